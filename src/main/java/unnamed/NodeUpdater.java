package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Updater steps of an inlined Layout: set (init for the key hash) and, before the modifier,
 * reconcile(ApplyOnDeactivatedNodeAssertion). Updater's members are inline with mangled names,
 * so their one-line bodies are written out here against the real composer.
 */
public class NodeUpdater {
    public static void set(Object setter, ScreenComposer composer, Object value) {
        NodeSetter nodeSetter = (NodeSetter) setter;
        Composer real = composer.real;
        Object v = Facade.real(value);
        if (nodeSetter.initOnly) {
            if (real.getInserting()) {
                real.apply(v, nodeSetter.real);
            }
        } else if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, nodeSetter.real);
        }
        composer.sync();
    }

    public static void reconcile(ScreenComposer composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.real.apply(Unit.INSTANCE, (node, unit) -> {
            assertion.invoke(node);
            return Unit.INSTANCE;
        });
        composer.sync();
    }
}
