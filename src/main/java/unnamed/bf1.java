package unnamed;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, the node factory composer.createNode gets. */
public final class bf1 extends Facade<Function0> implements NodeFactory, Layout, NodeConstructor {
    public bf1(Function0 real) {
        super(real);
    }
}
