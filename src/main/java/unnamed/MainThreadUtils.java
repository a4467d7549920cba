package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public abstract class MainThreadUtils {
    public static volatile MainThreadExecutor mainExecutor;

    /**
     * Appends a StyledElement built from value and targetScheduler after the existing delay
     * modifier.
     */
    public static final UiModifier delayed(UiModifier delay, long value, ElementStyle targetScheduler) {
        return delay.then(new StyledElement(value, targetScheduler));
    }

    /** delayed for a modifier the caller holds as a plain Modifier. */
    public static final UiModifier delayed(androidx.compose.ui.Modifier delay, long value, ElementStyle targetScheduler) {
        return delayed(UiModifier.of(delay), value, targetScheduler);
    }

    public static UiModifier delayedDefault(long value, UiModifier delay) {
        return delayed(delay, value, DefaultStyles.DEFAULT);
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the executor
     * exists.
     */
    public static ScheduledExecutorService getMainExecutor() {
        if (mainExecutor != null) {
            return mainExecutor;
        }
        // The second null check stops two threads from each building an executor.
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
