package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** RecomposeScopeImplKt.updateChangedFlags, which restart lambdas apply to their changed flags. */
public class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
