package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The composer the compiled screens call (ComposerImpl), under the short names R8 gave its members
 * and, in the subclasses UiComposer, ComposeContext and Composer, under readable ones. Each member
 * hands on to the real composer (kept in real, which facades pass to the library). The screens read
 * R (applyCoroutineContext), S (inserting) and T (compositeKeyHashCode) as fields, so every member
 * that moves the composer refreshes them.
 */
public class ScreenComposer extends Facade<androidx.compose.runtime.Composer> {
    public final id0 R;
    public boolean S;
    public long T;

    public ScreenComposer(androidx.compose.runtime.Composer real) {
        super(real);
        R = new id0(real.getApplyCoroutineContext());
        sync();
    }

    /** The facade for a composer the runtime hands over; the leaf class, so every name's cast holds. */
    public static Composer of(Object composer) {
        return composer instanceof Composer ? (Composer) composer : new Composer((androidx.compose.runtime.Composer) composer);
    }

    public void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    public void a0(int key) {
        real.startRestartGroup(key);
        sync();
    }

    /** shouldExecute with the flags word first, as R8 ordered it. */
    public boolean R(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    /** rememberedValue, with the runtime's Composer.Empty given as the screens' sentinel p80.a. */
    public Object O() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? p80.a : value;
    }

    public Object rememberedValue() {
        return O();
    }

    public void i0(Object value) {
        real.updateRememberedValue(value);
    }

    public void updateRememberedValue(Object value) {
        i0(value);
    }

    public void Z(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void startReplaceGroup(int key) {
        Z(key);
    }

    public void startGroup(int key) {
        Z(key);
    }

    /** R8 inlined ComposerImpl.end(isNode): true closes a node, false a replace group. */
    public void p(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    public void U() {
        real.skipToGroupEnd();
        sync();
    }

    public void skipToGroupEnd() {
        U();
    }

    /** endRestartGroup; the screens put their restart lambda into the returned scope's d. */
    public th2 t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new th2(scope);
    }

    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean f(Object value) {
        return real.changed(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return real.changed(value);
    }

    public boolean d(int value) {
        return real.changed(value);
    }

    public boolean e(long value) {
        return real.changed(value);
    }

    /**
     * consume(CompositionLocal) for a real or a facade key. MaterialTheme's typography and colour
     * scheme and the lifecycle owner come back as the holders the screens cast to.
     */
    public Object j(Object key) {
        Object local = Facade.real(key);
        Object value = real.consume((CompositionLocal) local);
        if (value instanceof Typography) {
            return new TextStyleHolder((Typography) value);
        }
        if (value instanceof ColorScheme) {
            return new TextSize((ColorScheme) value);
        }
        if (local == un1.a) {
            return hl1.of((LifecycleOwner) value);
        }
        return value;
    }

    public Object consume(Object key) {
        return j(key);
    }

    public void k(Object factory) {
        real.createNode((Function0) Facade.real(factory));
        sync();
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public n92 l() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public LocalMap currentLocals() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public LocalMap currentLocalMap() {
        return currentLocals();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public void l0() {
        real.useNode();
        sync();
    }

    public void useNode() {
        l0();
    }

    public void b0() {
        real.startReusableNode();
        sync();
    }

    public void startReusableNode() {
        b0();
    }
}
