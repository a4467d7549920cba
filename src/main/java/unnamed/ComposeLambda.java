/*
 * Packs six callbacks into one two-argument function object, selected by a kind byte; each
 * callback captures one receiver and one boolean. invoke casts the receiver and arguments
 * according to kind. Kinds 0 to 3 pass the receiver, the composer and the boolean to a screen or
 * content function with a fixed ChangedFlags value. Kind 4 may emit a text button, and any other
 * kind draws using an IndicatorColors. The constructors fix the kind, receiver and boolean, and
 * none of them keeps its int argument.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda implements r11 {

    /**
     * Values 0 to 4 pick a dedicated branch in invoke; any other value falls into the
     * IndicatorColors drawing branch.
     */
    public final byte kind;

    /**
     * Its type must match the kind (ContentState, b11, ConnectionHost, SessionViewModel, rw1 or
     * IndicatorColors), or invoke throws ClassCastException.
     */
    public final Object receiver;

    public final boolean enabled;

    /**
     * flags is ignored; any non-zero enabledFlag makes enabled true.
     */
    public ComposeLambda(ContentState state, int flags, int enabledFlag) {
        this.kind = 0;
        this.receiver = state;
        this.enabled = enabledFlag != 0;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 0 takes the boolean as an int, while kinds 1 to 4 turn it back into a boolean with
        // != 0.
        int enabledFlag = this.enabled ? 1 : 0;
        final Object receiver = this.receiver;
        // kind selects which body this lambda runs
        switch (kind) {
            case 0: {
                final ContentState state = (ContentState) receiver;
                final ScreenComposer composer = (ScreenComposer) a;
                ((Integer) b).getClass();
                StateContentKt.StateContent(state, composer, ChangedFlags.update(1), enabledFlag);
                return unit;
            }
            case 1: {
                final b11 onAction = (b11) receiver;
                final ScreenComposer composer = (ScreenComposer) a;
                ((Integer) b).getClass();
                // The boolean comes first here, and the flag value 49 differs from the 1 used by
                // kinds 0, 2 and 3.
                ActionContentKt.ActionContent(enabledFlag != 0, onAction, composer, ChangedFlags.update(49));
                return unit;
            }
            case 2: {
                final ConnectionHost host = (ConnectionHost) receiver;
                final ScreenComposer composer = (ScreenComposer) a;
                ((Integer) b).getClass();
                ConnectionScreenKt.ConnectionScreen(host, enabledFlag != 0, composer, ChangedFlags.update(1));
                return unit;
            }
            case 3: {
                final SessionViewModel viewModel = (SessionViewModel) receiver;
                final ScreenComposer composer = (ScreenComposer) a;
                ((Integer) b).getClass();
                AppScreensKt.HomeScreen(viewModel, enabledFlag != 0, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                final rw1 state = (rw1) receiver;
                final ScreenComposer composer = (ScreenComposer) a;
                final int flags = (int) b;
                // composer.R gets the low bit of flags and whether bits 0..1 differ from 2. With
                // flags 2 the second argument is false; with 3 it is true.
                if (composer.R(flags & 0x1, (flags & 0x3) != 0x2)) {
                    if (enabledFlag != 0) {
                        // Both branches call composer.Z with their own key and then share
                        // composer.p(false), so each path makes the same pair of calls.
                        composer.Z(613896205);
                        Object remembered;
                        // A new ActionLambda of kind 13 is built and handed to composer.i0 only
                        // when composer.O() returns p80.a; otherwise the object returned is used
                        // as the button's action.
                        if ((remembered = composer.O()) == p80.a) {
                            remembered = new ActionLambda(state, (byte) 13);
                            composer.i0(remembered);
                        }
                        Buttons.textButton((b11) remembered, null, false, null, null, null, ComposableIcons.buttonIcon, composer, 805306374, 510);
                    } else {
                        composer.Z(1819586061);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                final IndicatorColors colors = (IndicatorColors) receiver;
                final en0 drawScope = (en0) a;
                final NestedScrollMath position = (NestedScrollMath) b;
                // The colour depends on enabled, while the second argument is always true.
                final long color = colors.color(enabledFlag != 0, true);
                final float size = IndicatorDefaults.size;
                final long center = position.a;
                // The third argument is half of drawScope.z applied to IndicatorDefaults.size, and
                // the position comes from position.a.
                en0.g0(drawScope, color, drawScope.z(size) / 2.0f, center, 120);
                return unit;
            }
        }
    }

    public ComposeLambda(final rw1 state, final boolean enabled) {
        this.kind = 4;
        this.enabled = enabled;
        this.receiver = state;
    }

    public ComposeLambda(IndicatorColors colors, boolean enabled) {
        this.kind = 5;
        this.receiver = colors;
        this.enabled = enabled;
    }

    /**
     * The general form: kind is taken as given and flags is ignored. It is the only constructor
     * here that yields kinds 2 and 3.
     */
    public ComposeLambda(Object receiver, final boolean enabled, int flags, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.enabled = enabled;
    }

    /**
     * The argument order differs from the field order; kind is fixed at 1 and flags is ignored.
     */
    public ComposeLambda(final boolean enabled, final b11 onAction, final int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.receiver = onAction;
    }
}
