package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's node constructor and its Companion, which the screens only null-check. */
public final class LayoutNodes {
    public static final bf1 CONSTRUCTOR = new bf1(ComposeUiNode.Companion.getConstructor());

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
