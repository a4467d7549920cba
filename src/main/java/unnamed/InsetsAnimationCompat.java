/*
 * Picks an insets-animation implementation by SDK level. On API 30 and above it wraps the platform
 * WindowInsetsAnimation and callback. Below that it falls back to InsetsAnimationBase and to an
 * apply-insets listener kept in a view tag. A null callback is passed through as null on both
 * paths.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InsetsAnimationCompat {
    /**
     * Assigned once, in the constructor, to the variant that matches the running SDK.
     */
    public InsetsAnimationImpl impl;

    public InsetsAnimationCompat(int type, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationApi30(ApiCompat.newWindowInsetsAnimation(type, interpolator, durationMillis));
        } else {
            this.impl = new InsetsAnimationBase(type, interpolator, durationMillis);
        }
    }

    public static void setWindowInsetsCallback(View view, InsetsCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsCallbackApi30 cb = null;
            if (callback != null) {
                cb = new InsetsCallbackApi30(callback);
            }
            view.setWindowInsetsAnimationCallback(cb);
            return;
        }
        PathInterpolator interpolator = InsetsAnimationBase.INTERPOLATOR;
        InsetsApplyListener listener = null;
        if (callback != null) {
            listener = new InsetsApplyListener(view, callback);
        }
        // The listener, or null, is stored under this tag before the check below, so the tag is
        // updated even when the listener is not installed.
        view.setTag(2131230918, listener);
        // only install the listener when no other insets listener is tagged on the view
        if (view.getTag(2131230908) == null && view.getTag(2131230909) == null) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
