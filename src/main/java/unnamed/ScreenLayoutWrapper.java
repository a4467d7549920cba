/*
 * Stores every argument of one ScreenHelper.render call so that call can be replayed later against
 * a composer. invoke takes the composer from its first argument, ignores the second, and renders
 * with the stored values. flags gets bit 0 set and then passes through Tokens.updateChangedFlags,
 * while changedBits is passed on as stored.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenLayoutWrapper implements Fn2 {
    public final short changedBits;
    public final Padding padding;
    public final Fn0 content;
    public final boolean enabled;
    public final UiModifier style;
    public final ShapeSpec slotContent;
    public final Border border;
    public final Background background;
    public final OutlineShape shape;
    public final int flags;
    public final Fn3 typography;

    public ScreenLayoutWrapper(Fn0 content, UiModifier style, boolean enabled, OutlineShape shape, Border border, Padding padding, Background background, ShapeSpec slotContent, Fn3 typography, int flags, int changedBits) {
        this.content = content;
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.padding = padding;
        this.background = background;
        this.slotContent = slotContent;
        this.typography = typography;
        this.flags = flags;
        // The cast keeps only the low 16 bits; for example, 0x10001 is stored as 1.
        this.changedBits = (short) changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = Tokens.updateChangedFlags(this.flags | 1);
        ScreenHelper.render(this.content, this.style, this.enabled, this.shape, this.border, this.padding, this.background, this.slotContent, this.typography, composer, changed, this.changedBits);
        return Unit.INSTANCE;
    }
}
