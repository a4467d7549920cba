package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's node setters: SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy and SetCompositeKeyHash. */
public final class NodeSetters {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier(), false);
    public static final NodeSetter SET_LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), false);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy(), false);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash(), true);

    /** Read only by a dead velocity-tracker branch of ScreenContentLambda. */
    public static final long FALLBACK = 0L;
}
