/*
 * Unwraps the facade alignment and asks Compose for the Box measure policy, which may be a cached
 * instance, then wraps it in a LayoutPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The measure policy of an inlined Box (maybeCachedBoxMeasurePolicy). */
public final class BoxPolicies {
    public static LayoutPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) Facade.real(alignment),
                propagateMinConstraints));
    }
}
