/*
 * Bundles three captured objects with a mode byte, and on execute casts them to the types that
 * mode expects and runs one fixed action. The actions include layout and scroll-request
 * bookkeeping, recomposition under a temporarily swapped owner and applier, and view or network
 * callback cleanup. Others launch SessionViewModel coroutines or record worker progress inside a
 * database transaction. Most branches return Unit.INSTANCE; cases 1, 10 and 17 return a computed
 * value or null, and the default branch returns null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import de.cydanor.app.data.OcrProfile;
import de.cydanor.app.data.PendingScore;
import de.cydanor.app.data.Play;
import de.cydanor.app.data.Round;
import de.cydanor.app.data.Score;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs one of several captured actions, selected by {@link #mode}. */
public final class MultiActionTask implements b11 {
    /**
     * Chooses the branch in execute; any value above 18 falls into the worker-progress default
     * branch.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes mode 6 for the recomposition branch; the scope argument is not stored.
     */
    public MultiActionTask(Composer composer, Owner owner, Applier applier, Scope scope) {
        mode = 6;
        first = composer;
        second = owner;
        third = applier;
    }

    /**
     * Callers must pass the three objects in the order and with the types the chosen mode casts
     * them to, or execute throws ClassCastException.
     */
    public MultiActionTask(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object execute() {
        byte b = mode;
        Unit unit = Unit.INSTANCE;
        Object result = null;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (b) {
            case 0: {
                Releasable releasable = (Releasable) firstValue;
                Tracker tracker = (Tracker) secondValue;
                Config config = (Config) thirdValue;
                releasable.release();
                // After releasing, the shared counter is decremented atomically, and only while
                // bits 27 to 30 equal config.slot. For example, slot 3 with current (3<<27)|5
                // becomes (3<<27)|4, while another slot leaves the value as it is. A failed
                // compareAndSet from a concurrent change rereads and retries.
                AtomicInteger atomicInteger = (SharedCounter) tracker.count;
                int slot = config.slot;
                int current;
                // decrement only while bits 27..30 still hold this slot
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == slot ? current - 1 : current));
                return unit;
            }
            case 1: {
                Node node = (Node) firstValue;
                Measurer measurer = (Measurer) secondValue;
                RegexMatcher matcher = (RegexMatcher) thirdValue;
                Rect rect = Node.targetRect(node, measurer, matcher);
                // A null target rect makes this branch return null without touching the scroller.
                if (rect != null) {
                    Scroller scroller = node.scroller;
                    // A requested value of -1 marks a scroller not yet placed; this is only
                    // reported, and the relocation still proceeds.
                    if (Longs.areEqual(scroller.requested, -1L)) {
                        Diagnostics.report("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long offset = scroller.relocationOffset(rect, scroller.containerSize(), 0L);
                    // flips the sign of both packed coordinates
                    result = rect.translate(offset ^ -9223372034707292160L);
                }
                return result;
            }
            case 2: {
                Candidate candidate = (Candidate) firstValue;
                MutableState backing = (MutableState) secondValue;
                MutableState instance = (MutableState) thirdValue;
                // The backing state is written before the instance state, so both end up holding
                // candidate.value.
                backing.setValue(candidate.value);
                instance.setValue(candidate.value);
                return unit;
            }
            case 3: {
                Lazy key = (Lazy) firstValue;
                State value = (MutableState) secondValue;
                State phase = (MutableState) thirdValue;
                // The file held in the second state is deleted only when the flag state is false.
                // The delete result is ignored, and the key action runs in every case.
                if (!((Boolean) value.getValue()).booleanValue()) {
                    File file = (File) phase.getValue();
                    if (file != null) {
                        file.delete();
                    }
                }
                key.execute();
                return unit;
            }
            case 4: {
                SessionViewModel viewModel = (SessionViewModel) firstValue;
                Round round = (Round) secondValue;
                State profileState = (MutableState) thirdValue;
                long machineId = round.getMachineId();
                OcrProfile profile = (OcrProfile) profileState.getValue();
                // The profile state must hold a non-null value here, or getClass throws
                // NullPointerException before any action is launched.
                profile.getClass();
                viewModel.launchAction(new RoundUpdateAction(viewModel, machineId, profile, null, (byte) 2));
                return unit;
            }
            case 5: {
                Scroller scroller = (Scroller) firstValue;
                Holder holder = (Holder) secondValue;
                Bounds bounds = (Bounds) thirdValue;
                RequestQueue children = scroller.children;
                // Pending requests are popped from the end of the vector and their continuations
                // resumed with Unit. Popping stops at the first one, counted from the end, whose
                // bounds are non-null and not in view. Requests whose bounds are null are resumed
                // too.
                while (true) {
                    MutableVector nodes = (MutableVector) children.nodes;
                    int size = nodes.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Rect rect = (Rect) ((Request) nodes.content[size]).currentBounds.execute();
                    // stop at the last request whose bounds are not yet in view
                    if (rect == null ? false : !Scroller.isInView(scroller, rect, 0L, 0L, 3)) {
                        break;
                    }
                    MutableVector pending = (MutableVector) children.nodes;
                    ((Request) pending.removeAt(pending.size - 1)).continuation.resumeWith(unit);
                }

                // The pending flag clears only once the container's own bounds are known and in
                // view.
                if (scroller.hasPending) {
                    Rect rect = (Rect) scroller.boundsProvider.execute();
                    if (rect != null && Scroller.isInView(scroller, rect, 0L, 0L, 3)) {
                        scroller.hasPending = false;
                    }
                }

                // The remaining scroll delta for the given bounds is handed back through the
                // holder.
                holder.value = scroller.scrollDelta(bounds, 0L);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) firstValue;
                Owner owner = (Owner) secondValue;
                Applier applier = (Applier) thirdValue;
                // Owner, applier, offsets, slots and the snapshot flag are swapped in for the
                // recompose and restored in reverse order by nested finally blocks, even if
                // recompose throws.
                Snapshot snapshot = composer.snapshot;
                Owner previousOwner = snapshot.owner;
                try {
                    snapshot.owner = owner;
                    Applier previousApplier = composer.applier;
                    int[] offsets = composer.offsets;
                    Slots slots = composer.slots;
                    // Offsets and slots are cleared so that the recompose runs without them; the
                    // saved values come back afterwards.
                    composer.offsets = null;
                    composer.slots = null;

                    try {
                        composer.applier = applier;
                        boolean flag = snapshot.flag;
                        try {
                            snapshot.flag = false;
                            composer.recompose(null, null);
                        } finally {
                            snapshot.flag = flag;
                        }
                    } finally {
                        composer.applier = previousApplier;
                        composer.offsets = offsets;
                        composer.slots = slots;
                    }
                } finally {
                    snapshot.owner = previousOwner;
                }

                return unit;
            }
            case 7: {
                Controller controller = (Controller) firstValue;
                ConnectivityManager connectivityManager = (ConnectivityManager) secondValue;
                Callback callback = (Callback) thirdValue;
                // The network callback is unregistered only while the controller's value is true,
                // and a debug line is logged first.
                if (controller.value) {
                    Logs logs = Logs.get();
                    String tag = Tags.TAG;
                    logs.debug(tag, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return unit;
            }
            case 8: {
                Function2 block = (Function2) firstValue;
                ObjectHolder paragraph = (ObjectHolder) secondValue;
                Key key2 = (Key) thirdValue;
                Density managedObjectPool = (Density) paragraph.value;
                Registry textAnimator = managedObjectPool.registry;
                // The registry is created lazily on first use and stored on the density object, so
                // later calls reuse it.
                if (textAnimator == null) {
                    long[] array = LongArrays.EMPTY;
                    Registry created = new Registry();
                    managedObjectPool.registry = created;
                    textAnimator = created;
                }
                Object existing = textAnimator.get(key2);
                // A Child is made and registered only when the key has none, so each key maps to
                // one Child per registry.
                if (existing == null) {
                    Child face = new Child(managedObjectPool);
                    textAnimator.set(key2, face);
                    existing = face;
                }
                Child child = (Child) existing;

                // The child is disabled before the block runs, so the block sees it in that state.
                child.enabled = false;
                block.invoke(child, key2);
                return unit;
            }
            case 9: {
                Function1 function = (Function1) firstValue;
                Measurer measurer = (Measurer) secondValue;
                Controller controller = (Controller) thirdValue;
                // The caller's function fills the shared Measurer.CURRENT frame, which is then
                // compared against the measurer's last provider, direction and bounds.
                Frame frame = Measurer.CURRENT;
                function.invoke(frame);
                boolean sameProvider = Equality.areEqual(measurer.lastProvider, frame.provider);
                boolean directionChanged = false;
                if (measurer.lastDirection != frame.direction) {
                    directionChanged = true;
                }
                Outline outline = frame.result = frame.provider.create(frame.size, frame.width, frame.height);
                boolean sameBounds = Equality.areEqual(measurer.lastRect, outline.bounds());
                // The controller records whether the outline bounds changed, independently of
                // provider or direction changes.
                controller.value = !sameBounds;
                if (!sameProvider || directionChanged || !sameBounds) {
                    measurer.lastProvider = frame.provider;
                    measurer.lastDirection = frame.direction;
                    Outline current = frame.result;
                    Rect empty = Rect.EMPTY;
                    Rect lastRect;
                    // A missing outline or bounds stores Rect.EMPTY as the last rect, and the
                    // pixel-rounded rect also stays EMPTY.
                    if (current == null || (lastRect = current.bounds()) == null) {
                        lastRect = empty;
                    }
                    measurer.lastRect = lastRect;
                    Outline latest = frame.result;
                    if (latest != null) {
                        Rect latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            PixelRect rounded = Rects.toPixelRect(latestBounds);
                            empty = new Rect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    measurer.rect = empty;
                    // Invalidation is skipped on the first pass, and lastDirection here is already
                    // the new direction. For example, with the provider changed but the direction
                    // unchanged, the owner is invalidated only when the new direction is true.
                    if (measurer.initialized && (directionChanged || measurer.lastDirection && !sameProvider)) {
                        measurer.owner.invalidate();
                    }
                }

                // Set after the comparison, so only later passes can invalidate the owner.
                measurer.initialized = true;
                return unit;
            }
            case 10: {
                Item item = (Item) firstValue;
                Collector it = (Collector) secondValue;
                Options buffer = (Options) thirdValue;
                if (item != null) {
                    // With an item, the collector first advances by that item's distance from its
                    // current offset.
                    it.advance(it.positionOf(item) - it.offset);
                }
                List entries = Query.collect(it, null, it.offset, null);
                Entry occurrenceRange = (Entry) Lists.lastOrNull(entries);
                Integer group;
                if (occurrenceRange != null) {
                    group = occurrenceRange.group;
                } else {
                    group = null;
                }
                // The group of the last collected entry selects the following entries; when there
                // is no entry, null is passed.
                List following = buffer.entriesFor(group);

                // The first following entry is replaced by one that keeps its start, drops its
                // middle field and carries the group, so the joined list continues the same group.
                if (group != null && !following.isEmpty()) {
                    Entry span = (Entry) Lists.first(following);
                    List rest = Lists.tail(following);
                    int start = span.start;
                    following = Lists.concat(ListFactory.listOf(new Entry(start, null, group)), rest);
                }

                return new ListResult(Lists.concat(entries, following), buffer.snapshot());
            }
            case 11: {
                Function2 callback = (Function2) firstValue;
                Play play = (Play) secondValue;
                Round round = (Round) thirdValue;
                // Forwards the play and the round to the callback unchanged.
                callback.invoke(play, round);
                return unit;
            }
            case 12: {
                SessionViewModel viewModel = (SessionViewModel) firstValue;
                Play play = (Play) secondValue;
                Round round = (Round) thirdValue;
                long id = play.getId();
                long roundId = round.getId();
                // Launches a group action keyed by the play id and the round id.
                viewModel.launchAction(new GroupActionCoroutine(viewModel, id, roundId, null));
                return unit;
            }
            case 13: {
                SessionViewModel viewModel = (SessionViewModel) firstValue;
                Score score = (Score) secondValue;
                Lazy task = (Lazy) thirdValue;
                long id = score.getId();
                // The cleanup is launched for the score id before the task runs.
                viewModel.launchAction(new DataCleanupCoroutine(viewModel, id, null, (byte) 1));
                task.execute();
                return unit;
            }
            case 14: {
                Function2 predicate = (Function2) firstValue;
                State groups = (MutableState) secondValue;
                State range = (MutableState) thirdValue;
                // The first state must hold a Number and the second a List; the id is widened to
                // long before the predicate runs.
                long id = ((Number) groups.getValue()).longValue();
                predicate.invoke(id, (List) range.getValue());
                return unit;
            }
            case 15: {
                SessionViewModel viewModel = (SessionViewModel) firstValue;
                String key = (String) secondValue;
                MutableState pendingRemoval = (MutableState) thirdValue;
                // The session id is the text after the first ':', so "x:42" gives 42. A
                // non-numeric suffix throws NumberFormatException before any removal is launched.
                long sessionId = Long.parseLong(Strings.substringAfter(key, ':'));
                GroupActionCoroutine groupActionCoroutine = new GroupActionCoroutine(viewModel, sessionId, "remove", null);
                viewModel.launchAction(groupActionCoroutine);
                // The pending-removal state is cleared right after the launch.
                pendingRemoval.setValue(null);
                return unit;
            }
            case 16: {
                SessionViewModel sessionViewModel = (SessionViewModel) firstValue;
                PendingScore pendingScore = (PendingScore) secondValue;
                MutableState pendingOps = (MutableState) thirdValue;
                // Launches the pending score's action in mode 3, then clears the pending state.
                sessionViewModel.launchAction(new ActionCoroutine(sessionViewModel, pendingScore, null, (byte) 3));
                pendingOps.setValue(null);
                return unit;
            }
            case 17: {
                ExtensionConfig config = (ExtensionConfig) firstValue;
                Factory factory = (Factory) secondValue;
                SessionContext command = (SessionContext) thirdValue;
                Settings settings;
                // Settings are read only while the mode state is enabled; otherwise the operating
                // mode is 0.
                if (((Mode) config.modeState.getValue()).isEnabled()) {
                    settings = (Settings) config.settingsState.getValue();
                } else {
                    settings = null;
                }
                int operatingMode;
                // Mode values 0 and 1 are kept as they are, and any other value, such as 5, passes
                // to the factory unchanged.
                if (settings != null) {
                    operatingMode = settings.operatingMode;
                    if (operatingMode == 1) {
                        operatingMode = 1;
                    } else if (operatingMode != 0) {
                        if (operatingMode == 0 || operatingMode == 1) {
                            StringBuilder sb = new StringBuilder("Custom operating mode ");
                            sb.append(operatingMode);
                            sb.append(" conflicts with standard modes");
                            Log.e("CXCP", sb.toString());
                            NullChecks.reportNull("kotlin.Unit");
                            return result;
                        }
                    } else {
                        operatingMode = 0;
                    }
                } else {
                    operatingMode = 0;
                }
                Map parameters = (Map) config.parametersState.getValue();
                Map extras = (Map) config.extrasState.getValue();
                // The factory's product, built with the mode, settings, command and both state
                // maps, is this branch's return value.
                result = factory.create(operatingMode, settings, false, command, null, parameters, extras);
                return result;
            }
            case 18: {
                View v = (HostView) firstValue;
                AttachListener listener = (AttachListener) secondValue;
                DetachCallback callback = (DetachCallback) thirdValue;
                // Removes the view's attach listener and also drops the detach callback from the
                // view's registry.
                v.removeOnAttachStateChangeListener(listener);
                ViewRegistry.of(v).listeners.remove(callback);
                return unit;
            }
            default: {
                Updater updater = (Updater) firstValue;
                UUID workSpecId = (UUID) secondValue;
                Data progress = (Data) thirdValue;
                String id = workSpecId.toString();
                Logs logger = Logs.get();
                String tag = Updater.TAG;
                logger.debug(tag, "Updating progress for " + workSpecId + " (" + progress + ")");
                WorkDatabase workDatabase = updater.workDatabase;
                // Progress is written inside one transaction. A missing work spec throws, a spec
                // that is not RUNNING only logs a warning, and endTransaction runs on every path.
                workDatabase.beginTransaction();
                try {
                    WorkSpecRecord workSpec = workDatabase.g().getWorkSpec(id);
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    if (workSpec.state == WorkState.RUNNING) {
                        ProgressUpdate update = new ProgressUpdate(id, progress);
                        ProgressDao progressDao = workDatabase.f();
                        progressDao.getClass();
                        ProgressRunnable progressRunnable = new ProgressRunnable(progressDao, update, (byte) 19);
                        Transactions.perform(progressDao.database, false, true, progressRunnable);
                    } else {
                        StringBuilder sb = new StringBuilder("Ignoring setProgressAsync(...). WorkSpec (");
                        sb.append(id);
                        sb.append(") is not in a RUNNING state.");
                        Logs.get().warning(tag, sb.toString());
                    }
                    // Reached only when nothing threw, including the not-running case, so the
                    // transaction commits.
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable e) {
                    Logs.get().error(tag, "Error updating Worker progress", e);
                    // Errors are logged with the tag and rethrown, so the transaction ends without
                    // being marked successful.
                    throw e;
                } finally {
                    workDatabase.endTransaction();
                }

                // This branch returns null rather than Unit.INSTANCE.
                return null;
            }
        }
    }
}
