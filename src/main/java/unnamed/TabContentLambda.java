/*
 * Builds the main content inside a full-size box from two observed values: the user state and a
 * selected Play/Round pair. With no user, or when login is required, it shows HomeScreen. With a
 * selection it shows the score capture screen. Otherwise it shows a scrolling column with an
 * optional release card, the screen for the selected tab name and a spacer. A progress indicator
 * follows while loading, and each branch sits in its own keyed group so the composer can match
 * branches across recompositions.
 */
package unnamed;

import de.cydanor.app.data.Play;
import de.cydanor.app.data.Release;
import de.cydanor.app.data.Round;
import de.cydanor.app.data.User;

import kotlin.Unit;

public final class TabContentLambda implements TernaryFunction {

    public final SessionViewModel navigator;
    public final boolean compact;
    /**
     * Every read casts its value to TransferState, for the user, login flag, release, selected tab
     * and loading flag.
     */
    public final MutableValue userState;
    /**
     * Holds a NetworkPair of Play and Round, or null when nothing is selected; it is also handed
     * to the remembered callbacks.
     */
    public final MutableValue selectionState;

    public TabContentLambda(SessionViewModel navigator, boolean compact, MutableValue userState, MutableValue selectionState) {
        this.navigator = navigator;
        this.compact = compact;
        this.userState = userState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ShapeSpec scope = (ShapeSpec) scopeObject;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;

        // Throws NullPointerException on a null scope before any composition work starts.
        scope.getClass();

        // If bits 1 and 2 (mask 6) carry no change information yet, asks the composer about scope
        // and records 4 if it changed and 2 if not.
        if ((changed & 6) == 0) {
            changed |= (composer.changed(scope)) ? 4 : 2;
        }

        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear, e.g.
        // changed = 18; for changed = 2 it is true. When shouldExecute returns false, the whole
        // group is skipped with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {

            SizeElement cvo = SizeModifiers.FILL_SIZE;

            // Collects what the node setters need: the scope-adjusted full-size modifier, a
            // top-start box policy, the compound key hash folded to an int, the current locals and
            // the materialized modifier.
            UiModifier kt2 = PaddingModifiers.withScope(cvo, scope);
            LayoutPolicy boxPolicy = BoxPolicies.policyFor(Alignments.TOP_START, false);
            int i = Long.hashCode(composer.compoundKeyHash);
            LocalMap l = composer.currentLocalMap();
            UiModifier e = Materializer.materialize(composer, kt2);

            // Opens the box node, creating one when the composer is inserting and reusing the
            // existing one otherwise. The setters below then apply the policy, locals, key hash
            // and modifier to it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeProperty setLocalMap = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocalMap, composer, l);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, Integer.valueOf(i));
            NodeUpdater.reconcile(composer);
            NodeProperty setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, e);

            User user = ((TransferState) this.userState.getValue()).user;

            // A user alone is not enough; loginRequired also routes to HomeScreen.
            if (user != null && !((TransferState) this.userState.getValue()).loginRequired) {
                NetworkPair selection = (NetworkPair) this.selectionState.getValue();
                GroupSentinel p = ComposerDefaults.EMPTY;

                if (selection != null) {
                    composer.startGroup(804660151);

                    // Reads the selection again. If it is now null, calls CoroutineErrors.fail and
                    // returns null instead of Unit.
                    NetworkPair aVar3_2 = (NetworkPair) this.selectionState.getValue();
                    if (aVar3_2 == null) {
                        CoroutineErrors.fail("Required value was null.");
                        return null;
                    }
                    Play play = (Play) aVar3_2.first;
                    Round round = (Round) aVar3_2.second;

                    // Creates the callback only when the remembered slot holds the EMPTY sentinel
                    // and stores it there, so later recompositions pass the same instance.
                    Object object5 = composer.rememberedValue();
                    if (object5 == p) {
                        object5 = new ValueLambda(this.selectionState, (byte) 14);
                        composer.updateRememberedValue(object5);
                    }
                    ScoreCaptureScreens.ScoreCaptureScreen(this.navigator, play, round, this.compact, (SimpleCallback) object5, composer, 24576);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(25961174);

                    UiModifier cx2_2 = PaddingModifiers.padding(ScrollSupport.verticalScroll(cvo, ScrollSupport.rememberScrollState(composer)), 20.0f, 16.0f);
                    // Children are spaced 20 apart and aligned to the start.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(20.0f, new CoroutineErrors((byte) 0)), Alignments.START, composer, 6);

                    int i3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap l2 = composer.currentLocalMap();
                    UiModifier e2 = Materializer.materialize(composer, cx2_2);
                    // Same node setup as the outer box, with the column policy in place of the box
                    // policy.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, l2);
                    NodeUpdater.set(setKeyHash, composer, i3);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, e2);

                    Release release = ((TransferState) this.userState.getValue()).release;

                    // Both branches open a group with neighboring keys, so the card's presence or
                    // absence stays in a group of its own.
                    if (release == null) {
                        composer.startGroup(-1861876317);
                    } else {
                        composer.startGroup(-1861876316);
                        AppScreensKt.ReleaseCard(release, composer, 0);
                    }
                    composer.endGroup(false);

                    // Shows the screen of the selected tab; all screens share the same navigator.
                    String tab = ((TransferState) this.userState.getValue()).selectedTab;

                    // A String switch compares by hashCode and then equals; a null tab would throw
                    // NullPointerException. Unknown tab names produce an empty group.
                    switch (tab) {
                        case "Profil":
                            composer.startGroup(355596094);
                            AppScreensKt.ProfileScreen(this.navigator, (TransferState) this.userState.getValue(), composer, 0);
                            composer.endGroup(false);
                            break;
                        case "Statistiken":
                            composer.startGroup(355594300);
                            AppScreensKt.StatisticsScreen(this.navigator, (TransferState) this.userState.getValue(), composer, 0);
                            composer.endGroup(false);
                            break;
                        case "Aktives Spiel": {
                            composer.startGroup(355589311);

                            TransferState p2 = (TransferState) this.userState.getValue();
                            // Remembered the same way as the selection callback, so one
                            // LobbyFormLambda instance is reused across recompositions.
                            Object object = composer.rememberedValue();
                            if (object == p) {
                                object = new LobbyFormLambda(this.selectionState, (byte) 2);
                                composer.updateRememberedValue(object);
                            }
                            AppScreensKt.ActiveGameScreen(this.navigator, p2, this.compact, (BinaryFunction) object, composer, 3072);
                            composer.endGroup(false);
                            break;
                        }
                        case "Spielabende":
                            composer.startGroup(355586857);
                            AppScreensKt.EveningsScreen(this.navigator, (TransferState) this.userState.getValue(), this.compact, composer, 0);
                            composer.endGroup(false);
                            break;
                        case "Kalender":
                            composer.startGroup(355592255);
                            AppScreensKt.CalendarScreen(this.navigator, (TransferState) this.userState.getValue(), composer, 0);
                            composer.endGroup(false);
                            break;
                        case "Dashboard":
                            composer.startGroup(355584644);
                            AppScreensKt.DashboardScreen(this.navigator, (TransferState) this.userState.getValue(), this.compact, composer, 0);
                            composer.endGroup(false);
                            break;
                        default:
                            composer.startGroup(-1866807145);
                            composer.endGroup(false);
                            break;
                    }

                    // A spacer 12 high closes off the column's content.
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 12.0f));

                    // Closes in reverse order of opening: first the column node, then the group
                    // with key 25961174.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(25954502);
                AppScreensKt.HomeScreen(this.navigator, ((TransferState) this.userState.getValue()).loading, composer, 0);
                composer.endGroup(false);
            }

            // Checked after the content, so the indicator is emitted last inside the box, at full
            // width and centered.
            if (((TransferState) this.userState.getValue()).loading) {
                composer.startGroup(25986204);
                ProgressIndicators.show(BoxScopes.align(SizeModifiers.FILL_WIDTH, Alignments.CENTER), 0L, 0L, 0, 0.0f, composer, 0);
            } else {
                composer.startGroup(800034641);
            }
            composer.endGroup(false);

            // Closes the outer box node opened by the first startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
