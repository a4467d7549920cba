/*
 * Looks up the holder attached to a layout node through b55.g(layoutNode.S).g0 and returns that
 * holder's interop view. When there is no holder, or it has no view, it passes a message to
 * CoroutineErrors.n.
 */
package unnamed;

import android.view.View;

public abstract class InteropViews {

    public static final View getInteropView(LayoutNode2 layoutNode) {
        View interopView;
        oc holder = b55.g(layoutNode.S).g0;
        if (holder != null) {
            interopView = holder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        // reports the missing view as an error
        CoroutineErrors.n("Could not fetch interop view");
        // Reached only when no view was found, provided CoroutineErrors.n returns normally, so
        // callers can receive null.
        return null;
    }
}
