package unnamed;

import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's node setters; the key-hash setter is applied only on insertion (Updater.init). */
public final class NodeSetter extends Facade<Function2> implements PropertySetter, NodeProperty, ValueSetter {
    public final boolean initOnly;

    public NodeSetter(Function2 real, boolean initOnly) {
        super(real);
        this.initOnly = initOnly;
    }
}
