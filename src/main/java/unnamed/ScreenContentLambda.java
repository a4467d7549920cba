/*
 * Each instance stores one captured object and a case number. invoke casts that object and its
 * three arguments to the types the chosen case expects. Most cases emit UI through a UiComposer:
 * they either build a column node step by step or write rows of text, and they skip the body when
 * the changed bits allow it. The other cases apply a text-field selection, record a pointer
 * position, release or close a queue after a job, measure a child against a minimum height, or
 * build a selection-handle modifier from remembered values.
 */
package unnamed;

import de.cydanor.app.data.ActivityStat;
import de.cydanor.app.data.Evening;
import de.cydanor.app.data.Group;
import de.cydanor.app.data.Machine;
import de.cydanor.app.data.Member;
import de.cydanor.app.data.OcrProfile;
import de.cydanor.app.data.Statistics;
import de.cydanor.app.data.Trend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Shared body for several small three-argument lambdas; {@code caseIndex} selects which one runs.
 */
public final class ScreenContentLambda implements Fn3 {
    /**
     * Values 0 to 16 pick their own case; any other value runs the default branch, which builds a
     * handle modifier.
     */
    public final byte caseIndex;

    /**
     * Its runtime type must match the cast in the chosen case, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Fixes the case at 5, so invoke clears this queue's owner and then releases it.
     */
    public ScreenContentLambda(SignalQueue signalQueue, SignalOwner owner) {
        this.caseIndex = 5;
        this.captured = signalQueue;
    }

    /**
     * The three parameters are reinterpreted per case; in the composable cases the second is the
     * composer and the third is the changed bitmask as an Integer.
     */
    @Override
    public final Object invoke(Object slotId, Object slot, Object composer) {
        byte caseIndex = this.caseIndex;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Stays null unless case 12 finds a year on the machine.
        String yearText = null;
        // Returned only by case 3; it starts true, and each path that rejects the selection sets
        // it false.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // zero != 0 is always false, so every "? true : zero != 0" below reduces to the plain
        // (changed & 0x11) != 16 test.
        int zero = 0;
        final Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                Payload payload = (Payload) captured;
                Holder holder = (Holder) slotId;
                // The composer argument, the captured payload and the holder go into a
                // GroupComposable with variant 2.
                return new GroupComposable(composer, payload, holder, (byte) 2);
            }
            case 1: {
                StageBuilder stageBuilder = (StageBuilder) captured;
                RowContent rowContent = (RowContent) slotId;
                UiComposer composer2 = (UiComposer) slot;
                int changed = (Integer) composer;
                // shouldExecute gets bit 0 of changed and whether the 0x11 bits differ from 16;
                // for example, changed = 18 gives 0 and false, while changed = 2 gives 0 and true.
                if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ColumnPolicy policy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                    // The compound key hash is folded to an int before it is written onto the
                    // node.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap locals = composer2.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer2, baseModifier);
                    composer2.startReusableNode();
                    // A fresh node is created only while the composer is inserting; otherwise the
                    // node already at this position is reused.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Policy, locals and key hash are set first; reconcile then runs before the
                    // modifier is written.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer2, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer2, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer2, keyHash);
                    NodeUpdater.reconcile(composer2);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer2, materialized);
                    NumberPattern pattern = ScoreFormat.PATTERN;
                    // The formatted value is shown above the label, and only the label gets the
                    // caption style.
                    MaterialText.text(ScoreFormat.format(stageBuilder.value), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                    MaterialText.text(stageBuilder.label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer2.consume(TypographyLocal.LOCAL)).captionStyle, composer2, 0, 131070);
                    composer2.end(true);
                } else {
                    // With nothing to execute, the group's content is skipped instead of
                    // re-emitted.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                FailureHandler handler = (FailureHandler) captured;
                Throwable error = (Throwable) slotId;
                JobContext context = (JobContext) composer;
                // The completion throwable goes to the captured handler as is; Unit is returned.
                handler.invoke(error);
                return unit;
            }
            case 3: {
                TextFieldNode node = (TextFieldNode) captured;
                int start = (Integer) slotId;
                int end = (Integer) slot;
                boolean relativeToOriginal = (Boolean) composer;
                // Offsets given in transformed coordinates are mapped back to original text
                // offsets before any comparison.
                if (!relativeToOriginal) {
                    start = node.offsetMap.transformedToOriginal(start);
                }
                if (!relativeToOriginal) {
                    end = node.offsetMap.transformedToOriginal(end);
                }
                // A disabled field rejects the request and returns false.
                if (node.enabled) {
                    long selection = node.fieldValue.selection;
                    int marker = TextRanges.DEFAULT;
                    // The packed selection holds the start in the high and the end in the low 32 bits.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        SelectionHandleMode none = SelectionHandleMode.None;
                        // Both ends must lie within 0 to text length; for a 5-character text,
                        // start 2 with end 7 fails, hides the handles and returns false.
                        if (min >= 0 && Math.max(start, end) <= node.fieldValue.annotated.text.length()) {
                            // A non-empty range in transformed offsets enters selection mode; a
                            // collapsed range or a request in original offsets hides the handles
                            // instead.
                            if (!relativeToOriginal && start != end) {
                                node.selectionManager.enterSelectionMode(true);
                            } else {
                                FieldSelection fieldSelection = node.selectionManager;
                                fieldSelection.setHandlesShown(false);
                                fieldSelection.setHandleMode(none);
                            }
                            // The change is reported through onValueChange with the same annotated
                            // text and the packed new range, not written into fieldValue here.
                            node.fieldState.onValueChange.invoke(new FieldValue(node.fieldValue.annotated, RangePacker.pack(start, end), null));
                        } else {
                            FieldSelection fieldSelection = node.selectionManager;
                            fieldSelection.setHandlesShown(false);
                            fieldSelection.setHandleMode(none);
                            handled = false;
                        }
                    } else {
                        // The requested range equals the current selection, so nothing changes and
                        // false is returned.
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                Holder2 holder2 = (Holder2) captured;
                PointerSample previous = (PointerSample) slotId;
                PointerSample current = (PointerSample) slot;
                GestureDelta delta = (GestureDelta) composer;
                long position = current.position;
                // Only the current sample's position is added to the tracker, with
                // NodeSetters.FALLBACK as its second argument.
                holder2.tracker.add(position, NodeSetters.FALLBACK);
                return unit;
            }
            case 5: {
                SignalQueue signalQueue = (SignalQueue) captured;
                Throwable error = (Throwable) slotId;
                Unit result = (Unit) slot;
                JobContext context = (JobContext) composer;
                // The owner is cleared before release, which is then called with a null argument.
                SignalQueue.OWNER.set(signalQueue, null);
                signalQueue.release(null);
                return unit;
            }
            case 6: {
                ComposableBlock block = (ComposableBlock) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer3 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer3.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column gets 20 padding on every side and 12 spacing between children;
                    // the captured block then fills it with ColumnContent.INSTANCE and flag 6.
                    UiModifier padded = PaddingSupport.all(baseModifier, 20.0f);
                    ColumnPolicy policy = Columns.measurePolicy(new SpacedBy(12.0f, new CommonOps((byte) 0)), Alignments.START, composer3, 6);
                    int hashCode = Long.hashCode(composer3.compoundKeyHash);
                    LocalMap locals = composer3.currentLocals();
                    UiModifier materialized = Materializer.materialize(composer3, padded);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer3, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer3, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer3, keyHash);
                    NodeUpdater.reconcile(composer3);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer3, materialized);
                    block.invoke(ColumnContent.INSTANCE, composer3, 6);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Member member = (Member) captured;
                RowContent rowContent = (RowContent) slotId;
                UiComposer composer4 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer4.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    // A role equal to "organizer" shows one label; any other role shows the other.
                    MaterialText.text(Objects2.areEqual(member.getRole(), "organizer") ? "Zum Teilnehmer" : "Zum Organisator", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Group group = (Group) captured;
                RowContent rowContent = (RowContent) slotId;
                UiComposer composer5 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer5.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    MaterialText.text(group.getName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Evening evening = (Evening) captured;
                RowContent rowContent = (RowContent) slotId;
                UiComposer composer6 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer6.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    MaterialText.text(evening.getName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                String str2 = (String) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer7 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer7.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    // In these calls, a colour in the third argument goes with mask 262138 instead
                    // of 262142, and a given style goes with 131070; keep the mask in step when
                    // changing which arguments are passed.
                    MaterialText.text(str2, null, ((TextSize) composer7.consume(TextSizeLocal.LOCAL)).secondary, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 262138);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                TransferState transferState = (TransferState) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer8 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer8.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    MaterialText.text("Privat bleibt privat.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer8.consume(TypographyLocal.LOCAL)).titleStyle, composer8, 6, 131070);
                    MaterialText.text("Fotos und Spielst\u00e4nde sind nur innerhalb eurer Gruppe sichtbar. OCR wird auf deinem Handy verarbeitet. Belegfotos lassen sich in der Historie l\u00f6schen und werden serverseitig nach 365 Tagen entfernt.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 262142);
                    // The count is the size of the pending list, so an empty list shows 0.
                    MaterialText.text(transferState.pending.size() + " Ergebnisse warten auf \u00dcbertragung oder Kl\u00e4rung.", null, Fonts.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 384, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Machine machine = (Machine) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer9 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer9.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    MaterialText.text(machine.getName(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer9.consume(TypographyLocal.LOCAL)).headlineStyle, composer9, 0, 131070);
                    String manufacturer = machine.getManufacturer();
                    String edition = machine.getEdition();
                    Integer year = machine.getYear();
                    if (year != null) {
                        yearText = year.toString();
                    }
                    // A missing year becomes an empty string and is then dropped with the other
                    // blank parts, so the subtitle joins only the parts that are present, with " ·
                    // " between them.
                    Iterable parts = ListSupport.listOf(new String[]{manufacturer, edition, yearText == null ? "" : yearText});
                    ArrayList<Object> nonBlank = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringSupport.isBlank((String) part)) {
                            nonBlank.add(part);
                        }
                    }
                    MaterialText.text(IterableOps.joinToString(nonBlank, " · ", null, null, null, 62), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 262142);
                    OcrProfile ocrProfile = machine.getOcrProfile();
                    String type;
                    String display;
                    // Without a profile or a profile type, the display kind falls back to LCD;
                    // otherwise the type is upper-cased with Locale.ROOT, so the device locale
                    // cannot change the letters.
                    if (ocrProfile != null && (type = ocrProfile.getType()) != null) {
                        display = type.toUpperCase(Locale.ROOT);
                    } else {
                        display = "LCD";
                    }
                    MaterialText.text("Display: ".concat(display), null, Fonts.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 384, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Statistics statistics = (Statistics) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer10 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer10.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                    MaterialText.text("Aktivste Spieler", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer10.consume(TypographyLocal.LOCAL)).titleStyle, composer10, 6, 131070);
                    // One line per activity entry, giving name, games and evenings; an empty
                    // activity list leaves only the heading.
                    for (ActivityStat activityStat : statistics.getActivity()) {
                        MaterialText.text(activityStat.getName() + ": " + activityStat.getGames() + " Partien · " + activityStat.getEvenings() + " Abende", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 262142);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                List list = (List) captured;
                ColumnContent column = (ColumnContent) slotId;
                UiComposer composer11 = (UiComposer) slot;
                int changed = (Integer) composer;
                if (composer11.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The heading uses the first trend's machine name, and the chart receives the
                    // whole list.
                    MaterialText.text(((Trend) IterableOps.first(list)).getMachineName(), null, Fonts.muted, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 384, 262138);
                    AppScreensKt.TrendChart(list, composer11, 0);
                    // At most the last 10 trends are listed; with 25 trends, indices 15 to 24 are
                    // taken and then printed from 24 down to 15.
                    Collection recent = IterableOps.takeLast(10, list);
                    List ordered;
                    // Newest entries first.
                    if (recent.size() <= 1) {
                        // Zero or one element needs no reversing, so it is only copied.
                        ordered = IterableOps.toList(recent);
                    } else {
                        ordered = IterableOps.toMutableList(recent);
                        Collections.reverse(ordered);
                    }
                    for (Trend trend : (List<Trend>) ordered) {
                        String time = AppScreensKt.formatDateTime(trend.getReceivedAt());
                        NumberPattern pattern = ScoreFormat.PATTERN;
                        // Each row shows the formatted timestamp, three spaces and the formatted
                        // value in the monospace style.
                        MaterialText.text(time + "   " + ScoreFormat.format(trend.getValue()), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((TextStyleHolder) composer11.consume(TypographyLocal.LOCAL)).monoStyle, composer11, 0, 131070);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Queue2 queue2 = (Queue2) captured;
                Throwable error = (Throwable) slotId;
                Unit result = (Unit) slot;
                JobContext context = (JobContext) composer;
                // The captured queue is closed whatever throwable or result is passed in.
                queue2.close();
                return unit;
            }
            case 16: {
                Fn0 minHeight = (Fn0) captured;
                MeasureContext scope = (MeasureContext) slotId;
                MeasurableChild measurable = (MeasurableChild) slot;
                LayoutBounds bounds = (LayoutBounds) composer;
                // The minimum height is read from minHeight on every measure, so changes in its
                // value take effect on the next pass.
                float dp = ((DpLength) minHeight.invoke()).value;
                long packed = bounds.packed;
                // A value that compares the same as NaN gives 0 instead of a pixel conversion; the
                // result is then constrained against the incoming bounds.
                int height = BoundsSupport.constrainHeight(!DpLength.same(dp, Float.NaN) ? scope.roundToPx(dp) : zero, packed);
                // The child is measured with the incoming bounds copied with height as the fourth
                // argument; the layout then takes exactly the child's width and height and places
                // it through PlaceAction variant 10.
                PlacedChild placed = measurable.measure(LayoutBounds.copy(bounds.packed, 0, 0, height, 0, 11));
                int placedWidth = placed.width;
                int placedHeight = placed.height;
                PlaceAction placeAction = new PlaceAction(placed, (byte) 10);
                return scope.layout(placedWidth, placedHeight, NoAlignmentLines.INSTANCE, placeAction);
            }
            default: {
                // Remembers three values across recompositions: a size cell made once, an action
                // rebuilt when the selection changes, and a size callback rebuilt when the density
                // instance changes.
                FieldSelection fieldSelection = (FieldSelection) captured;
                UiModifier modifier = (UiModifier) slotId;
                UiComposer composer12 = (UiComposer) slot;
                composer12.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer12.consume(UiLocals.DENSITY);
                Object remembered = composer12.rememberedValue();
                EmptySentinel empty = RememberSupport.EMPTY;
                // EMPTY marks a slot with nothing remembered yet, so the size cell is created on
                // first composition only, starting at PackedSize(0).
                if (remembered == empty) {
                    remembered = SnapshotStates.mutableStateOf(new PackedSize(0L));
                    composer12.updateRememberedValue(remembered);
                }
                MutableCell sizeCell = (MutableCell) remembered;
                boolean selectionChanged = composer12.changed(fieldSelection);
                Object remembered2 = composer12.rememberedValue();
                if (selectionChanged || remembered2 == empty) {
                    remembered2 = new ActionRunner(fieldSelection, sizeCell, (byte) 13);
                    composer12.updateRememberedValue(remembered2);
                }
                Fn0 action = (Fn0) remembered2;
                boolean densityChanged = composer12.changedInstance(density);
                Object remembered3 = composer12.rememberedValue();
                if (densityChanged || remembered3 == empty) {
                    remembered3 = new Function1Nested(density, sizeCell, (byte) 0);
                    composer12.updateRememberedValue(remembered3);
                }
                Fn1 onSize = (Fn1) remembered3;
                KeyToken token = KeyTokens.DEFAULT;
                UiModifier result = Flows.create(modifier, new HandleModifier(action, onSize));
                // The group opened by startReplaceGroup is closed before the modifier is returned.
                composer12.end(false);
                return result;
            }
        }
    }

    public ScreenContentLambda(Object captured, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
