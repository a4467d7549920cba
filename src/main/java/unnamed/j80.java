package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion, which the screens only null-check. */
public final class j80 {
    public static final ComposeUiNode.Companion i = ComposeUiNode.Companion;
}
