/*
 * Builds the content of one round's card: a title with the round number and state, the machine
 * name, one sub-card per play, optional start and stop controls for a live round, and the
 * standings. Each play card shows the player, a German status label, the score with its capture
 * and receipt times and photo buttons, a capture button for the current user's active play, and
 * buttons naming other live rounds for waiting plays in parallel sessions. Click handlers are
 * stored in the composer's slots through O and i0 and rebuilt only when their inputs change. Each
 * Z call is closed by p(false) and each node opened by b0 is closed by p(true), so every branch
 * must keep that pairing.
 */
package unnamed;

import de.cydanor.app.data.PendingScore;
import de.cydanor.app.data.Play;
import de.cydanor.app.data.Round;
import de.cydanor.app.data.Score;
import de.cydanor.app.data.Snapshot;
import de.cydanor.app.data.Standing;
import de.cydanor.app.data.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class RoundScreen implements s11 {
    public final Round round;
    /**
     * Gates the secondary photo button, the buttons naming other live rounds and the start and
     * stop row; when false, only read-only content is shown.
     */
    public final boolean showControls;
    /**
     * Supplies the current user, the pending scores and the busy flag that decide whether the
     * capture button appears and what its third argument is.
     */
    public final TransferState playerState;
    public final r11 scope;
    public final Snapshot snapshot;
    /**
     * Wrapped with the score into a ScoreDialogAction tagged 0 for the photo button; the secondary
     * callback gets tag 1.
     */
    public final rw1 onPhotoAction;
    public final rw1 onSecondaryPhotoAction;
    /**
     * Passed with the play and the other round to MultiActionTask tag 12 for the buttons naming
     * other live rounds.
     */
    public final SessionViewModel onPlayerSelect;
    public final rw1 onStartRound;
    public final rw1 onStopRound;

    public RoundScreen(Round round, boolean showControls, TransferState playerState, r11 scope, Snapshot snapshot, rw1 onPhotoAction, rw1 onSecondaryPhotoAction, SessionViewModel onPlayerSelect, rw1 onStartRound, rw1 onStopRound) {
        this.round = round;
        this.showControls = showControls;
        this.playerState = playerState;
        this.scope = scope;
        this.snapshot = snapshot;
        this.onPhotoAction = onPhotoAction;
        this.onSecondaryPhotoAction = onSecondaryPhotoAction;
        this.onPlayerSelect = onPlayerSelect;
        this.onStartRound = onStartRound;
        this.onStopRound = onStopRound;
    }

    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        rc modifierSetter = NodeSetters.SET_MODIFIER;
        i80 hashSetter = NodeSetters.SET_KEY_HASH;
        rc localMapSetter = NodeSetters.SET_LOCALS;
        i80 measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
        // receiver is expected to be an r50; getClass is called only so that a null receiver
        // throws here.
        r50 boxScope = (r50) receiver;
        ScreenComposer composerLocal = (ScreenComposer) composer;
        int intValue = (Integer) changed;
        im horizontalAlignment = j40.c0;
        boxScope.getClass();
        // When R returns false the whole body is skipped and U is called instead. For changed =
        // 16, 16 & 0x11 is 16, so the second argument is false; for changed = 17 it is 17, which
        // differs from 16, so it is true.
        if (composerLocal.R(intValue & 1, (intValue & 0x11) != 16)) {
            Round round = this.round;
            // Round 3 with status "live" gives "RUNDE 3 · LÄUFT"; any other status gives "FERTIG".
            String title = "RUNDE " + round.getNumber() + " · " + (qe1.b(round.getStatus(), "live") ? "LÄUFT" : "FERTIG");
            long color = ce3.b;
            fo0 localKey = tj3.a;
            MaterialText.text(title, null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composerLocal.j(localKey)).m, composerLocal, 384, 131066);
            MaterialText.text(round.getMachineName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composerLocal.j(localKey)).e, composerLocal, 0, 131070);
            // Opens the group for the whole play list; the p(false) after the loop closes it.
            composerLocal.Z(1010319968);
            Iterator<Play> iterator = round.getPlays().iterator();
            boolean controls;
            st1 rootModifier;
            kg contentAlignment;
            bf1 nodeFactory;
            r95 emptyMarker;
            // The locals below are assigned at the top of each pass, before the hasNext check, so
            // they are set even when the round has no plays. The live-controls row after the loop
            // reuses them.
            while (true) {
                boolean hasNext = iterator.hasNext();
                rootModifier = st1.a;
                controls = showControls;
                contentAlignment = pg.a;
                nodeFactory = LayoutNodes.CONSTRUCTOR;
                emptyMarker = p80.a;
                if (!hasNext) {
                    break;
                }
                Play play = iterator.next();
                cv0 modifier = ky2.a;
                long bgColor;
                // An active play gets ce3.a passed through a50.b with 0.08 as its background; any
                // other play reads p from the h50.a local. Each branch opens its own Z group and
                // closes it with p(false).
                if (qe1.b(play.getStatus(), "active")) {
                    composerLocal.Z(-527456616);
                    composerLocal.p(false);
                    bgColor = a50.b(ce3.a, 0.08F);
                } else {
                    composerLocal.Z(-527455089);
                    bgColor = ((f50) composerLocal.j(h50.a)).p;
                    composerLocal.p(false);
                }
                // Adds a background of bgColor with the shape from on2.a(12) to the modifier, then
                // wraps the result with wk4.f at 12.
                vt1 outerModifier = wk4.f(MainThreadUtils.background(modifier, bgColor, on2.a(12.0F)), 12.0F);
                // Column policy for the card, with 8 as the ng spacing value and j40.e0 as
                // alignment.
                q50 measurePolicy = Columns.measurePolicy(new ng(8.0F, new jg((byte) 0)), j40.e0, composerLocal, 6);
                int compositeHash = Long.hashCode(composerLocal.T);
                n92 localMap = composerLocal.l();
                vt1 cardModifier = Materializer.materialize(composerLocal, outerModifier);
                LayoutNodes.COMPANION.getClass();
                // Opens the card's column node, which the p(true) at the end of the loop body
                // closes. When S is set the node is built with the LayoutNodes factory; otherwise
                // l0 is called on the existing node.
                composerLocal.b0();
                if (composerLocal.S) {
                    composerLocal.k(nodeFactory);
                } else {
                    composerLocal.l0();
                }
                // Every node in this method gets its measure policy, locals and hash in this
                // order, then reconcile, then its modifier.
                NodeUpdater.set(measurePolicySetter, composerLocal, measurePolicy);
                NodeUpdater.set(localMapSetter, composerLocal, localMap);
                NodeUpdater.set(hashSetter, composerLocal, compositeHash);
                NodeUpdater.reconcile(composerLocal);
                NodeUpdater.set(modifierSetter, composerLocal, cardModifier);
                // Row holding the player name and the status label, closed by the p(true) after
                // the status text.
                un2 childMeasure = Rows.measurePolicy(pg.e, horizontalAlignment, composerLocal, 6);
                int compositeHash1 = Long.hashCode(composerLocal.T);
                n92 localMap1 = composerLocal.l();
                vt1 innerModifier = Materializer.materialize(composerLocal, modifier);
                composerLocal.b0();
                if (composerLocal.S) {
                    composerLocal.k(nodeFactory);
                } else {
                    composerLocal.l0();
                }
                NodeUpdater.set(measurePolicySetter, composerLocal, childMeasure);
                NodeUpdater.set(localMapSetter, composerLocal, localMap1);
                NodeUpdater.set(hashSetter, composerLocal, compositeHash1);
                NodeUpdater.reconcile(composerLocal);
                NodeUpdater.set(modifierSetter, composerLocal, innerModifier);
                String playerName = play.getPlayerName();
                mz0 fontWeight = mz0.W;
                long nameColor;
                // The name is drawn in ce3.a for the active play and in the q color of the h50.a
                // local otherwise, with weight mz0.W in both cases.
                if (qe1.b(play.getStatus(), "active")) {
                    composerLocal.Z(1390833638);
                    composerLocal.p(false);
                    nameColor = ce3.a;
                } else {
                    composerLocal.Z(1390834795);
                    nameColor = ((f50) composerLocal.j(h50.a)).q;
                    composerLocal.p(false);
                }
                MaterialText.text(playerName, null, nameColor, 0L, fontWeight, null, 0L, 0L, 0, false, 0, 0, null, composerLocal, 1572864, 262074);
                String status = play.getStatus();
                // This is a switch on strings: each hash constant is followed by an equals check,
                // so a different string with the same hash still falls through to "AUSGELASSEN".
                // "waiting" becomes "WARTET", "done" becomes "BESTÄTIGT", "active" becomes "AM
                // FLIPPER", and anything else, such as "skipped", becomes "AUSGELASSEN".
                int statusHash = status.hashCode();
                String statusText;
                if (statusHash != -1422950650) {
                    if (statusHash != 3089282) {
                        if (statusHash == 1116313165 && status.equals("waiting")) {
                            statusText = "WARTET";
                        } else {
                            statusText = "AUSGELASSEN";
                        }
                    } else if (status.equals("done")) {
                        statusText = "BESTÄTIGT";
                    } else {
                        statusText = "AUSGELASSEN";
                    }
                } else if (status.equals("active")) {
                    statusText = "AM FLIPPER";
                } else {
                    statusText = "AUSGELASSEN";
                }
                fo0 statusKey = tj3.a;
                MaterialText.text(statusText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composerLocal.j(statusKey)).o, composerLocal, 0, 131070);
                composerLocal.p(true);
                Score score = play.getScore();
                // Without a score, only an empty group is recorded, and the value, the times and
                // the photo buttons are left out.
                if (score == null) {
                    composerLocal.Z(1888593977);
                    composerLocal.p(false);
                } else {
                    composerLocal.Z(1888593978);
                    zi2 regex = DigitPatterns.pattern;
                    String valueText = DigitPatterns.format(score.getValue());
                    ud3 valueStyle = ((qj3) composerLocal.j(statusKey)).f;
                    MaterialText.text(valueText, null, 0L, 0L, null, e83.c, 0L, 0L, 0, false, 0, 0, valueStyle, composerLocal, 0, 130942);
                    // Two lines: the capture time after "Aufgenommen:" and the receipt time after
                    // "Empfangen:", both formatted by formatDateTime.
                    String timesText = "Aufgenommen: " + AppScreensKt.formatDateTime(score.getCapturedAt()) + "\nEmpfangen: " + AppScreensKt.formatDateTime(score.getReceivedAt());
                    ud3 timesStyle = ((qj3) composerLocal.j(statusKey)).o;
                    MaterialText.text(timesText, null, ((f50) composerLocal.j(h50.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, timesStyle, composerLocal, 0, 131066);
                    // Row for the photo buttons, built from rootModifier and contentAlignment and
                    // closed by the p(true) below.
                    un2 scoreMeasure = Rows.measurePolicy(contentAlignment, horizontalAlignment, composerLocal, 0);
                    int scoreHash = Long.hashCode(composerLocal.T);
                    n92 scoreLocalMap = composerLocal.l();
                    vt1 scoreModifier = Materializer.materialize(composerLocal, rootModifier);
                    composerLocal.b0();
                    if (composerLocal.S) {
                        composerLocal.k(nodeFactory);
                    } else {
                        composerLocal.l0();
                    }
                    NodeUpdater.set(measurePolicySetter, composerLocal, scoreMeasure);
                    NodeUpdater.set(localMapSetter, composerLocal, scoreLocalMap);
                    NodeUpdater.set(hashSetter, composerLocal, scoreHash);
                    NodeUpdater.reconcile(composerLocal);
                    NodeUpdater.set(modifierSetter, composerLocal, scoreModifier);
                    // The photo button appears only when the score has a photo. Its action is
                    // rebuilt only when f reports a changed score or the slot from O still holds
                    // p80.a; otherwise the stored instance is reused.
                    if (score.getHasPhoto()) {
                        composerLocal.Z(-587355997);
                        boolean changedScore = composerLocal.f(score);
                        Object photoAction = composerLocal.O();
                        if (changedScore || photoAction == emptyMarker) {
                            photoAction = new ScoreDialogAction(score, onPhotoAction, (byte) 0);
                            composerLocal.i0(photoAction);
                        }
                        Buttons.textButton((b11) photoAction, null, false, null, null, null, RoundButtonLabels.B, composerLocal, 805306368, 510);
                    } else {
                        // This key is shared with the no-controls branch below; the p(false) that
                        // follows closes whichever group was opened.
                        composerLocal.Z(-1046845709);
                    }
                    composerLocal.p(false);
                    // The secondary button shows only with controls and uses
                    // onSecondaryPhotoAction with tag 1, cached against the score the same way.
                    if (controls) {
                        composerLocal.Z(-587353881);
                        boolean changedSecondary = composerLocal.f(score);
                        Object secondaryAction = composerLocal.O();
                        if (changedSecondary || secondaryAction == emptyMarker) {
                            secondaryAction = new ScoreDialogAction(score, onSecondaryPhotoAction, (byte) 1);
                            composerLocal.i0(secondaryAction);
                        }
                        Buttons.textButton((b11) secondaryAction, null, false, null, null, null, RoundButtonLabels.C, composerLocal, 805306368, 510);
                        composerLocal.p(false);
                    } else {
                        composerLocal.Z(-1046845709);
                        composerLocal.p(false);
                    }
                    // p(true) closes the button row and p(false) closes the group opened when a
                    // score is present.
                    composerLocal.p(true);
                    composerLocal.p(false);
                }
                // The capture button is offered only for an active play whose user id equals the
                // current user's id; when there is no current user, the play's id is compared with
                // null instead.
                if (qe1.b(play.getStatus(), "active")) {
                    Long userId = play.getUserId();
                    TransferState transferState = playerState;
                    User user = transferState.currentUser;
                    if (qe1.b(userId, user != null ? Long.valueOf(user.getId()) : null)) {
                        composerLocal.Z(1889197889);
                        List pending = transferState.pendingScores;
                        // true when a pending score already exists for this play
                        boolean pendingMatch;
                        found:
                        {
                            scan:
                            {
                                // Looks for a pending score whose play id matches this play. An
                                // empty list leaves pendingMatch false without iterating, and so
                                // does reaching the end of the list.
                                if (pending == null || !pending.isEmpty()) {
                                    Iterator pendingIterator = pending.iterator();
                                    do {
                                        if (!pendingIterator.hasNext()) {
                                            break scan;
                                        }
                                    } while (((PendingScore) pendingIterator.next()).getPlayId() != play.getId());
                                    pendingMatch = true;
                                    break found;
                                }
                            }
                            pendingMatch = false;
                        }
                        // This is the third argument to Buttons.button. It is true only when no pending
                        // score exists for this play and the transfer is not busy. The same
                        // pendingMatch also feeds the button content.
                        boolean showBorder = !pendingMatch && !transferState.busy;
                        vt1 borderModifier = ky2.d(ky2.a, 52.0F);
                        r11 scopeAction = scope;
                        // The checks are joined with | rather than ||, so f and h are called for
                        // all three inputs on every pass.
                        boolean changedAction = composerLocal.f(scopeAction) | composerLocal.f(play) | composerLocal.h(round);
                        Object clickAction = composerLocal.O();
                        if (changedAction || clickAction == emptyMarker) {
                            // Tag 11 pairs the scope with the play and the round. The button's
                            // label is built from pendingMatch through CaptureButtonLabel.
                            clickAction = new MultiActionTask(scopeAction, play, round, (byte) 11);
                            composerLocal.i0(clickAction);
                        }
                        Buttons.button((b11) clickAction, borderModifier, showBorder, null, null, null, null, null, ComposableLambdas.remember(46307081, new CaptureButtonLabel(pendingMatch), composerLocal), composerLocal, 805306416, 504);
                    } else {
                        // The same key is used for both cases without a capture button; the
                        // p(false) that follows closes it.
                        composerLocal.Z(1870305156);
                    }
                } else {
                    composerLocal.Z(1870305156);
                }
                composerLocal.p(false);
                Snapshot snapshot;
                // Buttons for other rounds require controls, a waiting play and a session mode of
                // "parallel". snapshot is read only when the first two conditions hold.
                if (controls && qe1.b(play.getStatus(), "waiting") && qe1.b((snapshot = this.snapshot).getSession().getMode(), "parallel")) {
                    composerLocal.Z(1889559256);
                    Iterable rounds = snapshot.getRounds();
                    // Keeps the live rounds other than this one. Example: with rounds 1 (this
                    // round, live), 2 (live) and 3 (finished), only round 2 gets a button.
                    ArrayList list = new ArrayList<>();
                    for (Object item : rounds) {
                        Object current;
                        Object matched = current = item;
                        Round otherRound = (Round) current;
                        if (otherRound.getId() != round.getId() && qe1.b(otherRound.getStatus(), "live")) {
                            list.add(matched);
                        }
                    }
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = list.get(index);
                        index++;
                        Round otherRound = (Round) entry;
                        SessionViewModel viewModel = onPlayerSelect;
                        // Each button's action is cached against the view model, the play and that
                        // other round, again joined with | so all three checks run.
                        boolean changedRound = composerLocal.h(viewModel) | composerLocal.f(play) | composerLocal.h(otherRound);
                        Object roundAction = composerLocal.O();
                        if (changedRound || roundAction == emptyMarker) {
                            roundAction = new MultiActionTask(viewModel, play, otherRound, (byte) 12);
                            composerLocal.i0(roundAction);
                        }
                        // The label is remembered under a fixed key from RoundDialogAction for
                        // that round.
                        Buttons.textButton((b11) roundAction, null, false, null, null, null, ComposableLambdas.remember(772578372, new RoundDialogAction(otherRound, (byte) 0), composerLocal), composerLocal, 805306368, 510);
                    }
                } else {
                    composerLocal.Z(1870305156);
                }
                // p(false) closes the other-rounds group and p(true) closes the card's column node
                // opened at the start of the loop body.
                composerLocal.p(false);
                composerLocal.p(true);
            }
            // Closes the group opened before the play loop.
            composerLocal.p(false);
            // The start and stop row appears only with controls and only while the round is live.
            if (controls && qe1.b(round.getStatus(), "live")) {
                composerLocal.Z(1010376352);
                un2 liveMeasure = Rows.measurePolicy(contentAlignment, horizontalAlignment, composerLocal, 0);
                int liveHash = Long.hashCode(composerLocal.T);
                n92 liveLocalMap = composerLocal.l();
                vt1 liveModifier = Materializer.materialize(composerLocal, rootModifier);
                LayoutNodes.COMPANION.getClass();
                composerLocal.b0();
                if (composerLocal.S) {
                    composerLocal.k(nodeFactory);
                } else {
                    composerLocal.l0();
                }
                NodeUpdater.set(measurePolicySetter, composerLocal, liveMeasure);
                NodeUpdater.set(localMapSetter, composerLocal, liveLocalMap);
                NodeUpdater.set(hashSetter, composerLocal, liveHash);
                NodeUpdater.reconcile(composerLocal);
                NodeUpdater.set(modifierSetter, composerLocal, liveModifier);
                // Both actions are keyed only on the round: start uses onStartRound with tag 0 and
                // stop uses onStopRound with tag 1.
                boolean changedStart = composerLocal.h(round);
                Object startAction = composerLocal.O();
                if (changedStart || startAction == emptyMarker) {
                    startAction = new RoundOrganizerAction(round, onStartRound, (byte) 0);
                    composerLocal.i0(startAction);
                }
                Buttons.textButton((b11) startAction, null, false, null, null, null, RoundButtonLabels.D, composerLocal, 805306368, 510);
                boolean changedStop = composerLocal.h(round);
                Object stopAction = composerLocal.O();
                if (changedStop || stopAction == emptyMarker) {
                    stopAction = new RoundOrganizerAction(round, onStopRound, (byte) 1);
                    composerLocal.i0(stopAction);
                }
                Buttons.textButton((b11) stopAction, null, false, null, null, null, RoundButtonLabels.E, composerLocal, 805306368, 510);
                // Closes the start and stop row node; the else branch records only an empty group.
                composerLocal.p(true);
            } else {
                composerLocal.Z(1237454471);
            }
            composerLocal.p(false);
            // The heading and the standings lines appear only when there is at least one standing.
            if (!round.getStandings().isEmpty()) {
                composerLocal.Z(1257073038);
                MaterialText.text("Platzierung", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composerLocal.j(tj3.a)).i, composerLocal, 6, 131070);
                for (Standing standing : round.getStandings()) {
                    // Points are pointsMilli divided by 1000.0 as a double: rank 1, name "A" and
                    // 12500 give "1. A · 12.5 Punkte", and 3000 gives "3.0 Punkte".
                    MaterialText.text(standing.getRank() + ". " + standing.getName() + " · " + standing.getPointsMilli() / 1000.0 + " Punkte", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composerLocal, 0, 262142);
                }
            } else {
                composerLocal.Z(1237454471);
            }
            composerLocal.p(false);
        } else {
            // Reached when R returns false; the card is left as it was and nothing is drawn.
            composerLocal.U();
        }
        return Unit.INSTANCE;
    }
}
