/*
 * Compose lambda whose behaviour is chosen by the variant byte fixed at construction. Variant 0
 * shows the current group name, one outlined button per listed group and a row of two action
 * buttons. Variant 1 draws a Monday-first month calendar with weekday headers, selectable day
 * cells and entry markers. Variant 2 hands a pending channel element to the channel's
 * undelivered-element handler, and any other variant shows a QR code with its text and an action
 * button. The three object fields are read differently in each branch, and every UI branch pairs
 * each startReplaceGroup with end(false) and each startReusableNode with end(true).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import de.cydanor.app.data.Group;
import de.cydanor.app.data.GroupDetail;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class GroupComposable implements Function3 {
    /**
     * Selects the branch of invoke: values 0, 1 and 2 have their own cases, and every other value
     * falls through to the QR-code branch.
     */
    public final byte variant;
    /**
     * Per-variant payload: the group state for variant 0, the selected-date state for variant 1,
     * the pending element for variant 2 and the QR text for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Calendar constructor: fixes variant 1 and puts the month state in third, the selected-date
     * state in first and the date-to-entries map in second, which are the slots that case 1 reads.
     */
    public GroupComposable(MutableState month, MutableState selectedDate, LinkedHashMap entriesByDate) {
        variant = 1;
        third = month;
        first = selectedDate;
        second = entriesByDate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        Layout nodeFactory = LayoutNodes.CONSTRUCTOR;
        // The composer returns this sentinel from rememberedValue when nothing has been stored in
        // the slot yet, and every remember block below compares against it to detect first
        // composition.
        EmptyValue actionRunner = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Read only by the default branch, as the skip argument passed when its changed bits
        // report the scope unchanged.
        boolean defaultExecute = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                TransferState groupState = (TransferState) first;
                SessionViewModel settingsViewModel = (SessionViewModel) second;
                MutableState mutableState = (MutableState) third;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // The second argument is false only when bit 4 is set and bit 0 is clear (the 0x11
                // mask gives 16). In that case the composer may skip the body, and skipToGroupEnd
                // in the else branch keeps the slot table aligned.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    ColorState colorState = ((Typography) composer.consume(typographyLocal)).labelStyle;
                    MaterialText.text("DEINE GRUPPE", null, AppColors.primary, 0L, null, null, 0L, 0L, 0, false, 0, 0, colorState, composer, 390, 131066);
                    GroupDetail detail = groupState.detail;
                    Group group;
                    String name;
                    // Falls back to the placeholder text when there is no detail, the detail has
                    // no group, or the group has no name.
                    if (detail == null || (group = detail.getGroup()) == null || (name = group.getName()) == null) {
                        name = "Noch keine Gruppe gewählt";
                    }
                    MaterialText.text(name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).titleStyle, composer, 0, 131070);
                    // Wraps the variable-length button loop in one replace group so the composer
                    // can swap the whole list when the number of groups changes. The group is
                    // closed by end(false) after the loop.
                    composer.startReplaceGroup(351491890);
                    for (Group listedGroup : (List<Group>) groupState.groups) {
                        // The click action is rebuilt when the view model or this group changed,
                        // or on first composition. Otherwise the remembered instance is reused, so
                        // the button keeps the same lambda across recompositions.
                        boolean changed = composer.changedInstance(settingsViewModel) | composer.changed(listedGroup);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == actionRunner) {
                            onClick = new ActionRunner(settingsViewModel, listedGroup, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        Buttons.outlinedButton((Lazy) onClick, Sizes.FILL_MAX_WIDTH, false, null, null, null, null, ComposableLambdas.remember(544431523, new ContentLambda(listedGroup, (byte) 8), composer), composer, 805306416, 508);
                    }
                    composer.end(false);
                    // Row with 8-unit spacing between the two action buttons, aligned to the top.
                    // The lines that follow emit its layout node inline.
                    MeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)), Alignments.TOP, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = Materializer.materialize(composer, EmptyModifier.INSTANCE);
                    // Inline node emission: a node is created when inserting for the first time
                    // and reused otherwise. Measure policy, locals, key hash and modifier are then
                    // written, and the matching end(true) closes the node after both buttons.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, integer);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier);
                    // Remembered with no keys, so it is created once per slot; this is enough
                    // because it captures only mutableState, a final field that stays the same for
                    // this lambda instance.
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == actionRunner) {
                        firstAction = new StateAction(mutableState, (byte) 9);
                        composer.updateRememberedValue(firstAction);
                    }
                    Buttons.button((Lazy) firstAction, null, false, null, null, null, null, null, ComposableSingletons.cardSecondaryLabel, composer, 805306374, 510);
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == actionRunner) {
                        secondAction = new StateAction(mutableState, (byte) 10);
                        composer.updateRememberedValue(secondAction);
                    }
                    Buttons.outlinedButton((Lazy) secondAction, null, false, null, null, null, null, ComposableSingletons.cardPrimaryLabel, composer, 805306374, 510);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PropertySetter setModifier = NodeSetters.SET_MODIFIER;
                ValueSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                PropertySetter setLocals = NodeSetters.SET_LOCALS;
                ValueSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                // Slots as filled by the calendar constructor: third holds the YearMonth state,
                // first the selected LocalDate state, and second the map from a date to its
                // entries.
                State month = (MutableState) third;
                State selectedDate = (MutableState) first;
                LinkedHashMap entriesByDate = (LinkedHashMap) second;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                VerticalAlignment top = Alignments.TOP;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    FillModifier maxWidth = Sizes.FILL_MAX_WIDTH;
                    HorizontalArrangement start = Arrangements.START;
                    // The header row spans the full width and holds seven equally weighted weekday
                    // labels.
                    MeasurePolicy headerPolicy = Rows.measurePolicy(start, top, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = Materializer.materialize(composer, maxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.set(setLocals, composer, localMap);
                    NodeUpdater.set(setKeyHash, composer, hashCode);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(setModifier, composer, modifier);
                    composer.startReplaceGroup(1665023345);
                    // Labels start on Monday, which matches the Monday-based offset computed from
                    // getDayOfWeek below.
                    Iterator iterator = Lists.listOf(new String[]{"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"}).iterator();
                    while (iterator.hasNext()) {
                        MaterialText.text((String) iterator.next(), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false,
                                0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, composer, 0, 131068);
                    }
                    composer.end(false);
                    composer.end(true);
                    // Monday-based offset of the first day of the month
                    int firstDayOffset = ((YearMonth) month.getValue()).atDay(1).getDayOfWeek().getValue() - 1;
                    // Number of week rows, rounded up. For a 31-day month starting on Sunday the
                    // offset is 6, giving (31 + 6 + 6) / 7 = 6 rows; a 28-day month starting on
                    // Monday gives (28 + 0 + 6) / 7 = 4 rows.
                    int weekCount = (((YearMonth) month.getValue()).lengthOfMonth() + firstDayOffset + 6) / 7;
                    // Each week is its own full-width row node, emitted with the same
                    // create-or-reuse sequence as the header.
                    for (int week = 0; week < weekCount; week++) {
                        FillModifier rowWidth = Sizes.FILL_MAX_WIDTH;
                        MeasurePolicy weekPolicy = Rows.measurePolicy(start, top, composer, 0);
                        int weekHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap weekLocals = composer.currentCompositionLocalMap();
                        Modifier weekModifier = Materializer.materialize(composer, rowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, weekPolicy);
                        NodeUpdater.set(setLocals, composer, weekLocals);
                        NodeUpdater.set(setKeyHash, composer, weekHash);
                        NodeUpdater.reconcile(composer);
                        NodeUpdater.set(setModifier, composer, weekModifier);
                        composer.startReplaceGroup(-1430217590);
                        for (int weekday = 0; weekday < 7; weekday++) {
                            // Maps a grid cell to a day of the month; cells before the first day
                            // or after the last fall outside 1..length. With offset 2 (the month
                            // starts on Wednesday), week 0 weekday 0 gives -1, weekday 2 gives 1,
                            // and week 1 weekday 0 gives 6.
                            int day = week * 7 + weekday - firstDayOffset + 1;
                            // Valid days render a clickable cell. Every other slot gets a spacer
                            // with the same weight and 52 height, so each row keeps seven equal
                            // columns.
                            if (1 <= day && day <= ((YearMonth) month.getValue()).lengthOfMonth()) {
                                composer.startReplaceGroup(-1512523696);
                                LocalDate date = ((YearMonth) month.getValue()).atDay(day);
                                Modifier cellModifier = Sizes.height(new WeightModifier(1.0F, true), 52.0F);
                                long background;
                                // Each colour branch opens its own replace group with a distinct
                                // key so the composer can tell which branch ran. The selected
                                // branch reads no composition local, so its group is left empty.
                                if (Intrinsics.areEqual((LocalDate) selectedDate.getValue(), date)) {
                                    composer.startReplaceGroup(1059590297);
                                    composer.end(false);
                                    background = Colors.withAlpha(AppColors.primary, 0.15F);
                                } else {
                                    composer.startReplaceGroup(1059591792);
                                    background = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surface;
                                    composer.end(false);
                                }
                                Modifier backgroundModifier = MainThreadUtils.background(cellModifier, background, Shapes.rounded(10.0F));
                                // The click action captures this date and the selected-date state.
                                // It is rebuilt only when the date instance changed or on first
                                // composition.
                                boolean dateChanged = composer.changedInstance(date);
                                Object onClick = composer.rememberedValue();
                                if (dateChanged || onClick == actionRunner) {
                                    onClick = new ActionRunner(date, selectedDate, (byte) 2);
                                    composer.updateRememberedValue(onClick);
                                }
                                Modifier clickableModifier = Clickables.clickable(backgroundModifier, false, null, (Lazy) onClick, 15);
                                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                                // Cell content is a column centred on both axes, holding the day
                                // number and a marker line.
                                ColumnMeasurePolicy cellPolicy = Columns.measurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
                                int cellHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap cellLocals = composer.currentCompositionLocalMap();
                                Modifier materializedCell = Materializer.materialize(composer, clickableModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, cellPolicy);
                                NodeUpdater.set(setLocals, composer, cellLocals);
                                NodeUpdater.set(setKeyHash, composer, cellHash);
                                NodeUpdater.reconcile(composer);
                                NodeUpdater.set(setModifier, composer, materializedCell);
                                String dayText = String.valueOf(day);
                                long textColor;
                                if (Intrinsics.areEqual((LocalDate) selectedDate.getValue(), date)) {
                                    composer.startReplaceGroup(125910771);
                                    composer.end(false);
                                    textColor = AppColors.primary;
                                } else {
                                    composer.startReplaceGroup(125911928);
                                    textColor = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurface;
                                    composer.end(false);
                                }
                                MaterialText.text(dayText, null, textColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262138);
                                // A dot marks a day with at least one entry. A missing or empty
                                // list shows a single space instead, so the marker line is still
                                // laid out.
                                Collection entries = (Collection) entriesByDate.get(date);
                                MaterialText.text(entries != null && !entries.isEmpty() ? "●" : " ", null, AppColors.secondary, 0L,
                                        null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).tinyStyle, composer, 384, 131066);
                                // Closes the cell's column node, then the replace group opened for
                                // this valid day.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1059585106);
                                Spacers.spacer(composer, Sizes.height(new WeightModifier(1.0F, true), 52.0F));
                                composer.end(false);
                            }
                        }
                        // Closes the per-week replace group, then the week's row node.
                        composer.end(false);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Passes the stored element to the channel's onUndeliveredElement handler with the
            // owner's context. The NO_VALUE marker means no element is held, so no call is made.
            case 2: {
                BufferedChannel channel = (BufferedChannel) second;
                ContextOwner owner = (ContextOwner) third;
                Throwable cause = (Throwable) p1;
                CoroutineContext coroutineContext = (CoroutineContext) p3;
                if (first != ChannelMarkers.NO_VALUE) {
                    UndeliveredElements.call(channel.onUndeliveredElement, first, owner.context);
                }
                return unit;
            }
            default: {
                // Default branch, composed inside a column scope: first is the QR text, second the
                // rendered QR bitmap, and third the Context used by the action button.
                String text = (String) first;
                Bitmap bitmap = (Bitmap) second;
                Context context = (Context) third;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // When the caller passed no change information for the scope (bits 1 and 2 both
                // clear), it is worked out here: 4 if the scope changed, 2 if it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // If the 0x13 mask gives 18, the scope is known to be unchanged, so defaultExecute
                // (false) is passed and the composer may skip unless bit 0 forces execution.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : defaultExecute)) {
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    ColorState headlineStyle = ((Typography) composer.consume(typographyLocal)).headlineStyle;
                    MaterialText.text(text, null, AppColors.primary, 0L, null, FontWeights.EMPHASIS, 0L, 0L, 0, false, 0, 0, headlineStyle, composer, 384, 130938);
                    BitmapImage image = new BitmapImage(bitmap);
                    // The QR image is a fixed 220 square, centred horizontally within the column.
                    Modifier qrSize = Sizes.size(220.0F);
                    HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                    Images.image(image, "QR-Code für Gruppenbeitritt", qrSize.then(new AlignModifier(centerHorizontally)), composer, 48);
                    MaterialText.text("14 Tage gültig. Ein neuer Code ersetzt den vorherigen.", null, 0L, 0L, null, null,
                            0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyStyle, composer, 6, 131070);
                    // The button action is rebuilt whenever the context or the text changes, so it
                    // captures the current pair.
                    boolean changed = composer.changedInstance(context) | composer.changed(text);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == actionRunner) {
                        onClick = new ActionRunner(context, text, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.textButton((Lazy) onClick, null, false, null, null, null, ComposableSingletons.qrActionLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for every variant; how the three slots are read depends on the
     * variant, as case by case in invoke.
     */
    public GroupComposable(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
