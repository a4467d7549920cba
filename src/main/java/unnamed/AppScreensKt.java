/*
 * Builds the app's screens as static functions that each take a ScreenComposer composer and a changed flag
 * word: an email and password form with an optional name field, a group dashboard, the list of
 * evenings, a month calendar, the active game, statistics and profile, plus shared pieces such as
 * cards, headings, dialogs, a trend chart and an invite QR card. GroupScreen reads vm.uiState into
 * a TransferState, derives the organizer flag and hands both to MainContent. The screens below
 * read only that TransferState and the SessionViewModel, and they report user actions through
 * small lambda objects that capture vm and local state holders. Every screen function keeps the
 * same order of steps: composer.a0, a dirty mask, then either the body or composer.U, and finally
 * a lambda stored in the scope returned by composer.t. JoinQrCode also encodes the invite link
 * into a 512 by 512 bitmap, and parseDate and formatDateTime turn server timestamps into local
 * dates and display text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import de.cydanor.app.data.Board;
import de.cydanor.app.data.Evening;
import de.cydanor.app.data.EveningStats;
import de.cydanor.app.data.GroupDetail;
import de.cydanor.app.data.Machine;
import de.cydanor.app.data.Member;
import de.cydanor.app.data.PendingScore;
import de.cydanor.app.data.Play;
import de.cydanor.app.data.Release;
import de.cydanor.app.data.Round;
import de.cydanor.app.data.Score;
import de.cydanor.app.data.Snapshot;
import de.cydanor.app.data.Statistics;
import de.cydanor.app.data.TokenStore;
import de.cydanor.app.data.Trend;
import de.cydanor.app.data.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and is abstract, so it is never instantiated; it groups the screen
 * functions, the date helpers and the tab list under one name.
 */
public abstract class AppScreensKt {

    /**
     * Six German tab titles in a fixed order, built once when the class loads by passing a String
     * array to v40.i; the position of each title is the only thing that ties it to a screen.
     */
    public static final List tabs = v40.i(new String[]{"Dashboard", "Spielabende", "Aktives Spiel", "Kalender",
            "Statistiken", "Profil"});

    /**
     * Four state holders (showName, name, email, password) drive the whole form. The submit
     * control hands all four to FormChangeLambda together with vm. busy is read in only one place,
     * the enabled condition of that control, so a busy run leaves every field editable.
     */
    public static final void HomeScreen(SessionViewModel vm, boolean busy, ScreenComposer composer, int changed) {
        composer.a0(1704112807);
        // composer.h(vm) adds 4 or 2 and composer.g(busy) adds 32 or 16 to the caller's changed
        // bits; the masked comparison on the next line decides from this value whether the body
        // runs.
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.g(busy) ? 32 : 16);
        // When composer.R returns false, nothing in the body runs and composer.U is called
        // instead; the scope update at the end runs on both paths.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Every holder in this file is created the same way: the value read with composer.O is
            // replaced only when it is the p80.a sentinel, and the new object is stored with
            // composer.i0, so a later run gets the same holder back instead of a new one.
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                // showName starts false, so on the first run the form shows only email and
                // password, and the enabled check ignores the name field.
                objRememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.i0(objRememberedValue);
            }
            rw1 showName = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue2);
            }
            rw1 name = (rw1) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                // The email field is seeded from the session read through
                // vm.repository.getTokens(); with no session, a session without a user or a user
                // without an email it starts as an empty string. The seed is computed only while
                // the slot holds p80.a, so a session that changes afterwards does not refill a
                // field that already exists.
                TokenStore.Session session = vm.repository.getTokens().read();
                User user;
                String storedEmail;
                if (session != null && (user = session.getUser()) != null) {
                    storedEmail = user.getEmail();
                } else {
                    storedEmail = null;
                }
                objRememberedValue3 = SnapshotStates.mutableStateOf(storedEmail == null ? "" : storedEmail);
                composer.i0(objRememberedValue3);
            }
            rw1 email = (rw1) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == companion) {
                objRememberedValue4 = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue4);
            }
            rw1 password = (rw1) objRememberedValue4;
            // Column setup: wk4.f gets 28 and the spacing ng gets 18 before Columns.measurePolicy builds the
            // policy. The composer.S branch and the five NodeUpdater calls that follow repeat, in this
            // exact order, in every row and column block of this file, and each block is closed by
            // composer.p(true).
            vt1 columnModifier = wk4.f(ScrollSupport.verticalScroll(ky2.c, ScrollSupport.rememberScrollState(composer)), 28.0F);
            q50 columnPolicy = Columns.measurePolicy(new ng(18.0F, new jg((byte) 0)), j40.e0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            n92 localMap = composer.l();
            vt1 materialized = Materializer.materialize(composer, columnModifier);
            composer.b0();
            // composer.S picks between composer.k(LayoutNodes.CONSTRUCTOR) and composer.l0; the NodeUpdater calls after it
            // must come in the same order on both paths.
            if (composer.S) {
                composer.k(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.l0();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Spacers.spacer receives a 24-unit ky2.d modifier before the heading is emitted.
            Spacers.spacer(composer, ky2.d(st1.a, 24.0F));
            fo0 typography = tj3.a;
            // The heading uses style d of the typography from tj3.a, and the line break inside the
            // string is kept in the text that is passed.
            MaterialText.text("Gemeinsam\nan den Flipper.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                    ((qj3) composer.j(typography)).d, composer, 6, 131070);
            // The body text takes the theme colour s read from h50.a and uses the default style,
            // since the style argument is null here.
            MaterialText.text("Ein Spiel zu Ende spielen. Score fotografieren. Nächster Spieler. Euer Abend bleibt gespeichert.",
                    null, ((f50) composer.j(h50.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                    262138);
            // The name field exists only while showName is true. Each branch opens with composer.Z
            // under its own key, and the single composer.p(false) after the if closes whichever
            // one ran. This Z and p pairing appears throughout the file and has to stay balanced
            // whenever a branch is added or removed.
            if ((Boolean) showName.getValue()) {
                composer.Z(1164126903);
                String nameValue = (String) name.getValue();
                Object objRememberedValue5 = composer.O();
                if (objRememberedValue5 == companion) {
                    // The setter gets the name holder and tag 10, while the email and password
                    // setters below get tags 11 and 12; each holder is paired with its own tag.
                    objRememberedValue5 = new TextStateSetter(name, (byte) 10);
                    composer.i0(objRememberedValue5);
                }
                TextFields.outlinedTextField(nameValue, (d11) objRememberedValue5, ky2.a, false, null, ScreenLambdas.nameLabel, null, null,
                        null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            } else {
                composer.Z(1157390789);
            }
            composer.p(false);
            String emailValue = (String) email.getValue();
            // These keyboard options go only to the email field; the name and password fields pass
            // null in that position.
            th1 keyboardOptions = new th1(6, 123);
            cv0 fillWidth = ky2.a;
            Object objRememberedValue6 = composer.O();
            if (objRememberedValue6 == companion) {
                objRememberedValue6 = new TextStateSetter(email, (byte) 11);
                composer.i0(objRememberedValue6);
            }
            TextFields.outlinedTextField(emailValue, (d11) objRememberedValue6, fillWidth, false, null, ScreenLambdas.emailLabel, null, null,
                    keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
            // The password field gets k82 as its eighth argument, a trailing slot built from
            // showName, and the same fill-width modifier as the email field.
            String passwordValue = (String) password.getValue();
            k82 visualTransformation = new k82();
            Object objRememberedValue7 = composer.O();
            if (objRememberedValue7 == companion) {
                objRememberedValue7 = new TextStateSetter(password, (byte) 12);
                composer.i0(objRememberedValue7);
            }
            d11 onPasswordChange = (d11) objRememberedValue7;
            // The trailing content is built from showName, so the same flag that shows the name
            // field also reaches the password field's trailing slot.
            p70 trailing = ComposableLambdas.remember(46531387, new StateContentLambda(showName, (byte) 1), composer);
            TextFields.outlinedTextField(passwordValue, onPasswordChange, fillWidth, false, null, ScreenLambdas.passwordLabel, trailing,
                    visualTransformation, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 8236984);
            // Enabling rule: busy must be false, and g43.t must reject neither email nor password.
            // While showName is true, g43.t must also reject name. For example, with busy false,
            // email and password filled, showName true and an empty name, the control stays
            // disabled until a name is entered. With showName false, any leftover text in name is
            // ignored.
            boolean enabled = !busy && !g43.t((String) email.getValue()) && !g43.t((String) password.getValue())
                    && (!(Boolean) showName.getValue() || !g43.t((String) name.getValue()));
            // The main control is 56 units tall and spans the full width through ky2.a.
            vt1 buttonModifier = ky2.d(fillWidth, 56.0F);
            // FormChangeLambda is rebuilt when composer.h(vm) is true or the slot is empty. It
            // captures the four holders themselves rather than their current strings.
            boolean vmChanged = composer.h(vm);
            Object objRememberedValue8 = composer.O();
            if (vmChanged || objRememberedValue8 == companion) {
                objRememberedValue8 = new FormChangeLambda(vm, showName, name, email, password, (byte) 0);
                composer.i0(objRememberedValue8);
            }
            Buttons.button((b11) objRememberedValue8, buttonModifier, enabled, null, null, null, null, null,
                    ComposableLambdas.remember(-1972563059, new ContentLambda(showName, (byte) 2), composer), composer, 805306416, 504);
            // The secondary control gets ClickLambda tag 6 on showName, and its label comes from
            // ContentLambda tag 3 on the same flag, so both the action and the wording come from
            // that one flag.
            Object objRememberedValue9 = composer.O();
            if (objRememberedValue9 == companion) {
                objRememberedValue9 = new ClickLambda(showName, (byte) 6);
                composer.i0(objRememberedValue9);
            }
            Buttons.textButton((b11) objRememberedValue9, null, false, null, null, null,
                    ComposableLambdas.remember(1339925018, new ContentLambda(showName, (byte) 3), composer), composer, 805306374, 510);
            // The footer uses style l of the typography and ThemeKt.PrimaryColor.
            ud3 footerStyle = ((qj3) composer.j(typography)).l;
            MaterialText.text("Private Gruppen · Lokale Texterkennung · Keine Werbetracker", null, ThemeKt.PrimaryColor, 0L,
                    null, null, 0L, 0L, 0, false, 0, 0, footerStyle, composer, 390, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        // Both paths reach this point. If composer.t returns a scope, its d field gets a
        // ComposeLambda that captures the original vm, busy and changed, together with tag 3.
        // Every screen function in this file ends this way, each with its own lambda class and
        // tag.
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda(vm, busy, changed, (byte) 3);
        }
    }

    /**
     * Shows a month of evenings for the selected group. month starts at the current YearMonth and
     * selected at today's date, both taken from the system clock and default zone. Effects.launchedEffect receives
     * the month, the group id and a LoadLambda that captures vm and month. The evenings in
     * state.calendarEvenings are then grouped into one map by local start day, and both the month
     * card and the day list below read from that map.
     */
    public static final void CalendarScreen(SessionViewModel vm, TransferState state, ScreenComposer composer, int changed) {
        composer.a0(530321916);
        // composer.h(vm) adds 4 or 2 and composer.h(state) adds 32 or 16; the result feeds the
        // same kind of masked R check used by the other screens.
        int dirty = (composer.h(vm) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf(YearMonth.now());
                composer.i0(objRememberedValue);
            }
            rw1 month = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = SnapshotStates.mutableStateOf(LocalDate.now());
                composer.i0(objRememberedValue2);
            }
            rw1 selected = (rw1) objRememberedValue2;
            // The heading and its subtitle are emitted before the group check, so they appear even
            // when no group is chosen.
            RoundText("Kalender", "Markierte Tage enthalten Spielabende.", composer, 54, 0);
            // Without a group only the hint is emitted. This path closes its composer.Z with
            // p(false) and returns early, storing a ScreenUpdate tagged 4 instead of the tag 5
            // used at the normal end, so both exits leave the scope set up.
            if (state.group == null) {
                composer.Z(1930754043);
                InfoText("Wähle zuerst eine Gruppe.", composer, 6);
                composer.p(false);
                th2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenUpdate(vm, state, changed, (byte) 4);
                    return;
                }
                return;
            }
            composer.Z(1906915942);
            composer.p(false);
            // A row built with pg.e and j40.d0 holds the previous control, the month text and the
            // next control, in the same layout-block order described for HomeScreen.
            un2 rowPolicy = Rows.measurePolicy(pg.e, j40.d0, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            n92 localMap = composer.l();
            vt1 materialized = Materializer.materialize(composer, ky2.a);
            composer.b0();
            if (composer.S) {
                composer.k(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.l0();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                // Both month controls change the same month holder: ClickLambda tag 29 is paired
                // with previousMonthLabel and StateClickLambda tag 0 with nextMonthLabel.
                objRememberedValue3 = new ClickLambda(month, (byte) 29);
                composer.i0(objRememberedValue3);
            }
            Buttons.textButton((b11) objRememberedValue3, null, false, null, null, null, ScreenLambdas.previousMonthLabel, composer,
                    805306374, 510);
            // The month title uses German month names: March of any year prints as "März" followed
            // by the four-digit year.
            String monthText = ((YearMonth) month.getValue())
                    .format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.GERMAN));
            MaterialText.text(monthText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).g,
                    composer, 0, 131070);
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == companion) {
                objRememberedValue4 = new StateClickLambda(month, (byte) 0);
                composer.i0(objRememberedValue4);
            }
            Buttons.textButton((b11) objRememberedValue4, null, false, null, null, null, ScreenLambdas.nextMonthLabel, composer,
                    805306374, 510);
            composer.p(true);
            // The effect gets the current month value and the group id; LoadLambda is rebuilt only
            // when composer.h(vm) is true, so switching months reuses the same lambda object.
            YearMonth value = (YearMonth) month.getValue();
            Long groupId = state.group.getGroup().getId();
            boolean vmChanged = composer.h(vm);
            Object objRememberedValue5 = composer.O();
            if (vmChanged || objRememberedValue5 == companion) {
                objRememberedValue5 = new LoadLambda(vm, month, null, (byte) 10);
                composer.i0(objRememberedValue5);
            }
            Effects.launchedEffect(value, groupId, (r11) objRememberedValue5, composer);
            // Group the month's evenings by their local start day
            Iterable evenings = state.calendarEvenings;
            // The keys come from parseDate, which returns null for an unreadable startedAt.
            // LinkedHashMap accepts a null key, so such evenings collect in a bucket that no
            // selected day can match. Buckets keep the order of state.calendarEvenings, and so
            // does each list inside them.
            LinkedHashMap byDay = new LinkedHashMap<>();
            for (Object item : evenings) {
                LocalDate date = parseDate(((Evening) item).getStartedAt());
                Object dayList = byDay.get(date);
                if (dayList == null) {
                    dayList = new ArrayList<>();
                    byDay.put(date, dayList);
                }
                ((List) dayList).add(item);
            }
            // SectionLambda gets the month, the selected-day holder and the grouped map, so the
            // card content can read which days hold evenings and can change the selection.
            Card(ComposableLambdas.remember(1626563013, new SectionLambda(month, selected, byDay), composer), composer, 6);
            // The day heading uses two-digit days and German month names: day 5 of March becomes
            // "05. März" followed by the year.
            String dayText = ((LocalDate) selected.getValue())
                    .format(DateTimeFormatter.ofPattern("dd. MMMM yyyy", Locale.GERMAN));
            ud3 titleStyle = ((qj3) composer.j(tj3.a)).g;
            MaterialText.text(dayText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131070);
            // A missing key and an empty list both lead to the no-evening hint; only a non-empty
            // list skips it.
            Collection dayEvenings = (Collection) byDay.get((LocalDate) selected.getValue());
            if (dayEvenings != null && !dayEvenings.isEmpty()) {
                composer.Z(1906915942);
            } else {
                composer.Z(-1461683373);
                InfoText("An diesem Tag ist kein Spielabend gespeichert.", composer, 6);
            }
            composer.p(false);
            // The list is looked up again rather than reusing dayEvenings; when it is null, the
            // loop runs over oq0.S instead.
            Iterable selectedEvenings = (List) byDay.get((LocalDate) selected.getValue());
            for (Object item : selectedEvenings == null ? (Iterable) oq0.S : selectedEvenings) {
                Evening evening = (Evening) item;
                // Each card's click lambda is rebuilt when composer.h(vm) or composer.f(evening)
                // is true. Tag 2 sets it apart from the EveningLambda with tag 1 built in
                // EveningsScreen, so the same evening can get different click behaviour on the two
                // screens.
                boolean eveningChanged = composer.h(vm) | composer.f(evening);
                Object objRememberedValue6 = composer.O();
                if (eveningChanged || objRememberedValue6 == companion) {
                    objRememberedValue6 = new EveningLambda(vm, evening, (byte) 2);
                    composer.i0(objRememberedValue6);
                }
                EveningCard(evening, (b11) objRememberedValue6, composer, 0);
            }
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenUpdate(vm, state, changed, (byte) 5);
        }
    }

    /**
     * Two-button confirmation built on AlertDialogs.alertDialog. onDismiss is both the dismiss callback and the
     * content of the second button, onConfirm becomes the content of the first button, and title
     * and text become StringLambda contents with tags 5 and 6. Callers pass German title and body
     * strings and keep both callbacks in remembered slots, so the dialog gets stable lambdas.
     */
    public static final void ConfirmDialog(String title, String text, b11 onDismiss, b11 onConfirm, ScreenComposer composer,
            int changed) {
        composer.a0(1361624954);
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.f(text) ? 32 : 16) : changed)
                | (composer.h(onConfirm) ? 2048 : 1024);
        // As in the other functions, the masked dirty value decides whether AlertDialogs.alertDialog is called at all
        // or composer.U runs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            AlertDialogs.alertDialog(onDismiss, ComposableLambdas.remember(-729984062, new DialogContentLambda(onConfirm, (byte) 2), composer), null,
                    ComposableLambdas.remember(1423122756, new DialogContentLambda(onDismiss, (byte) 3), composer),
                    ComposableLambdas.remember(-718737722, new StringLambda(title, (byte) 5), composer),
                    ComposableLambdas.remember(357815687, new StringLambda(text, (byte) 6), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 1772598);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            // ConfirmUpdate captures all four arguments and changed, so the stored scope can
            // repeat the call with the same title, text and callbacks.
            scope.d = new ConfirmUpdate(title, text, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Greets the user and shows the group overview. Organizers also get an invite control and,
     * once a code exists, its QR card, and an expandable list shows members and machines. The
     * action holder carries one string at a time: null means no dialog, and a title string makes
     * the block at the end open the matching form. Cards, member entries and buttons receive
     * action so they can set that string.
     */
    public static final void DashboardScreen(SessionViewModel vm, TransferState state, boolean isOrganizer,
            ScreenComposer composer, int changed) {
        composer.a0(1175174578);
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.g(isOrganizer) ? 256 : 128);
        // The labelled block lets a matched dialog jump straight to the scope update. That jump
        // skips the removal check, including its own composer.Z and the two p(false) calls that
        // belong only to the path that falls through.
        dialogs: {
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
                Object objRememberedValue = composer.O();
                r95 companion = p80.a;
                if (objRememberedValue == companion) {
                    // action starts null, so the first run opens no dialog.
                    objRememberedValue = SnapshotStates.mutableStateOf(null);
                    composer.i0(objRememberedValue);
                }
                rw1 action = (rw1) objRememberedValue;
                Object objRememberedValue2 = composer.O();
                if (objRememberedValue2 == companion) {
                    objRememberedValue2 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composer.i0(objRememberedValue2);
                }
                rw1 showDetails = (rw1) objRememberedValue2;
                User user = state.user;
                // ds0.p gets the greeting prefix, the user's name and a period; when state.user is
                // null, it gets null in place of the name.
                RoundText(ds0.p("Hallo, ", user != null ? user.getName() : null, "."),
                        "Bereit für die nächste Runde?", composer, 48, 0);
                // This first card gets state, vm and action, so it is one of the places that can
                // set a dialog title even when no group is chosen.
                Card(ComposableLambdas.remember(362376521, new SectionLambda(state, vm, action, (byte) 0), composer), composer, 6);
                GroupDetail group = state.group;
                // With no group, only the greeting and the first card are emitted; counts, the
                // invite section and details all depend on a group.
                if (group == null) {
                    composer.Z(1348262425);
                    composer.p(false);
                } else {
                    composer.Z(1348262426);
                    Card(ComposableLambdas.remember(1063064286, new CardLambda(group, vm, (byte) 1), composer), composer, 6);
                    cv0 fillWidth = ky2.a;
                    un2 rowPolicy = Rows.measurePolicy(pg.e, j40.c0, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    n92 localMap = composer.l();
                    vt1 materialized = Materializer.materialize(composer, fillWidth);
                    composer.b0();
                    if (composer.S) {
                        composer.k(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The counts come straight from list sizes: 4 members and 2 machines give "4
                    // Spieler" in the primary colour and "2 Flipper" in the secondary colour.
                    MaterialText.text(group.getMembers().size() + " Spieler", null, ThemeKt.PrimaryColor, 0L, null, null, 0L, 0L,
                            0, false, 0, 0, null, composer, 384, 262138);
                    MaterialText.text(group.getMachines().size() + " Flipper", null, ThemeKt.SecondaryColor, 0L, null, null, 0L,
                            0L, 0, false, 0, 0, null, composer, 384, 262138);
                    // SessionActionLambda tag 2 backs the control labelled groupActionLabel; like
                    // the other vm lambdas here, it is rebuilt only when composer.h(vm) is true or
                    // the slot is empty.
                    boolean vmChanged = composer.h(vm);
                    Object objRememberedValue3 = composer.O();
                    if (vmChanged || objRememberedValue3 == companion) {
                        objRememberedValue3 = new SessionActionLambda(vm, (byte) 2);
                        composer.i0(objRememberedValue3);
                    }
                    Buttons.textButton((b11) objRememberedValue3, null, false, null, null, null, ScreenLambdas.groupActionLabel,
                            composer, 805306368, 510);
                    composer.p(true);
                    // Organizers get a full-width invite control backed by SessionActionLambda tag
                    // 3. The QR card appears only while state.inviteCode is non-null, and
                    // JoinQrCode re-encodes only when that code changes.
                    if (isOrganizer) {
                        composer.Z(-1036168267);
                        boolean vmChanged2 = composer.h(vm);
                        Object objRememberedValue4 = composer.O();
                        if (vmChanged2 || objRememberedValue4 == companion) {
                            objRememberedValue4 = new SessionActionLambda(vm, (byte) 3);
                            composer.i0(objRememberedValue4);
                        }
                        Buttons.button((b11) objRememberedValue4, fillWidth, false, null, null, null, null, null,
                                ScreenLambdas.inviteLabel, composer, 805306416, 508);
                        String inviteCode = state.inviteCode;
                        if (inviteCode == null) {
                            composer.Z(-2056327993);
                        } else {
                            composer.Z(-2056327992);
                            JoinQrCode(inviteCode, composer, 0);
                        }
                        composer.p(false);
                    } else {
                        composer.Z(-2066317029);
                    }
                    composer.p(false);
                    Object objRememberedValue5 = composer.O();
                    if (objRememberedValue5 == companion) {
                        // ClickLambda tag 23 works on showDetails, and ContentLambda tag 5 builds
                        // the label from the same flag, so the toggle and its wording stay in
                        // step.
                        objRememberedValue5 = new ClickLambda(showDetails, (byte) 23);
                        composer.i0(objRememberedValue5);
                    }
                    Buttons.textButton((b11) objRememberedValue5, null, false, null, null, null,
                            ComposableLambdas.remember(2000676522, new ContentLambda(showDetails, (byte) 5), composer), composer,
                            805306374, 510);
                    // Expanded details list one card per member, each getting isOrganizer, state,
                    // vm and action, then a heading and one card per machine; the add-machine
                    // control exists only for organizers.
                    if ((Boolean) showDetails.getValue()) {
                        composer.Z(-2056124570);
                        composer.Z(-1036157671);
                        for (Member member : group.getMembers()) {
                            Card(ComposableLambdas.remember(-472298363, new MemberLambda(member, isOrganizer, state, vm, action), composer),
                                    composer, 6);
                        }
                        composer.p(false);
                        MaterialText.text("Eure Flipper", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((qj3) composer.j(tj3.a)).g, composer, 6, 131070);
                        composer.Z(-1036130874);
                        for (Machine machine : group.getMachines()) {
                            Card(ComposableLambdas.remember(1127353989, new ScreenContentLambda(machine, (byte) 12), composer), composer,
                                    6);
                        }
                        composer.p(false);
                        if (isOrganizer) {
                            composer.Z(-1036122036);
                            Object objRememberedValue6 = composer.O();
                            if (objRememberedValue6 == companion) {
                                // ClickLambda tag 24 is built on action, the same holder whose
                                // "Flipper anlegen" value opens MachineForm below.
                                objRememberedValue6 = new ClickLambda(action, (byte) 24);
                                composer.i0(objRememberedValue6);
                            }
                            Buttons.button((b11) objRememberedValue6, ky2.a, false, null, null, null, null, null,
                                    ScreenLambdas.addMachineLabel, composer, 805306422, 508);
                        } else {
                            composer.Z(-2066317029);
                        }
                        composer.p(false);
                    } else {
                        composer.Z(-2066317029);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                // The switch first matches dialog.hashCode() and then confirms with equals. If an
                // unrelated string shares one of these hashes, it falls through to break and on to
                // the removal check, so only the exact titles open these forms.
                String dialog = (String) action.getValue();
                if (dialog != null) {
                    switch (dialog.hashCode()) {
                        case 1639967866:
                            // Adding a machine uses MachineForm. CreateFlipperLambda gets vm and
                            // action, and the dismiss lambda with tag 21 gets action too.
                            if (dialog.equals("Flipper anlegen")) {
                                composer.Z(-233522536);
                                Object objRememberedValue7 = composer.O();
                                if (objRememberedValue7 == companion) {
                                    objRememberedValue7 = new ClickLambda(action, (byte) 21);
                                    composer.i0(objRememberedValue7);
                                }
                                b11 dismiss = (b11) objRememberedValue7;
                                boolean vmChanged = composer.h(vm);
                                Object objRememberedValue8 = composer.O();
                                if (vmChanged || objRememberedValue8 == companion) {
                                    objRememberedValue8 = new CreateFlipperLambda(vm, action);
                                    composer.i0(objRememberedValue8);
                                }
                                MachineForm(dismiss, (u11) objRememberedValue8, composer, 6);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        case 476145787:
                            if (dialog.equals("Gruppe erstellen")) {
                                composer.Z(-233529502);
                                // The group-creation form has a single field. A defaults value of
                                // 56 sets the 8, 16 and 32 bits that InputDialog checks, so
                                // initialValues falls back to oq0.S, password to false and
                                // supportingText to null, whatever is passed in those positions.
                                List fields = v40.h("Gruppenname");
                                Object objRememberedValue7 = composer.O();
                                if (objRememberedValue7 == companion) {
                                    objRememberedValue7 = new ClickLambda(action, (byte) 25);
                                    composer.i0(objRememberedValue7);
                                }
                                b11 dismiss = (b11) objRememberedValue7;
                                boolean vmChanged = composer.h(vm);
                                Object objRememberedValue8 = composer.O();
                                if (vmChanged || objRememberedValue8 == companion) {
                                    objRememberedValue8 = new RequestFormLambda(vm, action, (byte) 2);
                                    composer.i0(objRememberedValue8);
                                }
                                // The dialog string itself becomes the dialog title, so the title
                                // shown equals the switch key "Gruppe erstellen".
                                InputDialog(dialog, fields, dismiss, null, false, null, (d11) objRememberedValue8,
                                        composer, 432, 56);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        case 148546711:
                            if (dialog.equals("Gruppe beitreten")) {
                                composer.Z(-233526013);
                                // Joining uses a single code field with the same defaults of 56.
                                // RequestFormLambda tag 3 receives vm and action, and tag 2 is
                                // used for group creation above.
                                List fields = v40.h("Einladungscode");
                                Object objRememberedValue7 = composer.O();
                                if (objRememberedValue7 == companion) {
                                    objRememberedValue7 = new ClickLambda(action, (byte) 20);
                                    composer.i0(objRememberedValue7);
                                }
                                b11 dismiss = (b11) objRememberedValue7;
                                boolean vmChanged = composer.h(vm);
                                Object objRememberedValue8 = composer.O();
                                if (vmChanged || objRememberedValue8 == companion) {
                                    objRememberedValue8 = new RequestFormLambda(vm, action, (byte) 3);
                                    composer.i0(objRememberedValue8);
                                }
                                InputDialog(dialog, fields, dismiss, null, false, null, (d11) objRememberedValue8,
                                        composer, 432, 56);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Removal confirmations are not keyed by a fixed title: any dialog string that
                // n43.k accepts against "Entfernen:" opens the confirm dialog below.
                composer.Z(-233519643);
                if (dialog != null && n43.k(dialog, "Entfernen:", false)) {
                    composer.Z(-233518496);
                    Object objRememberedValue7 = composer.O();
                    if (objRememberedValue7 == companion) {
                        objRememberedValue7 = new ClickLambda(action, (byte) 22);
                        composer.i0(objRememberedValue7);
                    }
                    b11 dismiss = (b11) objRememberedValue7;
                    // The confirm lambda is rebuilt when composer.h(vm) or composer.f(dialog) is
                    // true. MultiActionTask gets the whole dialog string, so whatever follows the
                    // "Entfernen:" text travels with it.
                    boolean removeChanged = composer.h(vm) | composer.f(dialog);
                    Object objRememberedValue8 = composer.O();
                    if (removeChanged || objRememberedValue8 == companion) {
                        objRememberedValue8 = new MultiActionTask(vm, dialog, action, (byte) 15);
                        composer.i0(objRememberedValue8);
                    }
                    ConfirmDialog("Spieler aus der Gruppe entfernen?",
                            "Gespeicherte Ergebnisse bleiben erhalten. Offene Spiele müssen zuerst beendet werden.",
                            dismiss, (b11) objRememberedValue8, composer, 438);
                } else {
                    composer.Z(1339049040);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.U();
            }
        }
        // The scope update captures isOrganizer along with vm, state and changed, using
        // FlagScreenUpdate tag 0; EveningsScreen uses the same class with tags 1 and 2.
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new FlagScreenUpdate(vm, state, isOrganizer, changed, (byte) 0);
        }
    }

    /**
     * Puts text inside a Card through ScreenContentLambda tag 10. Only bit 1 and the low two bits
     * of changed are used, since text is never checked with composer.f here.
     */
    public static final void InfoText(String text, ScreenComposer composer, int changed) {
        composer.a0(772307118);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Card is given 6 as its changed value, the same value used at every Card call site in
            // this file.
            Card(ComposableLambdas.remember(-1948167305, new ScreenContentLambda(text, (byte) 10), composer), composer, 6);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new StringLambda(text, changed, (byte) 8);
        }
    }

    /**
     * Wraps one evening in a Card; the CardLambda with tag 0 gets both the evening and the click
     * callback, so the whole card content receives the click action.
     */
    public static final void EveningCard(Evening evening, b11 onClick, ScreenComposer composer, int changed) {
        composer.a0(947133362);
        // composer.f(evening) adds 4 or 2 and composer.h(onClick) adds 32 or 16 to changed.
        int dirty = (composer.f(evening) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Card(ComposableLambdas.remember(-692777975, new CardLambda(evening, onClick, (byte) 0), composer), composer, 6);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            // ArgLambda tag 12 captures changed, evening and onClick for the scope update.
            scope.d = new ArgLambda((byte) 12, changed, evening, onClick);
        }
    }

    /**
     * Lists the group's evenings as cards and, for organizers, offers a creation dialog. creating
     * is the only state that lives outside the dialog. The dialog's own name, parallelMode and
     * scoring holders are created only inside the creating branch, and all five values reach
     * FormValues on confirm.
     */
    public static final void EveningsScreen(SessionViewModel vm, TransferState state, boolean isOrganizer,
            ScreenComposer composer, int changed) {
        composer.a0(1834195);
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.g(isOrganizer) ? 256 : 128);
        th2 scope;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.i0(objRememberedValue);
            }
            rw1 creating = (rw1) objRememberedValue;
            RoundText("Spielabende", "Euer Verlauf, Runde für Runde.", composer, 54, 0);
            GroupDetail group = state.group;
            // Without a group, only the heading and hint are emitted, and the function returns
            // after storing FlagScreenUpdate tag 1.
            if (group == null) {
                composer.Z(-1191854446);
                InfoText("Wähle zuerst auf dem Dashboard eine Gruppe.", composer, 6);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    scope.d = new FlagScreenUpdate(vm, state, isOrganizer, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.Z(-1205090609);
            composer.p(false);
            // Organizers get a full-width control 54 units tall; ClickLambda tag 26 on creating is
            // what opens the creation dialog.
            if (isOrganizer) {
                composer.Z(1762670977);
                Object objRememberedValue2 = composer.O();
                if (objRememberedValue2 == companion) {
                    objRememberedValue2 = new ClickLambda(creating, (byte) 26);
                    composer.i0(objRememberedValue2);
                }
                Buttons.button((b11) objRememberedValue2, ky2.d(ky2.a, 54.0F), false, null, null, null, null, null,
                        ScreenLambdas.newEveningLabel, composer, 805306422, 508);
            } else {
                composer.Z(-1205090609);
            }
            composer.p(false);
            // The empty hint and the card loop are independent: with no sessions the hint shows
            // and the loop runs zero times.
            if (group.getSessions().isEmpty()) {
                composer.Z(1762675547);
                InfoText("Noch kein Spielabend vorhanden.", composer, 6);
            } else {
                composer.Z(-1205090609);
            }
            composer.p(false);
            composer.Z(1762677539);
            // Cards follow the order of group.getSessions(), and each card's EveningLambda tag 1
            // is rebuilt when composer.h(vm) or composer.f(evening) is true.
            for (Evening evening : group.getSessions()) {
                boolean eveningChanged = composer.h(vm) | composer.f(evening);
                Object objRememberedValue3 = composer.O();
                if (eveningChanged || objRememberedValue3 == companion) {
                    objRememberedValue3 = new EveningLambda(vm, evening, (byte) 1);
                    composer.i0(objRememberedValue3);
                }
                EveningCard(evening, (b11) objRememberedValue3, composer, 0);
            }
            composer.p(false);
            // SessionActionLambda tag 4 backs the footer control labelled eveningsFooterLabel,
            // which every member sees, not only organizers.
            boolean vmChanged = composer.h(vm);
            Object objRememberedValue4 = composer.O();
            if (vmChanged || objRememberedValue4 == companion) {
                objRememberedValue4 = new SessionActionLambda(vm, (byte) 4);
                composer.i0(objRememberedValue4);
            }
            Buttons.textButton((b11) objRememberedValue4, null, false, null, null, null, ScreenLambdas.eveningsFooterLabel,
                    composer, 805306368, 510);
            // While creating is true, the dialog is emitted. Its three holders are filled once
            // with defaults: a name built from today's date, parallel mode off, and the scoring
            // text.
            if ((Boolean) creating.getValue()) {
                composer.Z(-1191397847);
                Object objRememberedValue5 = composer.O();
                if (objRememberedValue5 == companion) {
                    // The default name is "Flipperabend " followed by a two-digit day, a dot, a
                    // two-digit month and a trailing dot, taken from LocalDate.now() in the
                    // default zone.
                    objRememberedValue5 = SnapshotStates.mutableStateOf(
                            "Flipperabend " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.")));
                    composer.i0(objRememberedValue5);
                }
                rw1 eveningName = (rw1) objRememberedValue5;
                Object objRememberedValue6 = composer.O();
                if (objRememberedValue6 == companion) {
                    objRememberedValue6 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composer.i0(objRememberedValue6);
                }
                rw1 parallelMode = (rw1) objRememberedValue6;
                Object objRememberedValue7 = composer.O();
                if (objRememberedValue7 == companion) {
                    // Scoring is kept as the raw comma-separated text "10,7,5,3,1"; nothing here
                    // splits or checks it, so the text reaches FormValues exactly as typed.
                    objRememberedValue7 = SnapshotStates.mutableStateOf("10,7,5,3,1");
                    composer.i0(objRememberedValue7);
                }
                rw1 scoring = (rw1) objRememberedValue7;
                Object objRememberedValue8 = composer.O();
                if (objRememberedValue8 == companion) {
                    objRememberedValue8 = new ClickLambda(creating, (byte) 27);
                    composer.i0(objRememberedValue8);
                }
                b11 dismiss = (b11) objRememberedValue8;
                // FormValues tag 4 receives vm, scoring, eveningName, parallelMode and creating,
                // so the confirm content can read all entries and close the dialog through
                // creating.
                p70 confirmButton = ComposableLambdas.remember(475105503,
                        new FormValues(vm, scoring, eveningName, parallelMode, creating, (byte) 4), composer);
                p70 dismissButton = ComposableLambdas.remember(-1575303395, new StateContentLambda(creating, (byte) 3), composer);
                // DialogStateLambda tag 7 builds the form body from the same three holders that
                // the confirm content reads, so edits made in the body are what gets submitted.
                p70 form = ComposableLambdas.remember(1791534202, new DialogStateLambda(eveningName, parallelMode, scoring, (byte) 7),
                        composer);
                AlertDialogs.alertDialog(dismiss, confirmButton, null, dismissButton, ScreenLambdas.newEveningTitle, form, null, 0L, 0L,
                        0L, 0L, null, composer, 1772598);
            } else {
                composer.Z(-1205090609);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new FlagScreenUpdate(vm, state, isOrganizer, changed, (byte) 2);
    }

    /**
     * Dialog with one text field per label. All field values live in one list holder, created on
     * the first run and prefilled from initialValues. The confirm content gets onConfirm together
     * with that holder through ArgLambda tag 10, and the field body gets supportingText, labels,
     * the password flag and the holder through FieldsUpdate.
     */
    public static final void InputDialog(String title, List labels, b11 onDismiss, List initialValues,
            boolean password, String supportingText, d11 onConfirm, ScreenComposer composer, int changed, int defaults) {
        composer.a0(804972781);
        int dirty;
        // The title only reaches dirty when the caller has not already set the 6 bits in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 8, 16 and 32 of defaults mark initialValues, password and supportingText as
        // omitted. The marked arguments still enter dirty as fixed bit patterns and are replaced
        // by oq0.S, false and null only inside the body.
        int initialDefault = defaults & 8;
        List initial;
        if (initialDefault != 0) {
            dirty |= 0xc00;
            initial = initialValues;
        } else {
            initial = initialValues;
            dirty |= composer.h(initialValues) ? 2048 : 1024;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(password) ? 16384 : 8192;
        }
        int supportingDefault = defaults & 0x20;
        String supporting;
        if (supportingDefault != 0) {
            dirty |= 0x30000;
            supporting = supportingText;
        } else if ((0x30000 & changed) == 0) {
            supporting = supportingText;
            dirty |= composer.f(supportingText) ? 131072 : 65536;
        } else {
            supporting = supportingText;
        }
        // onConfirm always adds 1048576 or 524288 from composer.h; it is not guarded by the
        // caller's bits the way title, password and supportingText are.
        dirty |= composer.h(onConfirm) ? 1048576 : 524288;
        // Default substitution happens only when the body runs. On the skipped path, the scope
        // update receives initial, password and supporting exactly as they were passed.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (initialDefault != 0) {
                initial = oq0.S;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            if (supportingDefault != 0) {
                supporting = null;
            }
            Object objRememberedValue = composer.O();
            if (objRememberedValue == p80.a) {
                // One field value per label, prefilled from the initial values where present
                rd1 indices = new td1(0, labels.size() - 1, 1);
                // The list is built once, while the slot holds p80.a. Later changes to labels or
                // initialValues do not resize or refill it.
                ArrayList fieldValues = new ArrayList<>(v40.d(indices));
                Iterator iterator = indices.iterator();
                while (true) {
                    sd1 progression = (sd1) iterator;
                    if (!progression.U) {
                        break;
                    }
                    int index = progression.nextInt();
                    // Missing initial values become empty strings: labels "Punktzahl" and "Grund"
                    // with initial values holding only "1200" give the fields "1200" and "".
                    fieldValues.add((String) (index >= 0 && index < initial.size() ? initial.get(index) : ""));
                }
                objRememberedValue = SnapshotStates.mutableStateOf(fieldValues);
                composer.i0(objRememberedValue);
            }
            rw1 values = (rw1) objRememberedValue;
            // The arguments go to AlertDialogs.alertDialog in the same order as in ConfirmDialog: dismiss callback,
            // confirm content, null, dismiss content, title content and body content.
            AlertDialogs.alertDialog(onDismiss, ComposableLambdas.remember(-291024475, new ArgLambda(onConfirm, values, (byte) 10), composer), null,
                    ComposableLambdas.remember(-875796125, new DialogContentLambda(onDismiss, (byte) 0), composer),
                    ComposableLambdas.remember(-1460567775, new StringLambda(title, (byte) 4), composer),
                    ComposableLambdas.remember(-1752953600, new FieldsUpdate(supporting, labels, password, values), composer), null, 0L,
                    0L, 0L, 0L, null, composer, 1772598);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new InputUpdate(title, labels, onDismiss, initial, password, supporting, onConfirm, changed,
                    defaults);
        }
    }

    /**
     * Encodes the invite link for code into a 512 by 512 black and white bitmap and shows it in a
     * Card with the code and context. The bitmap is rebuilt only when composer.f(code) was true or
     * the slot still holds p80.a; otherwise the stored bitmap is reused. Encoding takes these
     * steps in order: choose a mode, pack the header, count and data bits, pick the smallest
     * version that fits, split into blocks with Reed-Solomon error correction, interleave, score
     * eight masks, keep the lowest penalty and scale with a four-module border.
     */
    public static final void JoinQrCode(String code, ScreenComposer composer, int changed) {
        // Every Throwable, including the lt raised for content that cannot fit, is rethrown
        // unchanged through sneakyThrow, so callers see the original exception type.
        try {
            composer.a0(1814217270);
            int dirty = changed | (composer.f(code) ? 4 : 2);
            if (composer.R(dirty & 1, (dirty & 3) != 2)) {
                Context context = (Context) composer.j(k7.b);
                // A value of 4 in the low bits of dirty comes from composer.f(code) returning
                // true, unless the caller's changed already carried bits there.
                int codeChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object objRememberedValue = composer.O();
                encode: {
                    if (codeChanged != 0 || objRememberedValue == p80.a) {
                        // ed0.m receives the fixed link prefix and the code; the result is what
                        // every later step encodes and measures.
                        String contents = ed0.m("cydanor://join?code=", code);
                        // Empty contents go to jg.h with "Found empty contents" and return. No
                        // bitmap is stored, and no scope update is registered on that path.
                        if (!contents.isEmpty()) {
                            Charset defaultCharset = vq0.b;
                            Charset shiftJis = f43.b;
                            qt1 byteMode = qt1.BYTE;
                            qt1 mode;
                            // Pick the QR mode for the link
                            chooseMode: {
                                // Kanji mode is tried only when f43.b is non-null and equals
                                // defaultCharset. The bytes must then come in pairs whose lead
                                // bytes all lie in 129..159 or 224..235. An odd byte count, or any
                                // lead byte such as 65, rules it out and falls through to the
                                // character scan.
                                if (shiftJis != null && shiftJis.equals(defaultCharset)) {
                                    byte[] bytes = contents.getBytes(f43.b);
                                    int length = bytes.length;
                                    int onlyKanji;
                                    kanjiCheck: {
                                        notKanji: {
                                            if (length % 2 == 0) {
                                                for (int index = 0; index < length; index += 2) {
                                                    int lead = bytes[index] & 0xff;
                                                    if ((lead < 129 || lead > 159) && (lead < 224 || lead > 235)) {
                                                        break notKanji;
                                                    }
                                                }
                                                onlyKanji = 1;
                                                break kanjiCheck;
                                            }
                                        }
                                        onlyKanji = 0;
                                    }
                                    if (onlyKanji != 0) {
                                        mode = qt1.KANJI;
                                        break chooseMode;
                                    }
                                }
                                // The character scan starts with no flags set. Digits set
                                // hasNumeric, characters below '`' with an entry in vq0.a set
                                // hasAlphanumeric, and the first other character ends the scan in
                                // byte mode. Lowercase letters are 97 and above, so they always
                                // pick byte mode. An all-digit string picks numeric.
                                int index = 0;
                                int hasAlphanumeric = 0;
                                int hasNumeric = 0;
                                while (true) {
                                    if (index < contents.length()) {
                                        char c = contents.charAt(index);
                                        if (c >= '0' && c <= '9') {
                                            hasNumeric = 1;
                                            index++;
                                            continue;
                                        }
                                        int[] table = vq0.a;
                                        if ((c < '`' ? table[c] : -1) != -1) {
                                            hasAlphanumeric = 1;
                                            index++;
                                            continue;
                                        }
                                    } else {
                                        // Once the end is reached, alphanumeric wins over numeric,
                                        // so a single non-digit listed in vq0.a turns "12345A"
                                        // into alphanumeric.
                                        if (hasAlphanumeric != 0) {
                                            mode = qt1.ALPHANUMERIC;
                                            break;
                                        }
                                        if (hasNumeric != 0) {
                                            mode = qt1.NUMERIC;
                                            break;
                                        }
                                    }
                                    mode = byteMode;
                                    break;
                                }
                            }
                            // The header holds mode.T in 4 bits; the count field is added later
                            // because its width depends on the version, which is not known yet.
                            km header = new km();
                            header.b(mode.T, 4);
                            km data = new km();
                            // The mode ordinal chooses how the data is packed: 1 packs digits, 2
                            // packs table pairs, 4 packs raw bytes and 6 packs two-byte pairs. Any
                            // other ordinal throws lt.
                            int ordinal = mode.ordinal();
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 4) {
                                        if (ordinal != 6) {
                                            throw new lt("Invalid mode: " + mode);
                                        }
                                        // Each two-byte pair becomes 13 bits. Pairs in
                                        // 33088..40956 subtract 33088, pairs in 57408..60351
                                        // subtract 49472, and anything else throws. The high byte
                                        // of the result times 192, plus its low byte, is written.
                                        // For example, 33344 gives 256, which becomes 1*192 + 0 =
                                        // 192.
                                        Charset kanjiCharset = f43.b;
                                        if (kanjiCharset == null) {
                                            throw new lt("SJIS Charset not supported on this platform");
                                        }
                                        byte[] bytes = contents.getBytes(kanjiCharset);
                                        if (bytes.length % 2 != 0) {
                                            throw new lt("Kanji byte size not even");
                                        }
                                        int last = bytes.length - 1;
                                        for (int index = 0; index < last; index += 2) {
                                            int lead = bytes[index] & 0xff;
                                            int pair = bytes[index + 1] & 0xff | lead << 8;
                                            int subtracted;
                                            if (pair >= 33088 && pair <= 40956) {
                                                subtracted = pair - 33088;
                                            } else if (pair >= 57408 && pair <= 60351) {
                                                subtracted = pair - 49472;
                                            } else {
                                                subtracted = -1;
                                            }
                                            if (subtracted == -1) {
                                                throw new lt("Invalid byte sequence");
                                            }
                                            data.b((subtracted >> 8) * 192 + (subtracted & 0xff), 13);
                                        }
                                    } else {
                                        // In byte mode, every byte of contents in defaultCharset
                                        // is written as 8 bits, so a multi-byte character counts
                                        // as several bytes both here and in numLetters.
                                        byte[] bytes = contents.getBytes(defaultCharset);
                                        for (byte value : bytes) {
                                            data.b(value, 8);
                                        }
                                    }
                                } else {
                                    // Characters are taken in pairs and written as first * 45 +
                                    // second in 11 bits, with a trailing single character in 6
                                    // bits. Table values 10 and 11 give 461, and a three-character
                                    // string takes 11 + 6 = 17 bits. A character without a table
                                    // entry throws lt, though the scan above admits only
                                    // characters that have one.
                                    int length = contents.length();
                                    int index = 0;
                                    while (index < length) {
                                        char c = contents.charAt(index);
                                        int[] table = vq0.a;
                                        int first;
                                        if (c < '`') {
                                            first = table[c];
                                        } else {
                                            first = -1;
                                        }
                                        if (first == -1) {
                                            throw new lt();
                                        }
                                        int nextIndex = index + 1;
                                        if (nextIndex < length) {
                                            char next = contents.charAt(nextIndex);
                                            int second;
                                            if (next < '`') {
                                                second = table[next];
                                            } else {
                                                second = -1;
                                            }
                                            if (second == -1) {
                                                throw new lt();
                                            }
                                            data.b(first * 45 + second, 11);
                                            index += 2;
                                            continue;
                                        }
                                        data.b(first, 6);
                                        index = nextIndex;
                                    }
                                }
                            } else {
                                // Digits go in groups of three as 10 bits, a remaining pair as 7
                                // bits and a remaining single digit as 4 bits. "12345" becomes 123
                                // in 10 bits and then 45 in 7 bits, 17 bits in all. Subtracting 48
                                // turns each character into its digit value.
                                int length = contents.length();
                                int index = 0;
                                while (index < length) {
                                    int digit = contents.charAt(index) - 48;
                                    int third = index + 2;
                                    if (third < length) {
                                        data.b((contents.charAt(index + 1) - 48) * 10 + digit * 100
                                                + (contents.charAt(third) - 48), 10);
                                        index += 3;
                                        continue;
                                    }
                                    if (++index < length) {
                                        data.b(digit * 10 + (contents.charAt(index) - 48), 7);
                                        index = third;
                                        continue;
                                    }
                                    data.b(digit, 4);
                                }
                            }
                            // Two passes settle the version, because the count field width depends
                            // on it. The first total uses version 1's width and finds the first
                            // version vq0.a accepts. The total is then recomputed with that
                            // version's width, and the inner loop takes the first version that
                            // accepts the new total. If no version up to 40 fits, "Data too big"
                            // is thrown.
                            yn3 firstVersion = yn3.a(1);
                            int headerBits = header.T;
                            int provisionalBits = mode.a(firstVersion) + headerBits + data.T;
                            for (int provisionalNumber = 1; provisionalNumber <= 40; provisionalNumber++) {
                                yn3 provisional = yn3.a(provisionalNumber);
                                if (vq0.a(provisionalBits, provisional, 1)) {
                                    int provisionalHeaderBits = header.T;
                                    int bitsNeeded = mode.a(provisional) + provisionalHeaderBits + data.T;
                                    for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
                                        yn3 version = yn3.a(versionNumber);
                                        if (vq0.a(bitsNeeded, version, 1)) {
                                            km headerAndData = new km();
                                            int headerSize = header.T;
                                            headerAndData.d(headerSize);
                                            for (int bit = 0; bit < headerSize; bit++) {
                                                headerAndData.a(header.e(bit));
                                            }
                                            // Byte mode counts data bytes through data.f(), and
                                            // the other modes count characters of contents.
                                            int numLetters;
                                            if (mode == byteMode) {
                                                numLetters = data.f();
                                            } else {
                                                numLetters = contents.length();
                                            }
                                            // The width from mode.a(version) limits the count:
                                            // with a width of 8, counts up to 255 fit and 256
                                            // throws "256 is bigger than 255".
                                            int countBits = mode.a(version);
                                            int limit = 1 << countBits;
                                            if (numLetters >= limit) {
                                                throw new lt(numLetters + " is bigger than " + --limit);
                                            }
                                            // The header bits, the count and then the data bits
                                            // are copied into one sequence in that order, and
                                            // capacity is checked against this combined length.
                                            headerAndData.b(numLetters, countBits);
                                            int dataSize = data.T;
                                            headerAndData.d(headerAndData.T + dataSize);
                                            for (int bit = 0; bit < dataSize; bit++) {
                                                headerAndData.a(data.e(bit));
                                            }
                                            // Data capacity is version.c minus the number of
                                            // blocks times ecBlocks.S. For example, 70 total bytes
                                            // with 4 blocks of 6 error-correction bytes leaves 46
                                            // data bytes, a capacity of 368 bits.
                                            bf0 ecBlocks = version.b[ed0.z(1)];
                                            int totalBytes = version.c;
                                            byte ecPerBlock = ecBlocks.S;
                                            xn3[] blocks = (xn3[]) ecBlocks.T;
                                            int blockTotal = 0;
                                            for (xn3 block : blocks) {
                                                blockTotal += block.a;
                                            }
                                            int dataBytes = totalBytes - blockTotal * ecPerBlock;
                                            int capacity = dataBytes * 8;
                                            if (headerAndData.T > capacity) {
                                                throw new lt("data bits cannot fit in the QR Code" + headerAndData.T
                                                        + " > " + capacity);
                                            }
                                            // Up to four zero bits follow the data while there is
                                            // room, then zeros up to the next multiple of 8. For
                                            // example, 203 bits grow to 207 and then, with a
                                            // remainder of 7, gain one more bit to reach 208.
                                            for (int pad = 0; pad < 4 && headerAndData.T < capacity; pad++) {
                                                headerAndData.a(false);
                                            }
                                            int remainderBits = headerAndData.T & 7;
                                            if (remainderBits > 0) {
                                                for (; remainderBits < 8; remainderBits++) {
                                                    headerAndData.a(false);
                                                }
                                            }
                                            // Pad bytes alternate 236 and 17, starting with 236,
                                            // until dataBytes is reached. If headerAndData.f()
                                            // gives 26 against 46 data bytes, 20 pad bytes follow.
                                            int padBytes = dataBytes - headerAndData.f();
                                            for (int pad = 0; pad < padBytes; pad++) {
                                                headerAndData.b((pad & 1) == 0 ? 236 : 17, 8);
                                            }
                                            // After padding, the bit count must equal capacity
                                            // exactly and the byte count must equal dataBytes;
                                            // either mismatch throws lt before any block is built.
                                            if (headerAndData.T != capacity) {
                                                throw new lt("Bits size does not equal capacity");
                                            }
                                            int numBlocks = 0;
                                            for (xn3 block : blocks) {
                                                numBlocks += block.a;
                                            }
                                            if (headerAndData.f() != dataBytes) {
                                                throw new lt("Number of bits and data bytes does not match");
                                            }
                                            // Split into blocks and add Reed-Solomon error correction to each
                                            ArrayList blockPairs = new ArrayList<>(numBlocks);
                                            // dataOffset counts the data bytes already taken, and
                                            // maxDataBytes and maxEcBytes record the largest block
                                            // sizes for interleaving.
                                            int blockId = 0;
                                            int dataOffset = 0;
                                            int maxDataBytes = 0;
                                            int maxEcBytes = 0;
                                            while (blockId < numBlocks) {
                                                int[] dataBytesInBlock = new int[1];
                                                int[] ecBytesInBlock = new int[1];
                                                if (blockId >= numBlocks) {
                                                    throw new lt("Block ID too large");
                                                }
                                                // Blocks fall into two groups. With 70 total bytes
                                                // and 4 blocks, 70 % 4 = 2 blocks go in group 2 and
                                                // 2 in group 1, each group-1 block holds 17 bytes,
                                                // and with 46 data bytes group 1 gets 11 data bytes
                                                // and group 2 gets 12. Both get 6 error-correction
                                                // bytes, and the total check (12+6)*2 + (11+6)*2 =
                                                // 70 passes.
                                                int blocksInGroup2 = totalBytes % numBlocks;
                                                int blocksInGroup1 = numBlocks - blocksInGroup2;
                                                int totalInGroup1 = totalBytes / numBlocks;
                                                int dataInGroup1 = dataBytes / numBlocks;
                                                int dataInGroup2 = dataInGroup1 + 1;
                                                int ecInGroup1 = totalInGroup1 - dataInGroup1;
                                                int ecInGroup2 = totalInGroup1 + 1 - dataInGroup2;
                                                if (ecInGroup1 != ecInGroup2) {
                                                    throw new lt("EC bytes mismatch");
                                                }
                                                if (numBlocks != blocksInGroup1 + blocksInGroup2) {
                                                    throw new lt("RS blocks mismatch");
                                                }
                                                if (totalBytes != (dataInGroup2 + ecInGroup2) * blocksInGroup2
                                                        + (dataInGroup1 + ecInGroup1) * blocksInGroup1) {
                                                    throw new lt("Total bytes mismatch");
                                                }
                                                // Lower block ids get the smaller data size, so the
                                                // shorter blocks always come first in blockPairs.
                                                if (blockId < blocksInGroup1) {
                                                    dataBytesInBlock[0] = dataInGroup1;
                                                    ecBytesInBlock[0] = ecInGroup1;
                                                } else {
                                                    dataBytesInBlock[0] = dataInGroup2;
                                                    ecBytesInBlock[0] = ecInGroup2;
                                                }
                                                int blockDataSize = dataBytesInBlock[0];
                                                byte[] dataBlock = new byte[blockDataSize];
                                                // Bits are read from headerAndData starting at
                                                // dataOffset * 8, highest bit first. Java evaluates
                                                // 7 - bit before <<, so the first bit read sets 128
                                                // and the eighth sets 1.
                                                int bitOffset = dataOffset * 8;
                                                for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                                                    int byteValue = 0;
                                                    for (int bit = 0; bit < 8; bit++) {
                                                        if (headerAndData.e(bitOffset)) {
                                                            byteValue = 1 << 7 - bit | byteValue;
                                                        }
                                                        bitOffset++;
                                                    }
                                                    dataBlock[byteIndex] = (byte) byteValue;
                                                }
                                                int numEcBytes = ecBytesInBlock[0];
                                                int totalInBlock = blockDataSize + numEcBytes;
                                                int[] toEncode = new int[totalInBlock];
                                                for (int k = 0; k < blockDataSize; k++) {
                                                    toEncode[k] = dataBlock[k] & 0xff;
                                                }
                                                // generators starts from the constant polynomial {1}
                                                // and is extended one degree at a time up to
                                                // numEcBytes. It is created fresh for each block, so
                                                // the product is rebuilt every time.
                                                c31 field = c31.g;
                                                ArrayList generators = new ArrayList<>();
                                                generators.add(new d31(field, new int[]{1}));
                                                // If there are no error-correction bytes, or the
                                                // data length is not positive, the method reports
                                                // through jg.h and returns without a bitmap or a
                                                // scope update.
                                                if (numEcBytes != 0) {
                                                    int dataLength = totalInBlock - numEcBytes;
                                                    if (dataLength > 0) {
                                                        if (numEcBytes >= generators.size()) {
                                                            d31 lastGenerator = (d31) generators
                                                                    .get(generators.size() - 1);
                                                            for (int degree = generators.size(); degree <= numEcBytes;
                                                                    degree++) {
                                                                int[] factor = new int[2];
                                                                factor[0] = 1;
                                                                // The new factor is {1, field.a[degree - 1]}, with
                                                                // one added to the index when field.f is true, so
                                                                // degree d draws on the next entry of field.a each
                                                                // time.
                                                                int exponent = degree - 1 + (field.f ? 1 : 0);
                                                                factor[1] = field.a[exponent];
                                                                if (factor[0] == 0) {
                                                                    int firstNonZero;
                                                                    for (firstNonZero = 1; firstNonZero < 2
                                                                            && factor[firstNonZero] == 0;
                                                                            firstNonZero++) {}
                                                                    if (firstNonZero == 2) {
                                                                        factor = new int[]{0};
                                                                    } else {
                                                                        int trimmedLength = 2 - firstNonZero;
                                                                        int[] trimmed = new int[trimmedLength];
                                                                        System.arraycopy(factor, firstNonZero, trimmed,
                                                                                0, trimmedLength);
                                                                        factor = trimmed;
                                                                    }
                                                                }
                                                                c31 generatorField = lastGenerator.a;
                                                                if (!generatorField.equals(field)) {
                                                                    jg.h("GenericGFPolys do not have same GenericGF field");
                                                                    return;
                                                                }
                                                                // Each product term generatorField.a(coefficient,
                                                                // factor[q]) is XOR-accumulated into product[p + q].
                                                                // A generator for which c() is true, or a factor
                                                                // that starts with 0, gives generatorField.c
                                                                // instead.
                                                                if (!lastGenerator.c() && factor[0] != 0) {
                                                                    int[] coefficients = lastGenerator.b;
                                                                    int coefficientCount = coefficients.length;
                                                                    int factorCount = factor.length;
                                                                    int[] product = new int[coefficientCount
                                                                            + factorCount - 1];
                                                                    for (int p = 0; p < coefficientCount; p++) {
                                                                        int coefficient = coefficients[p];
                                                                        for (int q = 0; q < factorCount; q++) {
                                                                            product[p + q] ^= generatorField
                                                                                    .a(coefficient, factor[q]);
                                                                        }
                                                                    }
                                                                    lastGenerator = new d31(generatorField, product);
                                                                } else {
                                                                    lastGenerator = generatorField.c;
                                                                }
                                                                generators.add(lastGenerator);
                                                            }
                                                        }
                                                        // The generator of degree numEcBytes is taken from
                                                        // the list; the data are copied out of toEncode so
                                                        // the tail of toEncode can later receive the
                                                        // error-correction bytes.
                                                        d31 generator = (d31) generators.get(numEcBytes);
                                                        int[] info = new int[dataLength];
                                                        System.arraycopy(toEncode, 0, info, 0, dataLength);
                                                        if (dataLength != 0) {
                                                            // Leading zero coefficients are dropped so the first
                                                            // coefficient is non-zero, and all-zero data become
                                                            // the single-element polynomial {0}. For example,
                                                            // {0, 0, 7, 3} becomes {7, 3}.
                                                            if (dataLength > 1 && info[0] == 0) {
                                                                int firstNonZero;
                                                                for (firstNonZero = 1; firstNonZero < dataLength
                                                                        && info[firstNonZero] == 0; firstNonZero++) {}
                                                                if (firstNonZero == dataLength) {
                                                                    info = new int[]{0};
                                                                } else {
                                                                    int trimmedLength = dataLength - firstNonZero;
                                                                    int[] trimmed = new int[trimmedLength];
                                                                    System.arraycopy(info, firstNonZero, trimmed, 0,
                                                                            trimmedLength);
                                                                    info = trimmed;
                                                                }
                                                            }
                                                            // Each data coefficient is passed through field.a
                                                            // with 1, and numEcBytes zero coefficients are
                                                            // appended, which raises the data polynomial's
                                                            // degree by numEcBytes before the division.
                                                            if (numEcBytes >= 0) {
                                                                int infoLength = info.length;
                                                                int[] shifted = new int[infoLength + numEcBytes];
                                                                for (int k = 0; k < infoLength; k++) {
                                                                    shifted[k] = field.a(info[k], 1);
                                                                }
                                                                d31 remainder = new d31(field, shifted);
                                                                c31 otherField = generator.a;
                                                                int[] generatorCoefficients = generator.b;
                                                                boolean sameField = field.equals(otherField);
                                                                d31 zero = field.c;
                                                                if (sameField) {
                                                                    // Long division: each step forms scale from the
                                                                    // remainder's leading coefficient and
                                                                    // inverseLeading, shifts the generator by
                                                                    // degreeDifference trailing zeros, and merges it
                                                                    // into remainder. The loop stops once the
                                                                    // remainder's degree falls below the generator's or
                                                                    // c() reports zero.
                                                                    if (!generator.c()) {
                                                                        int generatorDegree = generator.b();
                                                                        int leading = generatorCoefficients[
                                                                                generatorCoefficients.length - 1
                                                                                        - generatorDegree];
                                                                        if (leading == 0) {
                                                                            throw new ArithmeticException();
                                                                        }
                                                                        int inverseLeading = field.a[field.d
                                                                                - field.b[leading] - 1];
                                                                        d31 quotient = zero;
                                                                        while (remainder.b() >= generator.b()
                                                                                && !remainder.c()) {
                                                                            int degreeDifference = remainder.b()
                                                                                    - generator.b();
                                                                            int remainderDegree = remainder.b();
                                                                            int[] remainderCoefficients = remainder.b;
                                                                            int scale = field.a(remainderCoefficients[
                                                                                    remainderCoefficients.length - 1
                                                                                            - remainderDegree],
                                                                                    inverseLeading);
                                                                            c31 divisorField = generator.a;
                                                                            if (degreeDifference >= 0) {
                                                                                d31 term;
                                                                                if (scale == 0) {
                                                                                    term = divisorField.c;
                                                                                } else {
                                                                                    int termLength =
                                                                                            generatorCoefficients.length;
                                                                                    int[] scaled = new int[termLength
                                                                                            + degreeDifference];
                                                                                    for (int k = 0; k < termLength;
                                                                                            k++) {
                                                                                        scaled[k] = divisorField.a(
                                                                                                generatorCoefficients[k],
                                                                                                scale);
                                                                                    }
                                                                                    term = new d31(divisorField,
                                                                                            scaled);
                                                                                }
                                                                                if (degreeDifference >= 0) {
                                                                                    d31 monomial;
                                                                                    if (scale == 0) {
                                                                                        monomial = zero;
                                                                                    } else {
                                                                                        int[] monomialCoefficients =
                                                                                                new int[degreeDifference
                                                                                                        + 1];
                                                                                        monomialCoefficients[0] = scale;
                                                                                        monomial = new d31(field,
                                                                                                monomialCoefficients);
                                                                                    }
                                                                                    quotient = quotient.a(monomial);
                                                                                    remainder = remainder.a(term);
                                                                                    continue;
                                                                                }
                                                                                uj0.l();
                                                                                return;
                                                                            }
                                                                            uj0.l();
                                                                            return;
                                                                        }
                                                                        // The error-correction bytes are the remainder
                                                                        // coefficients, padded with leading zeros to
                                                                        // numEcBytes. A remainder of 4 coefficients with 6
                                                                        // error-correction bytes writes 2 zeros and then the
                                                                        // 4 coefficients.
                                                                        int[] ecCoefficients = (new d31[]{quotient,
                                                                                remainder})[1].b;
                                                                        int zeroCount = numEcBytes
                                                                                - ecCoefficients.length;
                                                                        for (int k = 0; k < zeroCount; k++) {
                                                                            toEncode[dataLength + k] = 0;
                                                                        }
                                                                        System.arraycopy(ecCoefficients, 0, toEncode,
                                                                                dataLength + zeroCount,
                                                                                ecCoefficients.length);
                                                                        byte[] ecBlock = new byte[numEcBytes];
                                                                        for (int k = 0; k < numEcBytes; k++) {
                                                                            ecBlock[k] = (byte) toEncode[blockDataSize
                                                                                    + k];
                                                                        }
                                                                        // Each block is stored as a pm of its data and
                                                                        // error-correction bytes, and dataOffset advances by
                                                                        // this block's data size before the next block reads
                                                                        // from headerAndData.
                                                                        blockPairs.add(new pm(dataBlock, ecBlock));
                                                                        maxDataBytes = Math.max(maxDataBytes,
                                                                                blockDataSize);
                                                                        maxEcBytes = Math.max(maxEcBytes, numEcBytes);
                                                                        dataOffset += dataBytesInBlock[0];
                                                                        blockId++;
                                                                        continue;
                                                                    }
                                                                    jg.h("Divide by 0");
                                                                    return;
                                                                }
                                                                jg.h("GenericGFPolys do not have same GenericGF field");
                                                                return;
                                                            }
                                                            uj0.l();
                                                            return;
                                                        }
                                                        uj0.l();
                                                        return;
                                                    }
                                                    jg.h("No data bytes provided");
                                                    return;
                                                }
                                                jg.h("No error correction bytes");
                                                return;
                                            }
                                            // After all blocks, the data bytes taken must add up
                                            // to dataBytes, which confirms the split consumed
                                            // every padded byte.
                                            if (dataBytes != dataOffset) {
                                                throw new lt("Data bytes does not match offset");
                                            }
                                            // Interleave data and error correction bytes of all blocks
                                            km interleaved = new km();
                                            // Interleaving takes byte k from every block in turn
                                            // and skips blocks that are too short. With data sizes
                                            // 11, 11, 12 and 12, index 11 comes only from the last
                                            // two blocks. The error-correction bytes follow in the
                                            // same way.
                                            for (int k = 0; k < maxDataBytes; k++) {
                                                int pairCount = blockPairs.size();
                                                int pairIndex = 0;
                                                while (pairIndex < pairCount) {
                                                    Object pair = blockPairs.get(pairIndex);
                                                    pairIndex++;
                                                    byte[] blockData = ((pm) pair).a;
                                                    if (k < blockData.length) {
                                                        interleaved.b(blockData[k], 8);
                                                    }
                                                }
                                            }
                                            for (int k = 0; k < maxEcBytes; k++) {
                                                int pairCount = blockPairs.size();
                                                int pairIndex = 0;
                                                while (pairIndex < pairCount) {
                                                    Object pair = blockPairs.get(pairIndex);
                                                    pairIndex++;
                                                    byte[] blockEc = ((pm) pair).b;
                                                    if (k < blockEc.length) {
                                                        interleaved.b(blockEc[k], 8);
                                                    }
                                                }
                                            }
                                            // The interleaved length must equal version.c;
                                            // otherwise lt reports both numbers.
                                            if (totalBytes != interleaved.f()) {
                                                throw new lt("Interleaving error: " + totalBytes + " and "
                                                        + interleaved.f() + " differ.");
                                            }
                                            // Choose the mask pattern with the lowest penalty
                                            int dimension = version.a * 4 + 17;
                                            up matrix = new up(dimension, dimension, (byte) 0);
                                            int height = matrix.U;
                                            // All eight masks are laid into the same matrix by
                                            // yj4.a and scored. Only a strictly lower penalty
                                            // replaces the best, so ties keep the lower mask
                                            // number. The winner is laid in again afterwards,
                                            // because the last call in the loop used mask 7.
                                            int minPenalty = Integer.MAX_VALUE;
                                            int maskPattern = 0;
                                            int bestMask = -1;
                                            int width;
                                            while (true) {
                                                width = matrix.T;
                                                if (maskPattern >= 8) {
                                                    break;
                                                }
                                                yj4.a(interleaved, 1, version, maskPattern, matrix);
                                                // zm2.a is called once with true and once with
                                                // false, and the two results add up to the run part
                                                // of the penalty.
                                                int horizontalRuns = zm2.a(matrix, true);
                                                int runPenalty = zm2.a(matrix, false) + horizontalRuns;
                                                byte[][] cells = (byte[][]) matrix.V;
                                                int blockCount = 0;
                                                // Every top-left corner of a 2x2 square of equal
                                                // cells adds 3, and overlapping squares count
                                                // separately: a solid 3x3 area holds 4 such squares,
                                                // worth 12 points.
                                                for (int y = 0; y < height - 1; y++) {
                                                    byte[] row = cells[y];
                                                    int nextX;
                                                    for (int x = 0; x < width - 1; x = nextX) {
                                                        byte cell = row[x];
                                                        nextX = x + 1;
                                                        if (cell == row[nextX]) {
                                                            byte[] rowBelow = cells[y + 1];
                                                            if (cell == rowBelow[x] && cell == rowBelow[nextX]) {
                                                                blockCount++;
                                                            }
                                                        }
                                                    }
                                                }
                                                int blockPenalty = blockCount * 3 + runPenalty;
                                                int finderCount = 0;
                                                for (int y = 0; y < height; y++) {
                                                    for (int x = 0; x < width; x++) {
                                                        byte[] row = cells[y];
                                                        int endX = x + 6;
                                                        horizontal: {
                                                            // A horizontal run of dark, light, dark, dark, dark,
                                                            // light, dark starting at x counts only if one of
                                                            // its sides is all light: the four cells before it
                                                            // or the four after it, each checked only when it
                                                            // lies inside the row. Each count adds 40.
                                                            if (endX < width && (row[x] == 1 && row[x + 1] == 0
                                                                    && row[x + 2] == 1 && row[x + 3] == 1
                                                                    && row[x + 4] == 1 && row[x + 5] == 0
                                                                    && row[endX] == 1)) {
                                                                int before = x - 4;
                                                                whiteSide: {
                                                                    if (before >= 0 && row.length >= x) {
                                                                        while (true) {
                                                                            if (before >= x) {
                                                                                break whiteSide;
                                                                            }
                                                                            if (row[before] == 1) {
                                                                                break;
                                                                            }
                                                                            before++;
                                                                        }
                                                                    }
                                                                    int after = x + 7;
                                                                    int afterEnd = x + 11;
                                                                    if (after >= 0 && row.length >= afterEnd) {
                                                                        while (true) {
                                                                            if (after >= afterEnd) {
                                                                                break whiteSide;
                                                                            }
                                                                            if (row[after] == 1) {
                                                                                break;
                                                                            }
                                                                            after++;
                                                                        }
                                                                    }
                                                                    break horizontal;
                                                                }
                                                                finderCount++;
                                                            }
                                                        }
                                                        // The vertical check mirrors the horizontal one down
                                                        // column x. The continue skips the count when
                                                        // neither in-range side of four cells is all light.
                                                        int endY = y + 6;
                                                        if (endY < height && cells[y][x] == 1 && cells[y + 1][x] == 0
                                                                && cells[y + 2][x] == 1 && cells[y + 3][x] == 1
                                                                && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                                                && cells[endY][x] == 1) {
                                                            int beforeY = y - 4;
                                                            whiteSideVertical: {
                                                                if (beforeY >= 0 && cells.length >= y) {
                                                                    while (true) {
                                                                        if (beforeY >= y) {
                                                                            break whiteSideVertical;
                                                                        }
                                                                        if (cells[beforeY][x] == 1) {
                                                                            break;
                                                                        }
                                                                        beforeY++;
                                                                    }
                                                                }
                                                                int afterY = y + 7;
                                                                int afterEndY = y + 11;
                                                                if (afterY >= 0 && cells.length >= afterEndY) {
                                                                    while (true) {
                                                                        if (afterY >= afterEndY) {
                                                                            break whiteSideVertical;
                                                                        }
                                                                        if (cells[afterY][x] == 1) {
                                                                            break;
                                                                        }
                                                                        afterY++;
                                                                    }
                                                                }
                                                                continue;
                                                            }
                                                            finderCount++;
                                                        }
                                                    }
                                                }
                                                int finderPenalty = finderCount * 40 + blockPenalty;
                                                // The balance term uses integer division. For 441
                                                // cells with 250 dark, |500 - 441| = 59, times 10 is
                                                // 590, divided by 441 is 1, times 10 is 10 points,
                                                // so the penalty rises in steps of 10.
                                                int darkCount = 0;
                                                for (int y = 0; y < height; y++) {
                                                    byte[] row = cells[y];
                                                    for (int x = 0; x < width; x++) {
                                                        if (row[x] == 1) {
                                                            darkCount++;
                                                        }
                                                    }
                                                }
                                                int cellCount = width * height;
                                                int penalty = Math.abs(darkCount * 2 - cellCount) * 10 / cellCount
                                                        * 10 + finderPenalty;
                                                if (penalty < minPenalty) {
                                                    minPenalty = penalty;
                                                    bestMask = maskPattern;
                                                }
                                                maskPattern++;
                                            }
                                            yj4.a(interleaved, 1, version, bestMask, matrix);
                                            // Scale the matrix with a quiet zone into a 512x512 bitmap
                                            int paddedWidth = width + 8;
                                            int paddedHeight = height + 8;
                                            int outputWidth = Math.max(512, paddedWidth);
                                            int outputHeight = Math.max(512, paddedHeight);
                                            int multiple = Math.min(outputWidth / paddedWidth,
                                                    outputHeight / paddedHeight);
                                            int leftPadding = (outputWidth - width * multiple) / 2;
                                            int topPadding = (outputHeight - height * multiple) / 2;
                                            if (outputWidth >= 1 && outputHeight >= 1) {
                                                // Each output row is packed into (512 + 31) / 32 =
                                                // 16 ints. Pixel x of row y is bit x & 31 of word x
                                                // / 32 + y * 16.
                                                int rowSize = (outputWidth + 31) / 32;
                                                int[] bits = new int[rowSize * outputHeight];
                                                int inputY = 0;
                                                while (inputY < height) {
                                                    int outputX = leftPadding;
                                                    int inputX = 0;
                                                    while (inputX < width) {
                                                        // Each dark module fills a multiple by multiple
                                                        // square in bits; light modules leave their square
                                                        // at zero. topPadding is advanced per matrix row and
                                                        // reused as the y start of each square.
                                                        if (matrix.i(inputX, inputY) == 1) {
                                                            if (topPadding < 0 || outputX < 0) {
                                                                jg.h("Left and top must be nonnegative");
                                                                return;
                                                            }
                                                            if (multiple < 1 || multiple < 1) {
                                                                jg.h("Height and width must be at least 1");
                                                                return;
                                                            }
                                                            int right = outputX + multiple;
                                                            int bottom = topPadding + multiple;
                                                            if (bottom > outputHeight || right > outputWidth) {
                                                                jg.h("The region must fit inside the matrix");
                                                                return;
                                                            }
                                                            for (int y = topPadding; y < bottom; y++) {
                                                                int offset = y * rowSize;
                                                                for (int x = outputX; x < right; x++) {
                                                                    bits[x / 32 + offset] |= 1 << (x & 0x1f);
                                                                }
                                                            }
                                                        }
                                                        inputX++;
                                                        outputX += multiple;
                                                    }
                                                    inputY++;
                                                    topPadding += multiple;
                                                }
                                                // The fixed 512 by 512 bitmap turns set bits into
                                                // black (-16777216) and clear bits into white (-1),
                                                // pixel by pixel through setPixel.
                                                Bitmap bitmap = Bitmap.createBitmap(512, 512,
                                                        Bitmap.Config.ARGB_8888);
                                                for (int y = 0; y < 512; y++) {
                                                    for (int x = 0; x < 512; x++) {
                                                        bitmap.setPixel(x, y,
                                                                (bits[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0
                                                                        ? -16777216 : -1);
                                                    }
                                                }
                                                // The bitmap is stored with composer.i0 and also
                                                // kept in objRememberedValue, so the code below uses
                                                // the same object on this run and on later runs with
                                                // an unchanged code.
                                                composer.i0(bitmap);
                                                objRememberedValue = bitmap;
                                                break encode;
                                            }
                                            jg.h("Both dimensions must be greater than 0");
                                            return;
                                        }
                                    }
                                    throw new lt("Data too big");
                                }
                            }
                            throw new lt("Data too big");
                        }
                        jg.h("Found empty contents");
                        return;
                    }
                }
                // When nothing was re-encoded, this is the bitmap stored earlier; SectionLambda
                // tag 3 receives it together with code and context.
                Bitmap bitmap = (Bitmap) objRememberedValue;
                Card(ComposableLambdas.remember(1287666957, new SectionLambda(code, bitmap, context, (byte) 3), composer), composer, 6);
            } else {
                composer.U();
            }
            th2 scope = composer.t();
            if (scope != null) {
                scope.d = new StringLambda(code, changed, (byte) 7);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows one evening while it is played. The session's rounds, standings and this session's
     * pending scores come from state.snapshot, and organizers get round and finish controls while
     * the status is "live". Seven holders each stand for one possible dialog: a new-round flag, a
     * round to edit, a round id to end, a finish flag, a score to correct, a score to preview and
     * a pending score to discard. After the cards, every holder that is set emits its dialog in
     * that fixed order, so more than one can be emitted in the same run.
     */
    public static final void ActiveGameScreen(SessionViewModel vm, TransferState state, boolean isOrganizer,
            r11 capture, ScreenComposer composer, int changed) {
        composer.a0(673632740);
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.g(isOrganizer) ? 256 : 128);
        th2 scope;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Snapshot snapshot = state.snapshot;
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.i0(objRememberedValue);
            }
            rw1 newRound = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue2);
            }
            rw1 editRound = (rw1) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue3);
            }
            rw1 endRoundId = (rw1) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == companion) {
                objRememberedValue4 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.i0(objRememberedValue4);
            }
            rw1 finish = (rw1) objRememberedValue4;
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == companion) {
                objRememberedValue5 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue5);
            }
            rw1 scoreCorrection = (rw1) objRememberedValue5;
            Object objRememberedValue6 = composer.O();
            if (objRememberedValue6 == companion) {
                objRememberedValue6 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue6);
            }
            rw1 scorePreview = (rw1) objRememberedValue6;
            Object objRememberedValue7 = composer.O();
            if (objRememberedValue7 == companion) {
                objRememberedValue7 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue7);
            }
            rw1 discard = (rw1) objRememberedValue7;
            // Without a snapshot, only the heading, a hint and a control backed by
            // SessionActionLambda tag 6 are emitted. The function returns after storing ItemAction
            // tag 0, which also captures capture.
            if (snapshot == null) {
                composer.Z(2106276190);
                RoundText("Aktives Spiel", null, composer, 6, 2);
                InfoText("Öffne einen Spielabend oder starte einen neuen.", composer, 6);
                boolean vmChanged = composer.h(vm);
                Object objRememberedValue8 = composer.O();
                if (vmChanged || objRememberedValue8 == companion) {
                    objRememberedValue8 = new SessionActionLambda(vm, (byte) 6);
                    composer.i0(objRememberedValue8);
                }
                Buttons.button((b11) objRememberedValue8, null, false, null, null, null, null, null,
                        ScreenLambdas.openEveningsLabel, composer, 805306368, 510);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    scope.d = new ItemAction(vm, state, isOrganizer, capture, changed, (byte) 0);
                    return;
                }
                return;
            }
            composer.Z(2090483550);
            composer.p(false);
            // The subtitle joins the formatted start time and a mode label: when qe1.b matches the
            // mode with "single" it reads "Ein Flipper", and any other mode reads "Parallele
            // Flipper".
            RoundText(snapshot.getSession().getName(),
                    formatDateTime(snapshot.getSession().getStartedAt()) + " · "
                            + (qe1.b(snapshot.getSession().getMode(), "single") ? "Ein Flipper" : "Parallele Flipper"),
                    composer, 0, 0);
            Number lastSync = state.lastSync;
            if (lastSync == null) {
                composer.Z(2106594094);
                composer.p(false);
            } else {
                composer.Z(2106594095);
                // lastSync is read as epoch milliseconds and shown as HH:mm:ss in the system zone.
                // The colour is ThemeKt.PrimaryColor when state.online is true and theme colour w
                // otherwise.
                String syncText = ed0.m("Letzter Serverstand: ",
                        Instant.ofEpochMilli(lastSync.longValue()).atZone(ZoneId.systemDefault())
                                .format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                ud3 syncStyle = ((qj3) composer.j(tj3.a)).o;
                long syncColor;
                if (state.online) {
                    composer.Z(611663892);
                    composer.p(false);
                    syncColor = ThemeKt.PrimaryColor;
                } else {
                    composer.Z(611665014);
                    syncColor = ((f50) composer.j(h50.a)).w;
                    composer.p(false);
                }
                MaterialText.text(syncText, null, syncColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, syncStyle, composer, 0,
                        131066);
                composer.p(false);
            }
            composer.Z(-1178961769);
            // Only pending scores whose session id matches the current session are shown; each
            // gets a card whose CardLambda tag 9 receives the discard holder.
            Iterable pending = state.pendingScores;
            ArrayList sessionPending = new ArrayList<>();
            for (Object item : pending) {
                if (((PendingScore) item).getSessionId() == snapshot.getSession().getId()) {
                    sessionPending.add(item);
                }
            }
            int pendingCount = sessionPending.size();
            int pendingIndex = 0;
            while (pendingIndex < pendingCount) {
                PendingScore pendingScore = (PendingScore) sessionPending.get(pendingIndex);
                pendingIndex++;
                Card(ComposableLambdas.remember(-1865837515, new CardLambda(pendingScore, discard, (byte) 9), composer), composer, 6);
            }
            composer.p(false);
            // The organizer row appears only when qe1.b matches the session status with "live".
            // The new-round control is disabled while state.loading is true.
            if (isOrganizer && qe1.b(snapshot.getSession().getStatus(), "live")) {
                composer.Z(2107395600);
                un2 rowPolicy = Rows.measurePolicy(new ng(8.0F, new jg((byte) 0)), j40.c0, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                n92 localMap = composer.l();
                vt1 materialized = Materializer.materialize(composer, st1.a);
                composer.b0();
                if (composer.S) {
                    composer.k(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.l0();
                }
                NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
                NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                NodeUpdater.reconcile(composer);
                NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                Object objRememberedValue9 = composer.O();
                if (objRememberedValue9 == companion) {
                    objRememberedValue9 = new StateClickLambda(newRound, (byte) 7);
                    composer.i0(objRememberedValue9);
                }
                Buttons.button((b11) objRememberedValue9, null, !state.loading, null, null, null, null, null,
                        ScreenLambdas.newRoundLabel, composer, 805306374, 506);
                boolean snapshotChanged = composer.h(vm) | composer.h(snapshot);
                Object objRememberedValue10 = composer.O();
                if (snapshotChanged || objRememberedValue10 == companion) {
                    // ActionRunner tag 7 captures vm and the snapshot and is rebuilt when
                    // composer.h reports either of them, so it always holds the latest snapshot.
                    objRememberedValue10 = new ActionRunner(vm, snapshot, (byte) 7);
                    composer.i0(objRememberedValue10);
                }
                Buttons.outlinedButton((b11) objRememberedValue10, null, false, null, null, null, null,
                        ComposableLambdas.remember(-1249759732, new ActivityLambda(snapshot, (byte) 1), composer), composer, 805306368,
                        510);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(2090483550);
                composer.p(false);
            }
            if (snapshot.getRounds().isEmpty()) {
                composer.Z(-1178935084);
                InfoText("Noch keine Runde. Der Organisator wählt Flipper und Spielerreihenfolge.", composer, 6);
            } else {
                composer.Z(2090483550);
            }
            composer.p(false);
            composer.Z(-1178928657);
            // Rounds are shown in the order u40.M gives with CandidateKeySelector tag 16, not in
            // the order of snapshot.getRounds(). RoundScreen receives every dialog holder, so each
            // round card can open the dialogs below.
            for (Round round : (List<Round>) u40.M(snapshot.getRounds(), new CandidateKeySelector((byte) 16))) {
                Card(ComposableLambdas.remember(1538479771, new RoundScreen(round, isOrganizer, state, capture, snapshot, scorePreview,
                        scoreCorrection, vm, editRound, endRoundId), composer), composer, 6);
            }
            composer.p(false);
            // The standings card appears only when snapshot.getStandings() is non-empty.
            if (!snapshot.getStandings().isEmpty()) {
                composer.Z(-1178851423);
                Card(ComposableLambdas.remember(-460688703, new ActivityLambda(snapshot, (byte) 0), composer), composer, 6);
            } else {
                composer.Z(2090483550);
            }
            composer.p(false);
            // The finish control uses the same organizer and "live" condition as the top row;
            // StateClickLambda tag 8 on finish opens the confirmation below.
            if (isOrganizer && qe1.b(snapshot.getSession().getStatus(), "live")) {
                composer.Z(-1178838996);
                Object objRememberedValue11 = composer.O();
                if (objRememberedValue11 == companion) {
                    objRememberedValue11 = new StateClickLambda(finish, (byte) 8);
                    composer.i0(objRememberedValue11);
                }
                Buttons.outlinedButton((b11) objRememberedValue11, ky2.a, false, null, null, null, null,
                        ScreenLambdas.finishEveningLabel, composer, 805306422, 508);
            } else {
                composer.Z(2090483550);
            }
            composer.p(false);
            if ((Boolean) newRound.getValue()) {
                composer.Z(-1178835133);
                Object objRememberedValue12 = composer.O();
                if (objRememberedValue12 == companion) {
                    objRememberedValue12 = new StateClickLambda(newRound, (byte) 9);
                    composer.i0(objRememberedValue12);
                }
                b11 dismiss = (b11) objRememberedValue12;
                boolean vmChanged = composer.h(vm);
                Object objRememberedValue13 = composer.O();
                if (vmChanged || objRememberedValue13 == companion) {
                    objRememberedValue13 = new PanelContent(vm, newRound, (byte) 1);
                    composer.i0(objRememberedValue13);
                }
                // A null round puts PlayerPanel in new-round mode. PanelContent tag 1 receives vm
                // and newRound, and the changed value passes state's bits from dirty shifted right
                // by 3.
                PlayerPanel(state, null, dismiss, (r11) objRememberedValue13, composer, dirty >> 3 & 0xe | 0x1b0);
            } else {
                composer.Z(2090483550);
            }
            composer.p(false);
            // A round stored in editRound opens the same PlayerPanel with that round.
            // DialogStateLambda receives vm, the round and editRound, and is rebuilt when
            // composer.h reports vm or the round.
            Round roundToEdit = (Round) editRound.getValue();
            if (roundToEdit == null) {
                composer.Z(2110922314);
            } else {
                composer.Z(2110922315);
                Object objRememberedValue14 = composer.O();
                if (objRememberedValue14 == companion) {
                    objRememberedValue14 = new StateClickLambda(editRound, (byte) 1);
                    composer.i0(objRememberedValue14);
                }
                b11 dismiss = (b11) objRememberedValue14;
                boolean roundChanged = composer.h(vm) | composer.h(roundToEdit);
                Object objRememberedValue15 = composer.O();
                if (roundChanged || objRememberedValue15 == companion) {
                    objRememberedValue15 = new DialogStateLambda(vm, roundToEdit, editRound);
                    composer.i0(objRememberedValue15);
                }
                PlayerPanel(state, roundToEdit, dismiss, (r11) objRememberedValue15, composer,
                        dirty >> 3 & 0xe | 0x180);
            }
            composer.p(false);
            // A stored round id opens the end-round confirmation. SelectLambda is rebuilt when
            // composer.h(vm) or composer.e(roundIdValue) is true, so a different id gets a new
            // lambda.
            Number roundId = (Long) endRoundId.getValue();
            if (roundId == null) {
                composer.Z(2111019530);
            } else {
                composer.Z(2111019531);
                long roundIdValue = roundId.longValue();
                Object objRememberedValue16 = composer.O();
                if (objRememberedValue16 == companion) {
                    objRememberedValue16 = new StateClickLambda(endRoundId, (byte) 2);
                    composer.i0(objRememberedValue16);
                }
                b11 dismiss = (b11) objRememberedValue16;
                boolean idChanged = composer.h(vm) | composer.e(roundIdValue);
                Object objRememberedValue17 = composer.O();
                if (idChanged || objRememberedValue17 == companion) {
                    objRememberedValue17 = new SelectLambda(vm, roundIdValue, endRoundId);
                    composer.i0(objRememberedValue17);
                }
                ConfirmDialog("Runde beenden?",
                        "Offene Spiele werden ausgelassen. Gespeicherte Scores bleiben erhalten.", dismiss,
                        (b11) objRememberedValue17, composer, 438);
            }
            composer.p(false);
            if ((Boolean) finish.getValue()) {
                composer.Z(-1178823201);
                Object objRememberedValue18 = composer.O();
                if (objRememberedValue18 == companion) {
                    objRememberedValue18 = new StateClickLambda(finish, (byte) 3);
                    composer.i0(objRememberedValue18);
                }
                b11 dismiss = (b11) objRememberedValue18;
                boolean vmChanged = composer.h(vm);
                Object objRememberedValue19 = composer.O();
                if (vmChanged || objRememberedValue19 == companion) {
                    // ConfirmActionLambda tag 1 receives vm and finish; tag 0 of the same class
                    // deletes groups in ProfileScreen.
                    objRememberedValue19 = new ConfirmActionLambda(vm, finish, (byte) 1);
                    composer.i0(objRememberedValue19);
                }
                ConfirmDialog("Spielabend beenden?",
                        "Alle offenen Spiele werden ausgelassen. Die Historie bleibt erhalten.", dismiss,
                        (b11) objRememberedValue19, composer, 438);
            } else {
                composer.Z(2090483550);
            }
            composer.p(false);
            Score originalScore = (Score) scoreCorrection.getValue();
            if (originalScore == null) {
                composer.Z(2111357337);
                composer.p(false);
            } else {
                composer.Z(2111357338);
                // The correction dialog prefills the current score value and an empty reason.
                // Defaults of 48 set the 16 and 32 bits, so the password flag becomes false and
                // supportingText null, while the initial values passed are kept.
                List fields = v40.i(new String[]{"Punktzahl", "Grund"});
                Object objRememberedValue20 = composer.O();
                if (objRememberedValue20 == companion) {
                    objRememberedValue20 = new StateClickLambda(scoreCorrection, (byte) 4);
                    composer.i0(objRememberedValue20);
                }
                b11 dismiss = (b11) objRememberedValue20;
                List initial = v40.i(new String[]{originalScore.getValue(), ""});
                boolean scoreChanged = composer.h(vm) | composer.f(originalScore);
                Object objRememberedValue21 = composer.O();
                if (scoreChanged || objRememberedValue21 == companion) {
                    objRememberedValue21 = new ScoreCorrectLambda(vm, originalScore, scoreCorrection, (byte) 14);
                    composer.i0(objRememberedValue21);
                }
                InputDialog("Score korrigieren", fields, dismiss, initial, false, null, (d11) objRememberedValue21,
                        composer, 438, 48);
                composer.p(false);
            }
            Score previewScore = (Score) scorePreview.getValue();
            if (previewScore == null) {
                composer.Z(2111623348);
            } else {
                composer.Z(2111623349);
                // Organizers may delete any photo, players only the one of their own score
                boolean canDelete;
                // An organizer skips the scan entirely. A player may delete only if some play, in
                // any round, has a userId that qe1.b matches with the current user's id and a
                // score whose id equals the previewed score's id. For user 5 previewing score 9, a
                // play by user 5 holding score 9 is needed.
                check: {
                    own: {
                        if (!isOrganizer) {
                            ArrayList plays = new ArrayList<>();
                            for (Round round : (Iterable<Round>) snapshot.getRounds()) {
                                z40.o(plays, round.getPlays());
                            }
                            if (!plays.isEmpty()) {
                                int playCount = plays.size();
                                int playIndex = 0;
                                while (playIndex < playCount) {
                                    Play play = (Play) plays.get(playIndex);
                                    playIndex++;
                                    Long userId = play.getUserId();
                                    User user = state.user;
                                    if (qe1.b(userId, user != null ? Long.valueOf(user.getId()) : null)) {
                                        Score score = play.getScore();
                                        if (score != null && score.getId() == previewScore.getId()) {
                                            break own;
                                        }
                                    }
                                }
                            }
                            canDelete = false;
                            break check;
                        }
                    }
                    canDelete = true;
                }
                Object objRememberedValue22 = composer.O();
                if (objRememberedValue22 == companion) {
                    objRememberedValue22 = new StateClickLambda(scorePreview, (byte) 5);
                    composer.i0(objRememberedValue22);
                }
                // ScoreCard receives canDelete and a dismiss lambda on scorePreview; vm's bits
                // from dirty are combined with 0xc00.
                ScoreCard(vm, previewScore, canDelete, (b11) objRememberedValue22, composer, dirty & 0xe | 0xc00);
            }
            composer.p(false);
            PendingScore discarded = (PendingScore) discard.getValue();
            if (discarded == null) {
                composer.Z(2111775248);
            } else {
                composer.Z(2111775249);
                // The discard message starts with the pending value formatted by
                // DigitPatterns.format and then warns that the local receipt photo is deleted too.
                String message = DigitPatterns.format(discarded.getValue()).concat(
                        " wurde nicht als bestätigt gespeichert. Das lokale Belegfoto wird ebenfalls gelöscht.");
                Object objRememberedValue23 = composer.O();
                if (objRememberedValue23 == companion) {
                    objRememberedValue23 = new StateClickLambda(discard, (byte) 6);
                    composer.i0(objRememberedValue23);
                }
                b11 dismiss = (b11) objRememberedValue23;
                boolean pendingChanged = composer.h(vm) | composer.f(discarded);
                Object objRememberedValue24 = composer.O();
                if (pendingChanged || objRememberedValue24 == companion) {
                    // MultiActionTask tag 16 receives vm, the pending score and the discard
                    // holder, and is rebuilt when composer.h(vm) or composer.f(discarded) is true.
                    objRememberedValue24 = new MultiActionTask(vm, discarded, discard, (byte) 16);
                    composer.i0(objRememberedValue24);
                }
                ConfirmDialog("Lokalen Score verwerfen?", message, dismiss, (b11) objRememberedValue24, composer, 390);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new ItemAction(vm, state, isOrganizer, capture, changed, (byte) 1);
    }

    /**
     * Form for a new machine with five text holders: manufacturer, model, year, serial and
     * display, with display starting as "lcd" and the others empty. FlipperFormLambda receives
     * onConfirm and all five holders, and FormValues tag 2 builds the fields from the same
     * holders, so what is typed is what gets confirmed.
     */
    public static final void MachineForm(b11 onDismiss, u11 onConfirm, ScreenComposer composer, int changed) {
        composer.a0(-1246175450);
        // Only onConfirm enters dirty here; onDismiss reaches the dialog and the scope update but
        // is never checked on its own.
        int dirty = changed | (composer.h(onConfirm) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue);
            }
            rw1 manufacturer = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue2);
            }
            rw1 model = (rw1) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue3);
            }
            rw1 year = (rw1) objRememberedValue3;
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == companion) {
                objRememberedValue4 = SnapshotStates.mutableStateOf("");
                composer.i0(objRememberedValue4);
            }
            rw1 serial = (rw1) objRememberedValue4;
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == companion) {
                objRememberedValue5 = SnapshotStates.mutableStateOf("lcd");
                composer.i0(objRememberedValue5);
            }
            rw1 display = (rw1) objRememberedValue5;
            p70 confirmButton = ComposableLambdas.remember(-1360381074,
                    new FlipperFormLambda(onConfirm, manufacturer, model, year, serial, display), composer);
            p70 dismissButton = ComposableLambdas.remember(-329340176, new DialogContentLambda(onDismiss, (byte) 1), composer);
            p70 form = ComposableLambdas.remember(1217221171, new FormValues(manufacturer, model, year, serial, display, (byte) 2),
                    composer);
            AlertDialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, ScreenLambdas.machineTitle, form, null, 0L, 0L, 0L,
                    0L, null, composer, 1772598);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ArgLambda((byte) 11, changed, onDismiss, onConfirm);
        }
    }

    /**
     * Wraps content in Cards.card with a full-width modifier and the shape from on2.a(22);
     * ScreenContentLambda tag 6 receives content, so every card in this file shares this frame.
     */
    public static final void Card(p70 content, ScreenComposer composer, int changed) {
        composer.a0(-2123885010);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            nn2 shape = on2.a(22.0F);
            Cards.card(ky2.a, shape, null, null, ComposableLambdas.remember(1810163836, new ScreenContentLambda(content, (byte) 6), composer),
                    composer, 196614);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentUpdate(content, changed, (byte) 1);
        }
    }

    /**
     * Shows a score's photo dialog. imageUri and preview start null, and Effects.launchedEffect receives a
     * ScoreLambda with score.getId(), which is handed those holders. The dismiss content is built
     * from canDelete and confirmDelete, and a second confirmation removes the photo through
     * MultiActionTask tag 13.
     */
    public static final void ScoreCard(SessionViewModel vm, Score score, boolean canDelete, b11 onDismiss,
            ScreenComposer composer, int changed) {
        composer.a0(2064963467);
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.f(score) ? 32 : 16)
                | (composer.g(canDelete) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue);
            }
            rw1 imageUri = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                objRememberedValue2 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue2);
            }
            rw1 preview = (rw1) objRememberedValue2;
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.i0(objRememberedValue3);
            }
            rw1 confirmDelete = (rw1) objRememberedValue3;
            Long scoreId = score.getId();
            boolean vmChanged = composer.h(vm);
            // A value of 32 in scoreBits means composer.f(score) was true. Together with
            // composer.h(vm) it decides whether the ScoreLambda and the delete task are rebuilt.
            int scoreBits = dirty & 0x70;
            boolean loadChanged = vmChanged | scoreBits == 32;
            Object objRememberedValue4 = composer.O();
            if (loadChanged || objRememberedValue4 == companion) {
                objRememberedValue4 = new ScoreLambda(vm, score, imageUri, preview, null, (byte) 8);
                composer.i0(objRememberedValue4);
            }
            Effects.launchedEffect((r11) objRememberedValue4, composer, scoreId);
            p70 confirmButton = ComposableLambdas.remember(-1378573357, new DialogContentLambda(onDismiss, (byte) 4), composer);
            p70 dismissButton = ComposableLambdas.remember(550358869, new ComposeLambda(confirmDelete, canDelete), composer);
            // DialogStateLambda tag 0 builds the body from score, imageUri and preview, the same
            // holders that ScoreLambda receives.
            p70 content = ComposableLambdas.remember(1296273560, new DialogStateLambda(score, imageUri, preview, (byte) 0), composer);
            AlertDialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, ScreenLambdas.scoreTitle, content, null, 0L, 0L, 0L,
                    0L, null, composer, 1772598);
            // Deleting asks again. The confirm task receives onDismiss, so it can also close the
            // score dialog, while the ClickLambda tag 12 dismiss only resets confirmDelete.
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(155029060);
                Object objRememberedValue5 = composer.O();
                if (objRememberedValue5 == companion) {
                    objRememberedValue5 = new ClickLambda(confirmDelete, (byte) 12);
                    composer.i0(objRememberedValue5);
                }
                b11 dismiss = (b11) objRememberedValue5;
                boolean deleteChanged = composer.h(vm) | scoreBits == 32;
                Object objRememberedValue6 = composer.O();
                if (deleteChanged || objRememberedValue6 == companion) {
                    objRememberedValue6 = new MultiActionTask(vm, score, onDismiss, (byte) 13);
                    composer.i0(objRememberedValue6);
                }
                ConfirmDialog("Belegfoto löschen?", "Der bestätigte Score bleibt erhalten.", dismiss,
                        (b11) objRememberedValue6, composer, 438);
            } else {
                composer.Z(479531031);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new FieldsUpdate(vm, score, canDelete, onDismiss, changed);
        }
    }

    /**
     * Reads vm.uiState into a local holder through a lifecycle-keyed producer and then builds the
     * app frame. The organizer flag is worked out from the members and the current user, message
     * and error changes are passed to ScoreLambda with the host state, and the notice dialog
     * follows the notice holder. Everything is then passed into MainContent inside
     * ThemeKt.ProvideTheme.
     */
    public static final void GroupScreen(SessionViewModel vm, String initialValue, ScreenComposer composer, int changed) {
        composer.a0(-745982363);
        int dirty = (composer.h(vm) ? 4 : 2) | changed | (composer.f(initialValue) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Collect the view model state while the lifecycle is at least started
            Object[] keys = new Object[4];
            // The four keys are the flow, the lifecycle, sk1.STARTED and mq0.S, in that order; the
            // same array is copied for the producer and the effect, so those three checks compare
            // the same values.
            eh2 stateFlow = vm.uiState;
            hl1 lifecycleOwner = (hl1) composer.j(un1.a);
            u23 current = stateFlow.S;
            keys[0] = stateFlow;
            Object initialState = current.getValue();
            jl1 lifecycle = lifecycleOwner.g();
            keys[1] = lifecycle;
            sk1 minState = (sk1) (keys[2] = sk1.STARTED);
            mq0 coroutineContext = mq0.S;
            keys[3] = coroutineContext;
            boolean lifecycleChanged = composer.h(lifecycle);
            // The collector l9 is rebuilt when composer.d(3) or composer.h reports the lifecycle,
            // the coroutine context or the flow.
            boolean collectorChanged = composer.d(3) | lifecycleChanged | composer.h(coroutineContext)
                    | composer.h(stateFlow);
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (collectorChanged || objRememberedValue == companion) {
                objRememberedValue = new l9(lifecycle, minState, coroutineContext, stateFlow, null, (byte) 3);
                composer.i0(objRememberedValue);
            }
            r11 collector = (r11) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                // uiState starts with stateFlow.S's current value, so the first run already has a
                // TransferState before anything is collected.
                objRememberedValue2 = SnapshotStates.mutableStateOf(initialState);
                composer.i0(objRememberedValue2);
            }
            rw1 uiState = (rw1) objRememberedValue2;
            Object[] producerKeys = Arrays.copyOf(keys, 4);
            boolean producerChanged = composer.h(collector);
            Object objRememberedValue3 = composer.O();
            if (producerChanged || objRememberedValue3 == companion) {
                objRememberedValue3 = new b13(collector, uiState, null, (byte) 1);
                composer.i0(objRememberedValue3);
            }
            r11 producer = (r11) objRememberedValue3;
            id0 parentContext = composer.R;
            Object[] effectKeys = Arrays.copyOf(producerKeys, producerKeys.length);
            // keysChanged combines composer.d with the key count and composer.f for each of the
            // four keys; only then is a new LaunchedEffectObserver stored with the parent context and the producer.
            boolean keysChanged = composer.d(effectKeys.length);
            for (Object key : effectKeys) {
                keysChanged |= composer.f(key);
            }
            Object objRememberedValue4 = composer.O();
            if (keysChanged || objRememberedValue4 == companion) {
                composer.i0(new LaunchedEffectObserver(parentContext, producer));
            }
            Object objRememberedValue5 = composer.O();
            if (objRememberedValue5 == companion) {
                objRememberedValue5 = Effects.rememberCoroutineScope(composer);
                composer.i0(objRememberedValue5);
            }
            rd0 scope = (rd0) objRememberedValue5;
            hl1 currentOwner = (hl1) composer.j(un1.a);
            on0 navigationState = Drawers.rememberDrawerState(composer);
            Object objRememberedValue6 = composer.O();
            if (objRememberedValue6 == companion) {
                objRememberedValue6 = new wz2();
                composer.i0(objRememberedValue6);
            }
            wz2 hostState = (wz2) objRememberedValue6;
            Object objRememberedValue7 = composer.O();
            if (objRememberedValue7 == companion) {
                objRememberedValue7 = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue7);
            }
            rw1 notice = (rw1) objRememberedValue7;
            // When composer.f(initialValue) contributed 32, a new holder with initialValue
            // replaces pendingValue, so a changed argument from the caller overrides whatever the
            // old holder held.
            int valueChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object objRememberedValue8 = composer.O();
            if (valueChanged != 0 || objRememberedValue8 == companion) {
                objRememberedValue8 = SnapshotStates.mutableStateOf(initialValue);
                composer.i0(objRememberedValue8);
            }
            rw1 pendingValue = (rw1) objRememberedValue8;
            GroupDetail group = ((TransferState) uiState.getValue()).group;
            boolean isOrganizer;
            // isOrganizer is true only if some member has the current user's id and qe1.b matches
            // its role with "organizer". With no group, no members, no user or no match, it stays
            // false. For example, user 12 with members 12 as "player" and 13 as "organizer" is not
            // an organizer.
            organizer: {
                notOrganizer: {
                    if (group != null) {
                        List<Member> members = group.getMembers();
                        if (members != null && !members.isEmpty()) {
                            Iterator<Member> iterator = members.iterator();
                            Member member;
                            User user;
                            do {
                                if (!iterator.hasNext()) {
                                    break notOrganizer;
                                }
                                member = iterator.next();
                                user = ((TransferState) uiState.getValue()).user;
                            } while (user == null || member.getId() != user.getId()
                                    || !qe1.b(member.getRole(), "organizer"));
                            isOrganizer = true;
                            break organizer;
                        }
                    }
                }
                isOrganizer = false;
            }
            User user = ((TransferState) uiState.getValue()).user;
            Long userId = user != null ? Long.valueOf(user.getId()) : null;
            Object objRememberedValue9 = composer.O();
            if (objRememberedValue9 == companion) {
                objRememberedValue9 = new ErrorLambda(notice, null, (byte) 6);
                composer.i0(objRememberedValue9);
            }
            // Effects.launchedEffect receives ErrorLambda tag 6 on notice with the current user id.
            Effects.launchedEffect((r11) objRememberedValue9, composer, userId);
            User currentUser = ((TransferState) uiState.getValue()).user;
            Long currentUserId = currentUser != null ? Long.valueOf(currentUser.getId()) : null;
            boolean ownerChanged = composer.h(currentOwner) | composer.h(vm);
            Object objRememberedValue10 = composer.O();
            if (ownerChanged || objRememberedValue10 == companion) {
                objRememberedValue10 = new GroupIdLambda(currentOwner, vm, null, (byte) 6);
                composer.i0(objRememberedValue10);
            }
            // GroupIdLambda tag 6 receives currentOwner and vm and is rebuilt when composer.h
            // reports either of them; Effects.launchedEffect receives it with the user id and the owner.
            Effects.launchedEffect(currentUserId, currentOwner, (r11) objRememberedValue10, composer);
            String message = ((TransferState) uiState.getValue()).message;
            String error = ((TransferState) uiState.getValue()).error;
            boolean messageChanged = composer.f(uiState) | composer.h(vm);
            Object objRememberedValue11 = composer.O();
            if (messageChanged || objRememberedValue11 == companion) {
                objRememberedValue11 = new ScoreLambda(uiState, hostState, vm, null, (byte) 9);
                composer.i0(objRememberedValue11);
            }
            // ScoreLambda tag 9 receives uiState, hostState and vm, and Effects.launchedEffect gets it together
            // with the current message and error.
            Effects.launchedEffect(message, error, (r11) objRememberedValue11, composer);
            // The notice dialog is shown exactly while notice holds a non-null Notice, and
            // ClickLambda tag 5 on notice is its dismiss action.
            boolean noticeVisible = (Notice) notice.getValue() != null;
            Object objRememberedValue12 = composer.O();
            if (objRememberedValue12 == companion) {
                objRememberedValue12 = new ClickLambda(notice, (byte) 5);
                composer.i0(objRememberedValue12);
            }
            NoticeDialog.a(noticeVisible, (b11) objRememberedValue12, composer, 48);
            // MainContent receives the navigation state, pendingValue, uiState, vm, the scope from
            // Effects.rememberCoroutineScope, notice, hostState and isOrganizer, so every screen below gets its data
            // through this one lambda.
            ThemeKt.ProvideTheme(ComposableLambdas.remember(1176773240, new MainContent(navigationState, pendingValue, uiState, vm, scope,
                    notice, hostState, isOrganizer), composer), composer, 6);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ArgLambda((byte) 13, changed, vm, initialValue);
        }
    }

    /**
     * Profile page with two info cards, a logout control, an account-actions entry, an optional
     * group-deletion entry, a version footer and a link control. dialogState holds one dialog
     * title or null, and the labelled block at the end turns the three known titles into an input
     * or confirm dialog.
     */
    public static final void ProfileScreen(SessionViewModel vm, TransferState state, ScreenComposer composer, int changed) {
        composer.a0(1335653325);
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(state) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                objRememberedValue = SnapshotStates.mutableStateOf(null);
                composer.i0(objRememberedValue);
            }
            rw1 dialogState = (rw1) objRememberedValue;
            Context context = (Context) composer.j(k7.b);
            RoundText("Dein Profil", null, composer, 6, 2);
            // CardLambda tag 6 receives state and dialogState, so that card can also open one of
            // the dialogs below.
            Card(ComposableLambdas.remember(262637284, new CardLambda(state, dialogState, (byte) 6), composer), composer, 6);
            Card(ComposableLambdas.remember(-1477059507, new ScreenContentLambda(state, (byte) 11), composer), composer, 6);
            List pending = state.pendingScores;
            GroupDetail group = state.group;
            // noPending is true only when state.pendingScores is empty, and it is passed to the
            // logout control in the position the other calls use for the enabled flag.
            boolean noPending = pending.isEmpty();
            cv0 fillWidth = ky2.a;
            boolean vmChanged = composer.h(vm);
            Object objRememberedValue2 = composer.O();
            if (vmChanged || objRememberedValue2 == companion) {
                objRememberedValue2 = new SessionActionLambda(vm, (byte) 1);
                composer.i0(objRememberedValue2);
            }
            Buttons.outlinedButton((b11) objRememberedValue2, fillWidth, noPending, null, null, null, null, ScreenLambdas.logoutLabel,
                    composer, 805306416, 504);
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = new ClickLambda(dialogState, (byte) 16);
                composer.i0(objRememberedValue3);
            }
            Buttons.textButton((b11) objRememberedValue3, null, false, null, null, null, ScreenLambdas.accountActionLabel,
                    composer, 805306374, 510);
            List<Member> members;
            // Group deletion is offered only when the group has exactly one member and the member
            // returned by u40.v has the role "organizer".
            if (group != null && (members = group.getMembers()) != null
                    && (members.size() == 1 && qe1.b(((Member) u40.v(group.getMembers())).getRole(), "organizer"))) {
                composer.Z(-632342340);
                Object objRememberedValue4 = composer.O();
                if (objRememberedValue4 == companion) {
                    objRememberedValue4 = new ClickLambda(dialogState, (byte) 17);
                    composer.i0(objRememberedValue4);
                }
                Buttons.textButton((b11) objRememberedValue4, null, false, null, null, null, ScreenLambdas.deleteGroupLabel,
                        composer, 805306374, 510);
            } else {
                composer.Z(1842756117);
            }
            composer.p(false);
            ud3 footerStyle = ((qj3) composer.j(tj3.a)).l;
            MaterialText.text("CYDANOR 0.1.0\nhttps://api.app.example/api/v1/", null, ((f50) composer.j(h50.a)).s, 0L, null,
                    null, 0L, 0L, 0, false, 0, 0, footerStyle, composer, 0, 131066);
            boolean contextChanged = composer.h(context);
            Object objRememberedValue5 = composer.O();
            if (contextChanged || objRememberedValue5 == companion) {
                // ContextLambda tag 2 receives the Context read from k7.b and is rebuilt when
                // composer.h reports a different context.
                objRememberedValue5 = new ContextLambda(context, (byte) 2);
                composer.i0(objRememberedValue5);
            }
            Buttons.textButton((b11) objRememberedValue5, null, false, null, null, null, ScreenLambdas.linkLabel, composer,
                    805306368, 510);
            String dialog = (String) dialogState.getValue();
            dialogs: {
                // As in DashboardScreen, a known title breaks out of the dialogs block. An unknown
                // title, or null, falls through to the empty Z and p pair.
                if (dialog != null) {
                    switch (dialog.hashCode()) {
                        case -1651986020:
                            if (dialog.equals("Spielername ändern")) {
                                composer.Z(-632327310);
                                List fields = v40.h("Spielername");
                                Object objRememberedValue6 = composer.O();
                                if (objRememberedValue6 == companion) {
                                    objRememberedValue6 = new ClickLambda(dialogState, (byte) 18);
                                    composer.i0(objRememberedValue6);
                                }
                                b11 dismiss = (b11) objRememberedValue6;
                                User user = state.user;
                                String name;
                                if (user != null) {
                                    name = user.getName();
                                } else {
                                    name = null;
                                }
                                // The rename dialog starts with the current user's name, or an
                                // empty string when there is no user or no name. RequestFormLambda
                                // tag 0 receives vm and dialogState.
                                List initial = v40.h(name == null ? "" : name);
                                boolean vmChanged2 = composer.h(vm);
                                Object objRememberedValue7 = composer.O();
                                if (vmChanged2 || objRememberedValue7 == companion) {
                                    objRememberedValue7 = new RequestFormLambda(vm, dialogState, (byte) 0);
                                    composer.i0(objRememberedValue7);
                                }
                                InputDialog("Spielername ändern", fields, dismiss, initial, false, null,
                                        (d11) objRememberedValue7, composer, 438, 48);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        case -640825038:
                            if (dialog.equals("Gruppe löschen")) {
                                composer.Z(-632312986);
                                Object objRememberedValue6 = composer.O();
                                if (objRememberedValue6 == companion) {
                                    objRememberedValue6 = new ClickLambda(dialogState, (byte) 15);
                                    composer.i0(objRememberedValue6);
                                }
                                b11 dismiss = (b11) objRememberedValue6;
                                boolean vmChanged2 = composer.h(vm);
                                Object objRememberedValue7 = composer.O();
                                if (vmChanged2 || objRememberedValue7 == companion) {
                                    // ConfirmActionLambda tag 0 receives vm and dialogState; it is
                                    // rebuilt only when composer.h(vm) is true.
                                    objRememberedValue7 = new ConfirmActionLambda(vm, dialogState, (byte) 0);
                                    composer.i0(objRememberedValue7);
                                }
                                ConfirmDialog("Gruppe endgültig löschen?",
                                        "Alle Spielabende, Flipper, Scores und Fotos dieser Gruppe werden gelöscht.",
                                        dismiss, (b11) objRememberedValue7, composer, 438);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        case 590591292:
                            if (dialog.equals("Konto löschen")) {
                                composer.Z(-632322094);
                                List fields = v40.h("Passwort zur Bestätigung");
                                Object objRememberedValue6 = composer.O();
                                if (objRememberedValue6 == companion) {
                                    objRememberedValue6 = new ClickLambda(dialogState, (byte) 19);
                                    composer.i0(objRememberedValue6);
                                }
                                b11 dismiss = (b11) objRememberedValue6;
                                boolean vmChanged2 = composer.h(vm);
                                Object objRememberedValue7 = composer.O();
                                if (vmChanged2 || objRememberedValue7 == companion) {
                                    objRememberedValue7 = new RequestFormLambda(vm, dialogState, (byte) 1);
                                    composer.i0(objRememberedValue7);
                                }
                                // The dialog title differs from the switch key. A defaults value
                                // of 8 sets only the initial-values bit, so the field starts from
                                // oq0.S while password stays true and the supporting text is kept.
                                // RequestFormLambda tag 1 receives the entered password.
                                InputDialog("Konto unwiderruflich löschen", fields, dismiss, null, true,
                                        "Vorher Organisatorrechte übertragen. Deine bisherigen Scores werden anonymisiert, deine Belegfotos gelöscht.",
                                        (d11) objRememberedValue7, composer, 221622, 8);
                                composer.p(false);
                                break dialogs;
                            }
                            break;
                        default:
                            break;
                    }
                }
                composer.Z(1842756117);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenUpdate(vm, state, changed, (byte) 0);
        }
    }

    /**
     * Dialog for choosing a machine and the player order of a new round, or of the round passed
     * in. It returns without emitting anything when state has no group or no snapshot. The machine
     * id and player order holders are seeded once from the round or the group. The busy and done
     * id sets, worked out from every round on each run, go to FlipperFormLambda with those
     * holders.
     */
    public static final void PlayerPanel(TransferState state, Round round, b11 onDismiss, r11 onConfirm,
            ScreenComposer composer, int changed) {
        composer.a0(-178742452);
        int dirty;
        // Each argument is checked only when the caller has not already set its bit pair in
        // changed: state 6, round 0x30, onDismiss 0x180 and onConfirm 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(round) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        th2 scope;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            GroupDetail group = state.group;
            // A missing group or snapshot ends the call early, storing PlayerPanelUpdate tag 0 or
            // tag 1 so that both exits still leave a scope update behind.
            if (group == null) {
                scope = composer.t();
                if (scope != null) {
                    scope.d = new PlayerPanelUpdate(state, round, onDismiss, onConfirm, changed, (byte) 0);
                    return;
                }
                return;
            }
            Snapshot snapshot = state.snapshot;
            if (snapshot == null) {
                scope = composer.t();
                if (scope != null) {
                    scope.d = new PlayerPanelUpdate(state, round, onDismiss, onConfirm, changed, (byte) 1);
                    return;
                }
                return;
            }
            Object objRememberedValue = composer.O();
            r95 companion = p80.a;
            if (objRememberedValue == companion) {
                // With a round, the initial machine is the round's own machine. Otherwise it is
                // the machine returned by u40.x from group.getMachines(), or 0 when that gives
                // null.
                long initialMachineId;
                if (round != null) {
                    initialMachineId = round.getMachineId();
                } else {
                    Machine machine = (Machine) u40.x(group.getMachines());
                    initialMachineId = machine != null ? machine.getId() : 0L;
                }
                objRememberedValue = SnapshotStates.mutableStateOf(initialMachineId);
                composer.i0(objRememberedValue);
            }
            rw1 machineId = (rw1) objRememberedValue;
            Object objRememberedValue2 = composer.O();
            if (objRememberedValue2 == companion) {
                // The initial order lists the user ids of the round's "waiting" plays in play
                // order, skipping plays without a user. For a new round it starts as oq0.S.
                Iterable plays;
                Object initialOrder;
                if (round != null && (plays = round.getPlays()) != null) {
                    ArrayList waiting = new ArrayList<>();
                    for (Object item : plays) {
                        if (qe1.b(((Play) item).getStatus(), "waiting")) {
                            waiting.add(item);
                        }
                    }
                    ArrayList waitingIds = new ArrayList<>();
                    initialOrder = waitingIds;
                    int waitingCount = waiting.size();
                    int waitingIndex = 0;
                    while (waitingIndex < waitingCount) {
                        Object item = waiting.get(waitingIndex);
                        waitingIndex++;
                        Long userId = ((Play) item).getUserId();
                        if (userId != null) {
                            waitingIds.add(userId);
                        }
                    }
                } else {
                    initialOrder = oq0.S;
                }
                objRememberedValue2 = SnapshotStates.mutableStateOf(initialOrder);
                composer.i0(objRememberedValue2);
            }
            rw1 playerOrder = (rw1) objRememberedValue2;
            // Players already active or waiting elsewhere; this round's own waiting players stay selectable
            Iterable rounds = snapshot.getRounds();
            // A play makes its user busy when its status is "active" or "waiting", except waiting
            // plays of the round being edited. If user 7 waits and user 8 is active in the edited
            // round, only 8 is busy; in any other round, both would be.
            ArrayList busyIds = new ArrayList<>();
            for (Round other : (Iterable<Round>) rounds) {
                Iterable otherPlays = other.getPlays();
                ArrayList open = new ArrayList<>();
                for (Object item : otherPlays) {
                    Play play = (Play) item;
                    if (v40.i(new String[]{"active", "waiting"}).contains(play.getStatus())
                            && (round == null || round.getId() != other.getId()
                                    || !qe1.b(play.getStatus(), "waiting"))) {
                        open.add(item);
                    }
                }
                ArrayList openIds = new ArrayList<>();
                int openCount = open.size();
                int openIndex = 0;
                while (openIndex < openCount) {
                    Object item = open.get(openIndex);
                    openIndex++;
                    Long userId = ((Play) item).getUserId();
                    if (userId != null) {
                        openIds.add(userId);
                    }
                }
                z40.o(busyIds, openIds);
            }
            // u40.V turns the collected ids into busySet, so a user with open plays in several
            // rounds is listed once.
            Set busySet = u40.V(busyIds);
            Iterable roundPlays;
            Set doneIds;
            // doneIds holds the users whose plays in this round have the status "done". For a new
            // round, or a round whose plays are null, it is tq0.S.
            if (round != null && (roundPlays = round.getPlays()) != null) {
                ArrayList done = new ArrayList<>();
                for (Object item : roundPlays) {
                    if (qe1.b(((Play) item).getStatus(), "done")) {
                        done.add(item);
                    }
                }
                ArrayList doneList = new ArrayList<>();
                int doneCount = done.size();
                int doneIndex = 0;
                while (doneIndex < doneCount) {
                    Object item = done.get(doneIndex);
                    doneIndex++;
                    Long userId = ((Play) item).getUserId();
                    if (userId != null) {
                        doneList.add(userId);
                    }
                }
                doneIds = u40.V(doneList);
            } else {
                doneIds = tq0.S;
            }
            // RoundConfirmLambda receives the round, onConfirm and both holders. ReleaseLambda tag
            // 20 builds the title from the round, and FlipperFormLambda gets the round, group,
            // machineId, busySet, doneIds and playerOrder for the form body.
            AlertDialogs.alertDialog(onDismiss,
                    ComposableLambdas.remember(-667300972, new RoundConfirmLambda(round, onConfirm, machineId, playerOrder), composer),
                    null, ComposableLambdas.remember(1980303382, new DialogContentLambda(onDismiss, (byte) 5), composer),
                    ComposableLambdas.remember(332940440, new ReleaseLambda(round, (byte) 20), composer),
                    ComposableLambdas.remember(-490741031, new FlipperFormLambda(round, group, machineId, busySet, doneIds, playerOrder),
                            composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.d = new PlayerPanelUpdate(state, round, onDismiss, onConfirm, changed, (byte) 2);
    }

    /**
     * Heading with title style e and an optional subtitle in theme colour s, stacked in a column
     * spaced 6 apart. Bit 2 of defaults marks the subtitle as omitted, and inside the body it is
     * then treated as null.
     */
    public static final void RoundText(String title, String subtitle, ScreenComposer composer, int changed, int defaults) {
        composer.a0(1780775181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        // text always starts as subtitle; only the body replaces it with null when bit 2 of
        // defaults is set, and that value is what the scope update captures.
        String text;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            text = subtitle;
        } else if ((changed & 0x30) == 0) {
            text = subtitle;
            dirty |= composer.f(subtitle) ? 32 : 16;
        } else {
            text = subtitle;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            if (subtitleDefault != 0) {
                text = null;
            }
            q50 columnPolicy = Columns.measurePolicy(new ng(6.0F, new jg((byte) 0)), j40.e0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            n92 localMap = composer.l();
            vt1 materialized = Materializer.materialize(composer, st1.a);
            composer.b0();
            if (composer.S) {
                composer.k(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.l0();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            MaterialText.text(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).e, composer,
                    dirty & 0xe, 131070);
            // A null subtitle emits no second text, but it still opens and closes its own
            // composer.Z group.
            if (text == null) {
                composer.Z(-1490420308);
                composer.p(false);
            } else {
                composer.Z(-1490420307);
                MaterialText.text(text, null, ((f50) composer.j(h50.a)).s, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 0, 262138);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new SectionUpdate(changed, defaults, title, text);
        }
    }

    /**
     * Shows group statistics. A refresh control is backed by SessionActionLambda tag 5, and then
     * come, in order: leaderboard cards, an activity card, one trend chart per machine from the
     * user's history, and one card per evening. A missing group or missing statistics each end the
     * call early with their own ScreenUpdate tag.
     */
    public static final void StatisticsScreen(SessionViewModel vm, TransferState state, ScreenComposer composer, int changed) {
        composer.a0(96893847);
        int dirty = (composer.h(vm) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            RoundText("Statistiken", "Rekorde pro Flipper. Platzierungspunkte für den ganzen Abend.", composer, 54,
                    0);
            if (state.group == null) {
                composer.Z(346749984);
                InfoText("Wähle zuerst eine Gruppe.", composer, 6);
                composer.p(false);
                th2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenUpdate(vm, state, changed, (byte) 1);
                    return;
                }
                return;
            }
            composer.Z(320898123);
            composer.p(false);
            // stats is read before the refresh control is emitted, so the control appears even
            // when state.statistics is still null.
            Statistics stats = state.statistics;
            boolean vmChanged = composer.h(vm);
            Object objRememberedValue = composer.O();
            if (vmChanged || objRememberedValue == p80.a) {
                objRememberedValue = new SessionActionLambda(vm, (byte) 5);
                composer.i0(objRememberedValue);
            }
            Buttons.outlinedButton((b11) objRememberedValue, ky2.a, false, null, null, null, null, ScreenLambdas.loadStatisticsLabel,
                    composer, 805306416, 508);
            if (stats == null) {
                composer.Z(346946896);
                InfoText("Statistiken laden oder Verbindung prüfen.", composer, 6);
                composer.p(false);
                th2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenUpdate(vm, state, changed, (byte) 2);
                    return;
                }
                return;
            }
            composer.Z(320898123);
            composer.p(false);
            // An empty leaderboard list shows the hint, and the loop below then emits no board
            // cards.
            if (stats.getLeaderboards().isEmpty()) {
                composer.Z(-1374278434);
                InfoText("Noch keine bestätigten Scores.", composer, 6);
            } else {
                composer.Z(320898123);
            }
            composer.p(false);
            composer.Z(-1374276119);
            for (Board board : stats.getLeaderboards()) {
                Card(ComposableLambdas.remember(2073372223, new CardLambda(state, board, (byte) 7), composer), composer, 6);
            }
            composer.p(false);
            if (!stats.getActivity().isEmpty()) {
                composer.Z(-1374264328);
                Card(ComposableLambdas.remember(1531588890, new ScreenContentLambda(stats, (byte) 13), composer), composer, 6);
            } else {
                composer.Z(320898123);
            }
            composer.p(false);
            if (!stats.getMyHistory().isEmpty()) {
                composer.Z(347686990);
                MaterialText.text("Deine Scoreentwicklung", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                        ((qj3) composer.j(tj3.a)).g, composer, 6, 131070);
                // One trend chart per machine
                Iterable history = stats.getMyHistory();
                // Trends are grouped by machine id into a LinkedHashMap, so charts follow the
                // order in which each machine first appears in the history and each chart keeps
                // the history order.
                LinkedHashMap byMachine = new LinkedHashMap<>();
                for (Object item : history) {
                    Long machineId = ((Trend) item).getMachineId();
                    Object machineTrends = byMachine.get(machineId);
                    if (machineTrends == null) {
                        machineTrends = new ArrayList<>();
                        byMachine.put(machineId, machineTrends);
                    }
                    ((List) machineTrends).add(item);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byMachine.entrySet()) {
                    List trends = (List) entry.getValue();
                    Card(ComposableLambdas.remember(-917549698, new ScreenContentLambda(trends, (byte) 14), composer), composer, 6);
                }
            } else {
                composer.Z(320898123);
            }
            composer.p(false);
            // Evening cards appear for every entry of stats.getEvenings(), with no empty hint;
            // CardLambda tag 8 receives each evening's stats and vm.
            for (EveningStats eveningStats : stats.getEvenings()) {
                Card(ComposableLambdas.remember(1416459155, new CardLambda(eveningStats, vm, (byte) 8), composer), composer, 6);
            }
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenUpdate(vm, state, changed, (byte) 3);
        }
    }

    /**
     * Draws up to 30 trend values scaled into 0..1, followed by a caption with the count and the
     * value range. The values from u40.O(30, list) are parsed with BigDecimal, so the exact values
     * are kept until the final conversion to float. With fewer than two values, nothing is drawn
     * and the function returns early.
     */
    public static final void TrendChart(List list, ScreenComposer composer, int changed) {
        composer.a0(-2028100143);
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        int index = 0;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Iterable recent = u40.O(30, list);
            ArrayList values = new ArrayList<>(v40.d(recent));
            for (Trend trend : (Iterable<Trend>) recent) {
                // new BigDecimal throws NumberFormatException for a value that is not a plain
                // decimal string; no catch here turns that into a skipped point.
                values.add(new BigDecimal(trend.getValue()));
            }
            if (values.size() < 2) {
                th2 scope = composer.t();
                if (scope != null) {
                    scope.d = new TrendUpdate(list, changed, (byte) 0);
                    return;
                }
                return;
            }
            // u40.E gives the minimum and u40.D the value from which minimum is subtracted to get
            // the range.
            BigDecimal minimum = (BigDecimal) u40.E(values);
            BigDecimal range = ((BigDecimal) u40.D(values)).subtract(minimum);
            // Normalize each value into 0..1 of the shown range
            ArrayList normalized = new ArrayList<>(v40.d(values));
            int size = values.size();
            while (index < size) {
                BigDecimal value = (BigDecimal) values.get(index);
                index++;
                // Each value becomes (value - minimum) / range, rounded HALF_UP to 8 places. For
                // 100, 150 and 200, the minimum is 100 and the range 100, giving 0, 0.5 and 1.
                // When all values are equal, the range is zero and every point becomes 0.5, which
                // avoids dividing by zero.
                normalized.add(Float.valueOf(range.signum() == 0 ? 0.5F
                        : value.subtract(minimum).divide(range, 8, RoundingMode.HALF_UP).floatValue()));
            }
            vt1 chartModifier = ky2.d(ky2.a, 100.0F);
            boolean pointsChanged = composer.h(normalized);
            Object objRememberedValue = composer.O();
            if (pointsChanged || objRememberedValue == p80.a) {
                // FloatLambda tag 2 receives the normalized list and is rebuilt when
                // composer.h(normalized) is true; Canvases.canvas draws it in a full-width modifier 100
                // units tall.
                objRememberedValue = new FloatLambda(normalized, (byte) 2);
                composer.i0(objRememberedValue);
            }
            Canvases.canvas(6, (d11) objRememberedValue, composer, chartModifier);
            int count = values.size();
            // The caption uses values.size(), and both ends of the range are passed through
            // DigitPatterns.format. With 3 values it begins "Letzte 3 Partien".
            String low = DigitPatterns.format(minimum.toPlainString());
            String high = ((BigDecimal) u40.D(values)).toPlainString();
            MaterialText.text("Letzte " + count + " Partien · Skala " + low + " bis " + DigitPatterns.format(high), null, 0L, 0L,
                    null, null, 0L, 0L, 0, false, 0, 0, ((qj3) composer.j(tj3.a)).o, composer, 0, 131070);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrendUpdate(list, changed, (byte) 1);
        }
    }

    /**
     * Puts a release into a Card whose CardLambda tag 4 receives the release and the Context read
     * from k7.b; ReleaseLambda tag 18 captures release and changed for the scope update.
     */
    public static final void ReleaseCard(Release release, ScreenComposer composer, int changed) {
        composer.a0(183111394);
        int dirty = (composer.f(release) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(k7.b);
            Card(ComposableLambdas.remember(1039920875, new CardLambda(release, context, (byte) 4), composer), composer, 6);
        } else {
            composer.U();
        }
        th2 scope = composer.t();
        if (scope != null) {
            scope.d = new ReleaseLambda(release, changed, (byte) 18);
        }
    }

    /**
     * Turns a server timestamp into the local calendar date in the system zone. When g43.n reports
     * a 'T' in str, the text goes to Instant.parse. Otherwise every space becomes 'T' and the
     * result is parsed as a LocalDateTime taken as UTC, so a value shaped like YYYY-MM-DD HH:MM:SS
     * works. Any Throwable, including a null str, is wrapped in il2 and the method returns null.
     */
    public static final LocalDate parseDate(String str) {
        Object localDate;
        try {
            Instant instant;
            if (g43.n(str, 'T')) {
                instant = Instant.parse(str);
            } else {
                // Timestamps without 'T' are read as UTC local date-times
                String strReplace = str.replace(' ', 'T');
                instant = LocalDateTime.parse(strReplace).toInstant(ZoneOffset.UTC);
            }
            // Converting from UTC to the system zone can move the date: a late-evening UTC time in
            // a zone ahead of UTC falls on the next day.
            localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (Throwable th) {
            localDate = new il2(th);
        }
        return (LocalDate) (localDate instanceof il2 ? null : localDate);
    }

    /**
     * Formats a timestamp as "dd.MM.yyyy · HH:mm" in the system zone, reading it the same way as
     * parseDate. On any parse failure it returns the input unchanged, so callers always get text
     * back and an unreadable value is shown as it arrived.
     */
    public static final String formatDateTime(String str) {
        Object formatted;
        try {
            Instant instant;
            if (g43.n(str, 'T')) {
                instant = Instant.parse(str);
            } else {
                String strReplace = str.replace(' ', 'T');
                instant = LocalDateTime.parse(strReplace).toInstant(ZoneOffset.UTC);
            }
            formatted = instant.atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd.MM.yyyy · HH:mm"));
        } catch (Throwable th) {
            formatted = new il2(th);
        }
        return (String) (!(formatted instanceof il2) ? formatted : str);
    }

    // Rethrows the QR encoder's checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, leaves here unchanged. The
        // method never returns normally, which is why the caller writes throw sneakyThrow(...):
        // that throw only satisfies Java's flow rules.
        throw (T) thrown;
    }
}
