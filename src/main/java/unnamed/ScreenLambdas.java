/*
 * Bundles a dozen lambda bodies behind one method c(first, second, third): switchId picks the
 * body, and the two captured fields hold that body's closure values. Most cases are composable
 * content. They ask the composer through R whether to run, then emit Material texts and buttons
 * for one of several cards. These are an evening card, a group's live evenings, an update notice,
 * a tab bar, a profile card, a board's standings, evening statistics or an unsent score. Click
 * handlers are cached by comparing composer.O() with the sentinel p80.a and storing new values
 * with i0. Case 10 and the default build modifiers from remembered state and effects, case 11
 * applies a typeface span to text, and case 2 forwards to lg4.a.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import de.cydanor.app.data.Board;
import de.cydanor.app.data.Evening;
import de.cydanor.app.data.EveningStats;
import de.cydanor.app.data.GroupDetail;
import de.cydanor.app.data.Machine;
import de.cydanor.app.data.PendingScore;
import de.cydanor.app.data.Release;
import de.cydanor.app.data.Standing;
import de.cydanor.app.data.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// Shared body for several lambdas; switchId selects the one that runs.
public class ScreenLambdas implements s11 {
   // Composable singletons of AppScreensKt: text-field labels and dialog titles (Function2, no text
   // of their own in the tree) and button labels (RowScope, the label kinds of ActionDispatcher and
   // DialogButtonRenderer).
   public static final p70 nameLabel = new p70(-1491820401, false, new StringLambda("Name", (byte) 4));
   public static final p70 emailLabel = new p70(-1491820402, false, new StringLambda("E-Mail", (byte) 4));
   public static final p70 passwordLabel = new p70(-1491820403, false, new StringLambda("Passwort", (byte) 4));
   /**
    * The month navigation labels reuse ActionDispatcher with ids 26 and 27, so those ids must stay
    * paired with these two fields.
    */
   public static final p70 previousMonthLabel = new p70(-1491820404, false, new ActionDispatcher((byte) 26));
   public static final p70 nextMonthLabel = new p70(-1491820405, false, new ActionDispatcher((byte) 27));
   public static final p70 groupActionLabel = new p70(-1491820406, false, new DialogButtonRenderer((byte) 0));
   public static final p70 inviteLabel = new p70(-1491820407, false, new DialogButtonRenderer((byte) 11));
   public static final p70 addMachineLabel = new p70(-1491820408, false, new DialogButtonRenderer((byte) 22));
   public static final p70 newEveningLabel = new p70(-1491820409, false, new DialogButtonRenderer((byte) 24));
   public static final p70 eveningsFooterLabel = new p70(-1491820410, false, new DialogButtonRenderer((byte) 25));
   public static final p70 newEveningTitle = new p70(-1491820411, false, new StringLambda("Neuer Spielabend", (byte) 5));
   public static final p70 openEveningsLabel = new p70(-1491820412, false, new ActionDispatcher((byte) 15));
   public static final p70 newRoundLabel = new p70(-1491820413, false, new ActionDispatcher((byte) 17));
   public static final p70 finishEveningLabel = new p70(-1491820414, false, new ActionDispatcher((byte) 24));
   public static final p70 machineTitle = new p70(-1491820415, false, new StringLambda("Flipper anlegen", (byte) 5));
   public static final p70 scoreTitle = new p70(-1491820416, false, new StringLambda("Belegfoto", (byte) 5));
   public static final p70 logoutLabel = new p70(-1491820417, false, new DialogButtonRenderer((byte) 5));
   public static final p70 accountActionLabel = new p70(-1491820418, false, new DialogButtonRenderer((byte) 6));
   public static final p70 deleteGroupLabel = new p70(-1491820419, false, new DialogButtonRenderer((byte) 7));
   public static final p70 linkLabel = new p70(-1491820420, false, new DialogButtonRenderer((byte) 8));
   public static final p70 loadStatisticsLabel = new p70(-1491820421, false, new DialogButtonRenderer((byte) 1));

   /**
    * Chooses the branch in c: each of the values 0 to 11 has its own case, and any other value
    * runs the default pointer-input modifier body.
    */
   public final byte switchId;
   /**
    * Closure values whose types depend on switchId; each case casts them back, so a mismatched
    * pair fails with a ClassCastException when c runs.
    */
   public final Object capturedFirst;
   public final Object capturedSecond;

   /**
    * Fixes switchId to 10, so instances made this way always run the case-10 modifier body, with
    * targetProvider read as capturedFirst and modifierFactory as capturedSecond.
    */
   public ScreenLambdas(b11 targetProvider, d11 modifierFactory) {
      this.switchId = 10;
      this.capturedFirst = targetProvider;
      this.capturedSecond = modifierFactory;
   }

   /**
    * The argument order is crossed: the first parameter is stored as capturedSecond and the second
    * as capturedFirst, and every case casts them back by that mapping.
    */
   public ScreenLambdas(Object second, Object first, byte id) {
      this.switchId = id;
      this.capturedSecond = second;
      this.capturedFirst = first;
   }

   @Override
   public final Object c(Object first, Object second, Object third) {
      byte id = this.switchId;
      // Sentinel that composer.O() returns when nothing is remembered yet; every remember block
      // below compares against it before creating and storing a value with i0.
      r95 empty = p80.a;
      boolean always = true;
      Unit unit = Unit.INSTANCE;
      Object firstCapture = this.capturedFirst;
      Object secondCapture = this.capturedSecond;
      // Always 0, so each ternary of the form "x ? true : zero != 0" reduces to x.
      int zero = 0;
      switch (id) {
         case 0: {
            Evening evening = (Evening) secondCapture;
            b11 onClick = (b11) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            // R gets bit 0 of changed and whether (changed & 0x11) differs from 16. When it
            // returns false, the else branch calls U instead of emitting any content.
            if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
               cv0 rowModifier = ky2.a;
               // Emits a row layout node inline: it computes the measure policy, locals and key
               // hash. It then creates the node with LayoutNodes.CONSTRUCTOR when composer.S is
               // set, or calls l0 otherwise. After that it sets policy, locals, key hash and
               // modifier in that order before any children.
               un2 measurePolicy = Rows.measurePolicy(pg.e, j40.c0, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               n92 localMap = composer.l();
               vt1 materialized = Materializer.materialize(composer, rowModifier);
               LayoutNodes.COMPANION.getClass();
               composer.b0();
               if (composer.S) {
                  composer.k(LayoutNodes.CONSTRUCTOR);
               } else {
                  composer.l0();
               }
               NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
               NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
               NodeUpdater.reconcile(composer);
               NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
               // A status of exactly "live" shows the running marker in the primary color; any
               // other status string shows the completed label in the secondary color.
               String status = qe1.b(evening.getStatus(), "live") ? "● LÄUFT" : "ABGESCHLOSSEN";
               long statusColor = qe1.b(evening.getStatus(), "live") ? AppColors.PRIMARY : AppColors.SECONDARY;
               fo0 typography = tj3.a;
               MaterialText.text(status, null, statusColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(typography)).n, composer, 0, 131066);
               // Only the mode "single" is shown as one machine; every other mode string is
               // labelled as parallel.
               MaterialText.text(qe1.b(evening.getMode(), "single") ? "Ein Flipper" : "Parallel", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(typography)).n, composer, 0, 131070);
               // Closes the row opened above after the status and mode texts, so the name, start
               // time and button are emitted outside the row.
               composer.p(true);
               MaterialText.text(evening.getName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(typography)).g, composer, 0, 131070);
               MaterialText.text(AppScreensKt.formatDateTime(evening.getStartedAt()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
               Buttons.textButton(onClick, null, false, null, null, null, ButtonContents.OUTLINE, composer, 805306368, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 1: {
            GroupDetail detail = (GroupDetail) secondCapture;
            SessionViewModel viewModel = (SessionViewModel) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               MaterialText.text("SPIELABENDE", null, AppColors.SECONDARY, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).m, composer, 390, 131066);
               // Keeps only sessions whose status is "live", preserving their order; the headline
               // and buttons below both use this filtered list.
               Iterable sessions = detail.getSessions();
               ArrayList liveSessions = new ArrayList<>();

               for (Object session : sessions) {
                  if (qe1.b(((Evening) session).getStatus(), "live")) {
                     liveSessions.add(session);
                  }
               }

               // With two live sessions, for example, the headline reads "2 laufende Spielabende";
               // with none, the waiting message is shown instead.
               MaterialText.text(liveSessions.isEmpty() ? "Der nächste Abend wartet." : liveSessions.size() + " laufende Spielabende", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).g, composer, 0, 131070);
               // Opens a group around the per-evening buttons; the matching composer.p(false)
               // comes right after the loop, so both must change together.
               composer.Z(-597428705);

               // The buttons iterate over u40.N(3, liveSessions), not the full filtered list used
               // for the count above.
               for (Evening evening : (List<Evening>) u40.N(3, liveSessions)) {
                  // The handler is rebuilt when the view model or this evening changes, or when
                  // nothing is remembered yet. Each button therefore keeps a click lambda bound to
                  // its own evening.
                  boolean needsUpdate = composer.h(viewModel) | composer.f(evening);
                  Object onClick = composer.O();
                  if (needsUpdate || onClick == empty) {
                     onClick = new EveningClickLambda(viewModel, evening, (byte) 0);
                     composer.i0(onClick);
                  }

                  // The button content is remembered under a fixed key and shows the evening
                  // through ScreenContentLambda id 9.
                  Buttons.button((b11) onClick, ky2.a, false, null, null, null, null, null, ComposableLambdas.remember(276395647, new ScreenContentLambda(evening, (byte) 9), composer), composer, 805306416, 508);
               }

               composer.p(false);
               boolean viewModelChanged = composer.h(viewModel);
               Object onGroupClick = composer.O();
               // The group button's handler depends only on the view model, so it is recreated
               // only when that instance changes.
               if (viewModelChanged || onGroupClick == empty) {
                  onGroupClick = new GroupClickLambda(viewModel, (byte) 0);
                  composer.i0(onGroupClick);
               }

               Buttons.textButton((b11) onGroupClick, null, false, null, null, null, ButtonContents.NEUTRAL, composer, 805306368, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 2: {
            // Not a composable: the Throwable in first is not used. lg4.a receives the captured
            // handler, the captured first value and third cast to id0.
            d11 handler = (d11) secondCapture;
            Throwable cause = (Throwable) first;
            lg4.a(handler, firstCapture, (id0) third);
            return unit;
         }
         case 3: {
            d11 builder = (d11) secondCapture;
            Item item = (Item) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // The holder is remembered once and never replaced. Its items are cleared and
               // refilled by builder on every recomposition before emit, so entries from an
               // earlier pass are not shown again.
               Object remembered = composer.O();
               if (remembered == empty) {
                  remembered = new ItemsHolder();
                  composer.i0(remembered);
               }

               ItemsHolder holder = (ItemsHolder) remembered;
               holder.items.clear();
               builder.invoke(holder);
               holder.emit(item, composer, 0);
            } else {
               composer.U();
            }

            return unit;
         }
         case 4: {
            Release release = (Release) secondCapture;
            Context ctx = (Context) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
               // The title is "Neue Version " followed by the release's version name, shown in the
               // primary color.
               String title = ConcatOutlines.concat("Neue Version ", release.getVersionName());
               long titleColor = AppColors.PRIMARY;
               fo0 typography = tj3.a;
               MaterialText.text(title, null, titleColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(typography)).h, composer, 384, 131066);
               MaterialText.text(release.getChangelog(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
               // The install handler captures the context through ContextLambda id 1 and is
               // rebuilt only when the context instance changes.
               boolean contextChanged = composer.h(ctx);
               Object onInstall = composer.O();
               if (contextChanged || onInstall == empty) {
                  onInstall = new ContextLambda(ctx, (byte) 1);
                  composer.i0(onInstall);
               }

               Buttons.textButton((b11) onInstall, null, false, null, null, null, ButtonContents.PRIMARY, composer, 805306368, 510);
               MaterialText.text("Android verlangt deine Bestätigung zur Installation.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(typography)).l, composer, 6, 131070);
            } else {
               composer.U();
            }

            return unit;
         }
         case 5: {
            SessionViewModel viewModel = (SessionViewModel) secondCapture;
            r23 uiState = (rw1) firstCapture;
            vn2 rowScope = (vn2) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            rowScope.getClass();
            // When the caller has not supplied the scope bits (changed & 6 is 0), they are
            // computed here: 4 if the composer reports the row scope as changed, otherwise 2.
            if ((changed & 6) == 0) {
               changed |= composer.f(rowScope) ? 4 : 2;
            }

            // Here the skip test uses mask 0x13: a result of 18 passes false to R, and any other
            // result passes always, which is true.
            if (composer.R(changed & 1, (changed & 0x13) == 18 ? false : always)) {
               // Builds three tabs each time. Each d72 pairs a label in S with an icon in T, and
               // the label is also the value compared against the UI state's current tab.
               for (d72 tab : (List<d72>) v40.i(new d72[]{new d72("Dashboard", "⌂"), new d72("Aktives Spiel", "●"), new d72("Kalender", "▦")})) {
                  String label = (String) tab.S;
                  String icon = (String) tab.T;
                  // A tab is selected only when the state's tab string equals its label exactly.
                  boolean selected = qe1.b(((TransferState) uiState.getValue()).tab, label);
                  boolean needsUpdate = composer.h(viewModel) | composer.f(label);
                  Object onClick = composer.O();
                  if (needsUpdate || onClick == empty) {
                     // RegexMatcher id 28 captures the view model and this tab's label, so each
                     // tab's handler is keyed on both.
                     onClick = new RegexMatcher(viewModel, label, (byte) 28);
                     composer.i0(onClick);
                  }

                  // changed & 0xe forwards the row scope's bits computed above, merged with the
                  // fixed flag bits 0x180c00.
                  NavigationBars.navigationBarItem(rowScope, selected, (b11) onClick, ComposableLambdas.remember(-1170921121, new TabIconLambda(icon, (byte) 2), composer), null, false, ComposableLambdas.remember(542766908, new TabIconLambda(label, (byte) 3), composer), false, null, composer, changed & 0xe | 0x180c00);
               }
            } else {
               composer.U();
            }

            return unit;
         }
         case 6: {
            TransferState uiState = (TransferState) secondCapture;
            rw1 dialogState = (rw1) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
               // A missing user, or a user without a name, yields an empty display name rather
               // than null for the text.
               User user = uiState.user;
               String name;
               if (user != null) {
                  name = user.getName();
               } else {
                  name = null;
               }

               String displayName = name == null ? "" : name;
               MaterialText.text(displayName, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).e, composer, 0, 131070);
               User sameUser = uiState.user;
               String email;
               if (sameUser != null) {
                  email = sameUser.getEmail();
               } else {
                  email = null;
               }

               MaterialText.text(email == null ? "" : email, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
               // Remembered without any keys, so the ProfileLambda created on first composition
               // keeps the dialogState it captured at that time.
               Object onClick = composer.O();
               if (onClick == empty) {
                  onClick = new ProfileLambda(dialogState, (byte) 8);
                  composer.i0(onClick);
               }

               Buttons.textButton((b11) onClick, null, false, null, null, null, ButtonContents.SECONDARY, composer, 805306374, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 7: {
            TransferState uiState = (TransferState) secondCapture;
            Board board = (Board) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
               // Linear search for the first machine whose id equals the board's machine id; the
               // loop stops at that first match.
               Iterator<Machine> machines = uiState.game.getMachines().iterator();
               Machine match = null;

               while (machines.hasNext()) {
                  Machine candidate = machines.next();
                  if (candidate.getId() == board.getMachineId()) {
                     match = candidate;
                     break;
                  }
               }

               String name;
               // When no machine matches, or the match has a null name, the label is built from
               // "Flipper " and the machine id.
               if (match == null || (name = match.getName()) == null) {
                  name = Kotlin.concat("Flipper ", board.getMachineId());
               }

               MaterialText.text(name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).g, composer, 0, 131070);

               for (Standing standing : board.getEntries()) {
                  // Each entry is shown as rank, a dot and the name, for example "1. " followed by
                  // the player's name, in the secondary color.
                  MaterialText.text(standing.getRank() + ". " + standing.getName(), null, AppColors.SECONDARY, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 262138);
                  zi2 pattern = DigitPatterns.PATTERN;
                  String value = standing.getValue();
                  // A null value is formatted as "0", so DigitPatterns.format always receives a
                  // string.
                  if (value == null) {
                     value = "0";
                  }

                  String formatted = DigitPatterns.format(value);
                  ud3 style = ((qj3) composer.j(tj3.a)).g;
                  // The formatted value uses font weight e83.c with the same title style as the
                  // machine name.
                  MaterialText.text(formatted, null, 0L, 0L, null, e83.c, 0L, 0L, 0, false, 0, 0, style, composer, 0, 130942);
               }

               // This case returns from inside the if, and the skip path below calls U and
               // returns; the result is the same as in the other cases.
               return unit;
            }

            composer.U();
            return unit;
         }
         case 8: {
            EveningStats stats = (EveningStats) secondCapture;
            SessionViewModel viewModel = (SessionViewModel) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               MaterialText.text(stats.getName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).h, composer, 0, 131070);
               // Opens a group around the standings loop, which composer.p(false) closes before
               // the button is built.
               composer.Z(-287382557);

               for (Standing standing : stats.getStandings()) {
                  // Points are stored in thousandths and divided by 1000.0, so 12500 is shown as
                  // "12.5 P", followed by the round wins count.
                  MaterialText.text(standing.getRank() + ". " + standing.getName() + " · " + standing.getPointsMilli() / 1000.0 + " P · " + standing.getRoundWins() + " Rundensiege", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
               }

               composer.p(false);
               // The statistics handler is rebuilt when either the view model or the stats object
               // changes.
               boolean needsUpdate = composer.h(viewModel) | composer.h(stats);
               Object onClick = composer.O();
               if (needsUpdate || onClick == empty) {
                  onClick = new ResultClickLambda(viewModel, stats, (byte) 0);
                  composer.i0(onClick);
               }

               Buttons.textButton((b11) onClick, null, false, null, null, null, ButtonContents.STATS, composer, 805306368, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 9: {
            PendingScore score = (PendingScore) secondCapture;
            rw1 pendingState = (rw1) firstCapture;
            r50 scope = (r50) first;
            ScreenComposer composer = (ScreenComposer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // The heading depends on the state: "conflict" shows the check-transfer warning,
               // and any other state shows not yet confirmed. Its color comes from field w of the
               // h50.a colors.
               MaterialText.text(qe1.b(score.getState(), "conflict") ? "ÜBERTRAGUNG PRÜFEN" : "NOCH NICHT BESTÄTIGT", null, ((f50) composer.j(h50.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
               zi2 pattern = DigitPatterns.PATTERN;
               MaterialText.text(DigitPatterns.format(score.getValue()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).g, composer, 0, 131070);
               String error = score.getError();
               // With no error message, the text says the score is stored locally and will be sent
               // once a connection exists.
               MaterialText.text(error == null ? "Lokal gesichert. Automatische Übertragung bei Verbindung." : error, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
               // Each branch opens a group with its own key, so the extra conflict text gets a
               // separate group. Both branches are closed by the single composer.p(false) that
               // follows.
               if (qe1.b(score.getState(), "conflict")) {
                  composer.Z(-2068480049);
                  MaterialText.text("Bitte mit dem Organisator klären. Der Server hat dieses Ergebnis nicht angenommen.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
               } else {
                  composer.Z(284926797);
               }

               composer.p(false);
               // The handler is keyed only on score through f; pendingState is captured when the
               // handler is created but does not trigger a rebuild.
               boolean scoreChanged = composer.f(score);
               Object onClick = composer.O();
               if (scoreChanged || onClick == empty) {
                  onClick = new ResultClickLambda(score, pendingState, (byte) 3);
                  composer.i0(onClick);
               }

               Buttons.textButton((b11) onClick, null, false, null, null, null, ButtonContents.WARNING, composer, 805306368, 510);
            } else {
               composer.U();
            }

            return unit;
         }
         case 10: {
            b11 targetProvider = (b11) firstCapture;
            d11 modifierFactory = (d11) secondCapture;
            vt1 modifier = (vt1) first;
            ScreenComposer composer = (ScreenComposer) second;
            ((Integer) third).getClass();
            // Opens a group that composer.p(false) closes just before the modifier is returned.
            composer.Z(759876635);
            Object rememberedTarget = composer.O();
            if (rememberedTarget == empty) {
               // The target state is made from targetProvider once and kept for the life of this
               // composition slot.
               rememberedTarget = a13.b(targetProvider);
               composer.i0(rememberedTarget);
            }

            r23 target = (r23) rememberedTarget;
            Object rememberedAnimatable = composer.O();
            if (rememberedAnimatable == empty) {
               w12 initial = (w12) target.getValue();
               long packed = initial.a;
               vh3 converter = vu2.b;
               long threshold = vu2.c;
               w12 thresholdValue = new w12(threshold);
               // The animatable is created once from the target's value at first composition, with
               // converter vu2.b and a threshold wrapped from vu2.c.
               rememberedAnimatable = new yc(initial, converter, thresholdValue, 8);
               composer.i0(rememberedAnimatable);
            }

            yc animatable = (yc) rememberedAnimatable;
            boolean animatableChanged = composer.h(animatable);
            Object rememberedEffect = composer.O();
            if (animatableChanged || rememberedEffect == empty) {
               // The effect captures the target and animatable and is recreated only when the
               // animatable instance changes.
               rememberedEffect = new l(target, animatable, null, (byte) 28);
               composer.i0(rememberedEffect);
            }

            // The effect key is the constant Unit, so only the remembered effect object ties it to
            // the animatable.
            Effects.launchedEffect((r11) rememberedEffect, composer, unit);
            sd animationState = animatable.c;
            boolean stateChanged = composer.f(animationState);
            Object rememberedProvider = composer.O();
            if (stateChanged || rememberedProvider == empty) {
               // The provider reads the animatable's state c and is handed to modifierFactory,
               // whose result is the modifier this case returns.
               rememberedProvider = new rx1(animationState, (byte) 2);
               composer.i0(rememberedProvider);
            }

            vt1 result = (vt1) modifierFactory.invoke((b11) rememberedProvider);
            composer.p(false);
            return result;
         }
         case 11: {
            Spannable spannable = (Spannable) secondCapture;
            ca fontOwner = (ca) firstCapture;
            r13 style = (r13) first;
            int start = (Integer) second;
            int end = (Integer) third;
            // Resolves a typeface for the span. A null font style becomes mz0.U, a null synthesis
            // becomes 0, and a null variation becomes 65535 before the resolver is called.
            e83 weight = style.f;
            mz0 styleValue = style.c;
            mz0 fontStyle = styleValue == null ? mz0.U : styleValue;
            kz0 synthesis = style.d;
            int synthesisValue = synthesis != null ? synthesis.a : zero;
            lz0 variation = style.e;
            int variationValue = variation != null ? variation.a : 65535;
            da paragraph = (da) fontOwner.T;
            oj3 resolved = ((py0) paragraph.W).b(weight, fontStyle, synthesisValue, variationValue);
            Typeface typeface;
            // When the resolver yields an oj3, its S value is taken as the typeface; the other
            // path stores a new a73 as paragraph.b0 and uses its U value.
            if (!(resolved instanceof oj3)) {
               a73 previous = paragraph.b0;
               Object value = (paragraph.b0 = new a73(resolved, previous)).U;
               value.getClass();
               typeface = (Typeface) value;
            } else {
               Object value = resolved.S;
               value.getClass();
               typeface = (Typeface) value;
            }

            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // start..end does not take this typeface.
            spannable.setSpan(new ry0(typeface, (byte) 1), start, end, 33);
            return unit;
         }
         default: {
            ob3 handlerState = (ob3) secondCapture;
            tv1 interactionSource = (tv1) firstCapture;
            vt1 modifier = (vt1) first;
            ScreenComposer composer = (ScreenComposer) second;
            ((Integer) third).getClass();
            // Opens a group closed by composer.p(false) before the returned modifier.
            composer.Z(-102778667);
            Object rememberedScope = composer.O();
            if (rememberedScope == empty) {
               rememberedScope = Effects.rememberCoroutineScope(composer);
               composer.i0(rememberedScope);
            }

            rd0 coroutineScope = (rd0) rememberedScope;
            Object rememberedInteraction = composer.O();
            if (rememberedInteraction == empty) {
               // Holds the current interaction, starting as null; it is shared by the disposable
               // effect and the pointer handler below.
               rememberedInteraction = SnapshotStates.mutableStateOf(null);
               composer.i0(rememberedInteraction);
            }

            rw1 interactions = (rw1) rememberedInteraction;
            // Keeping handlerState as updated state lets the pointer handler read the latest value
            // without being rebuilt when only that value changes.
            rw1 updatedState = SnapshotStates.rememberUpdatedState(handlerState, composer);
            boolean sourceChanged = composer.f(interactionSource);
            Object rememberedEffect = composer.O();
            if (sourceChanged || rememberedEffect == empty) {
               // The disposable effect body is keyed on the interaction source, so changing the
               // source disposes the old body and creates a new one.
               rememberedEffect = new us2(interactions, interactionSource, (byte) 9);
               composer.i0(rememberedEffect);
            }

            Effects.disposableEffect(interactionSource, (d11) rememberedEffect, composer);
            boolean needsUpdate = composer.h(coroutineScope) | composer.f(interactionSource) | composer.f(updatedState);
            Object rememberedHandler = composer.O();
            if (needsUpdate || rememberedHandler == empty) {
               // The pointer handler is rebuilt when the coroutine scope, the interaction source
               // or the updated-state holder changes.
               rememberedHandler = new rb3(coroutineScope, interactions, interactionSource, updatedState);
               composer.i0(rememberedHandler);
            }

            PointerInputEventHandler inputEventHandler = (PointerInputEventHandler) rememberedHandler;
            vt1 result = q73.a(st1.a, interactionSource, inputEventHandler);
            composer.p(false);
            return result;
         }
      }
   }
}
