/*
 * Groups static helpers: background modifier builders that append a BackgroundElement, a shared
 * executor bound to the Android main looper, and a launcher that wraps a provider and a function
 * in a LaunchedBlock. The executor sits in a volatile field and is created at most once through
 * double-checked locking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public abstract class MainThreadUtils {
    public static volatile MainThreadExecutor mainExecutor;

    /** Modifier.background(color, shape): appends a BackgroundElement after the given modifier. */
    public static final UiModifier background(UiModifier modifier, long color, UiShape shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** background for a modifier the caller holds as a plain Modifier or a facade. */
    public static final UiModifier background(Object modifier, long color, UiShape shape) {
        return background(UiModifier.of(modifier), color, shape);
    }

    /**
     * Uses DefaultShapes.RECTANGLE as the shape; note that color comes before the modifier here,
     * unlike in background.
     */
    public static UiModifier backgroundDefault(long color, UiModifier modifier) {
        return background(modifier, color, DefaultShapes.RECTANGLE);
    }

    /**
     * The unlocked first read keeps later calls cheap. The second check under the class lock stops
     * two racing threads from each creating an executor.
     */
    public static ScheduledExecutorService getMainExecutor() {
        if (mainExecutor != null) {
            return mainExecutor;
        }
        synchronized (MainThreadUtils.class) {
            if (mainExecutor == null) {
                mainExecutor = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return mainExecutor;
    }

    public static JobHandle collectFlow(Provider2 provider2, BinaryFunction function2) {
        return JobHandles.of(new LaunchedBlock(provider2, StartMode.DEFAULT, function2, (byte) 0));
    }
}
