package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class dj1 {
    public static final bf1 K0 = new bf1(ComposeUiNode.Companion.getConstructor());
}
