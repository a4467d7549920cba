/*
 * Packs several composable content lambdas and one callback into one class, chosen by the kind
 * byte and sharing a single state value. Composable kinds take the composer and change flags. They
 * render only when the composer says to execute and otherwise skip to the group end. They cache
 * click handlers with rememberedValue so the handlers survive recomposition. Kind 2 instead stores
 * its two arguments as a pair in the state.
 */
package unnamed;

import de.cydanor.app.data.Play;
import de.cydanor.app.data.Round;

import kotlin.Unit;

public class LobbyFormLambda implements TwoArgCallable {
    public final byte kind;

    public final StateValue state;

    public LobbyFormLambda(StateValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        StateValue state = this.state;
        switch (this.kind){
            case 0: {
                ComposeContext composer = (ComposeContext) a1;
                int flags = ((Integer) a2).intValue();
                // The low two bits of flags decide execution; a value of 2 there lets the composer
                // skip when it can.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Creates the semantics lambda once; later compositions reuse the remembered
                    // instance.
                    if (remembered == empty) {
                        remembered = new SimpleLambda((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    OneArgCallable properties = (OneArgCallable) remembered;
                    DecoratedBox.render(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, properties), (TwoArgCallable) state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 1: {
                ComposeContext composer = (ComposeContext) a1;
                int flags = ((Integer) a2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    if ((Boolean) state.getValue()) {
                        // Separate group keys for the shown and hidden branches keep their slots
                        // apart when the boolean state flips; endReplaceGroup closes whichever
                        // group was started.
                        composer.startReplaceGroup(1766990392);
                        MaterialText.text("Mindestens 12 Zeichen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                    } else {
                        composer.startReplaceGroup(-1064997145);
                    }
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 2:
                Play play = (Play) a1;
                Round round = (Round) a2;
                // getClass() rejects null arguments before the pair is stored.
                play.getClass();
                round.getClass();
                state.setValue(new NetworkPair(play, round));

                return unit;

            case 3: {
                ComposeContext composer = (ComposeContext) a1;
                int flags = ((Integer) a2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The handler is created only once, capturing this lambda's fixed state.
                    if (remembered == empty) {
                        remembered = new StateLambda(state, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.textButton((NoArgCallable) remembered, null, false, null, null, null, ButtonContents.toggleContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                ComposeContext composer = (ComposeContext) a1;
                int flags = ((Integer) a2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike kind 3, the handler is rebuilt when composer.changed reports a
                    // different state object, so a new state gets a new handler.
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateLambda(state, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.textButton((NoArgCallable) remembered, null, false, null, null, null, ButtonContents.actionContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                ComposeContext composer = (ComposeContext) a1;
                int flags = ((Integer) a2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Shows the state's string after a fixed label prefix.
                    String msg = StringConcat.join("Einladungscode: ", (String) state.getValue());

                    MaterialText.text(msg, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
