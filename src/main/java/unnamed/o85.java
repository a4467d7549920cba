package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** SetModifier (W), SetResolvedCompositionLocals (X), SetMeasurePolicy (Y) and SetCompositeKeyHash (Z). */
public final class o85 {
    public static final NodeSetter W = new NodeSetter(ComposeUiNode.Companion.getSetModifier(), false);
    public static final NodeSetter X = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), false);
    public static final NodeSetter Y = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy(), false);
    public static final NodeSetter Z = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash(), true);
}
