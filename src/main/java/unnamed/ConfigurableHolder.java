/*
 * Packs many small roles into one class: two untyped slots, first and second, whose meaning
 * depends on the kind byte set by the constructor. Each interface method casts the slots to the
 * types its kind expects. Text kinds walk a boundary iterator over a character sequence. Registry
 * kinds guard a keyed registry with a lock object. Dispatch kinds post registration work to a
 * serial executor. Future-callback kinds report surface and capture results. Calling a method
 * meant for another kind typically fails on a cast or a null slot, or falls into a default branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ConfigurableHolder implements BoundaryFinder, CompletionListener, ValueSource, ResultCallback {
    /**
     * Selects the role. onFailure, onSuccess, toString and the first constructor switch on it; the
     * other methods rely on the slots alone.
     */
    public final byte kind;

    public Object first;
    public Object second;

    public ConfigurableHolder(byte kind) {
        this.kind = kind;
        // Only kinds 8 and 14 get their own slot contents; any other kind gets the default pair.
        switch (kind) {
            case 8:
                first = new NodeVector(new Reference[16]);
                second = new ReferenceQueue();
                break;

            case 14:
                first = Collections.synchronizedMap(new WeakHashMap<>());
                second = Collections.synchronizedMap(new WeakHashMap<>());
                break;

            default:
                first = new TaggedInstance((byte) 22);
                second = new IndexedStore(16);
                break;
        }
    }

    /**
     * Leaves both slots null until they are assigned through the public fields.
     */
    public ConfigurableHolder(byte kind, boolean unused) {
        this.kind = kind;
    }

    public ConfigurableHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ConfigurableHolder(RegistrationCallback callback) {
        this.kind = 16;
        // StartupChecks.ensure runs only after both slots are set.
        second = new PendingQueue();
        first = callback;
        StartupChecks.ensure();
    }

    public ConfigurableHolder(Context context) {
        this.kind = 18;
        // The counter in second starts at -1; first holds the telemetry client built for the given
        // context.
        second = new AtomicLong(-1L);
        ClientOptions options = new ClientOptions("mlkit:vision");
        first = new TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT);
    }

    public ConfigurableHolder(Logger logger) {
        this.kind = 12;
        second = new Object();
        // The deque in first uses the plain Object in second as its lock, which popLast relies on.
        first = new ArrayDeque<>(3);
    }

    public ConfigurableHolder(RegistrationStore store, Dispatcher dispatcher) {
        this.kind = 11;
        // The getClass() calls act as null checks: they fail the constructor with a
        // NullPointerException before either slot is set.
        store.getClass();
        dispatcher.getClass();
        first = store;
        second = dispatcher;
    }

    public ConfigurableHolder(KeyedRegistry registry) {
        this.kind = 1;
        first = registry;
        // A fresh Object serves as the lock that hasKey, lookup and find hold around registry
        // access.
        second = new Object();
    }

    /**
     * Parameters arrive as second before first and are stored as given.
     */
    public ConfigurableHolder(byte kind, Object second, Object first, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ConfigurableHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 9;
        // The lower bound goes to first and the upper bound to second, which is the order toString
        // prints.
        first = InsetsValue.from(bounds.getLowerBound());
        second = InsetsValue.from(bounds.getUpperBound());
    }

    // Moves back to the previous boundary that starts a non-whitespace segment.
    @Override
    public int previousStartBoundary(int offset) {
        // Steps back one boundary at a time until the character just after it isn't whitespace;
        // the iterator's -1 means no boundary remains. Example: in "ab  cd", with boundaries 0, 2,
        // 4 and 6, previousStartBoundary(6) gets 4, sees 'c' and returns 4.
        while(true) {
            offset = ((TextBoundaryIterator)second).preceding(offset);
            if (offset == -1) {
                return -1;
            }

            if (!Character.isWhitespace(((CharSequence)first).charAt(offset))) {
                return offset;
            }
        }
    }

    // Moves forward to the next boundary that ends a non-whitespace segment.
    @Override
    public int nextEndBoundary(int offset) {
        // Checks the character before the boundary, so a boundary at the end of the text still
        // counts. Example: in "ab  cd", nextEndBoundary(2) skips 4 because a space precedes it,
        // and returns 6.
        while(true) {
            offset = ((TextBoundaryIterator)second).following(offset);
            if (offset == -1) {
                return -1;
            }

            if (!Character.isWhitespace(((CharSequence)first).charAt(offset - 1))) {
                return offset;
            }
        }
    }

    /**
     * When the task finishes, removes the source held in first from the map in the second holder's
     * second slot.
     */
    @Override
    public void onComplete(TaskResult task) {
        ((Map) ((ConfigurableHolder)second).second).remove((CompletionSource)first);
    }

    // Moves forward to the next boundary that starts a non-whitespace segment.
    @Override
    public int nextStartBoundary(int offset) {
        CharSequence text = (CharSequence)first;

        while(true) {
            offset = ((TextBoundaryIterator)second).following(offset);
            // The end of the text is treated like no boundary, since no segment can start there
            // and charAt(length) would throw. Example: in "ab  cd", nextStartBoundary(0) skips 2
            // because a space follows it, and returns 4.
            if (offset != -1 && offset != text.length()) {
                if (!Character.isWhitespace(text.charAt(offset))) {
                    return offset;
                }
                continue;
            }

            return -1;
        }
    }

    @Override
    public Object get() {
        // Runs a query task for the key in second on the runner behind first, and returns its
        // result cast to Iterable.
        SourceHolder holder = (SourceHolder) first;
        QueryKey key = (QueryKey)second;
        QueryRunner runner = (QueryRunner)holder.store;
        runner.getClass();
        return (Iterable)runner.run(new QueryTask(runner, key, (byte)21));
    }

    // Moves back to the previous boundary that ends a non-whitespace segment.
    @Override
    public int previousEndBoundary(int offset) {
        while(true) {
            offset = ((TextBoundaryIterator)second).preceding(offset);
            // Offset 0 has no character before it and can't end a segment, so it counts as none
            // found.
            if (offset != -1 && offset != 0) {
                if (!Character.isWhitespace(((CharSequence)first).charAt(offset - 1))) {
                    return offset;
                }
                continue;
            }

            return -1;
        }
    }

    public boolean hasKey(RegistrationKey key) {
        boolean contains;
        // Registry access is guarded by the shared lock object in second, so hasKey, lookup and
        // find don't interleave.
        synchronized(second) {
            contains = ((KeyedRegistry)first).entries.containsKey(key);
        }

        return contains;
    }

    public Object popLast() {
        synchronized(second) {
            // removeLast throws NoSuchElementException when the deque is empty.
            return ((ArrayDeque) first).removeLast();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch(kind) {
            // Passes the message and whether the cause was a cancellation to Checks.check. Then it
            // reports result code 1 for the surface in second.
            case 0:
                boolean cancelled;
                if (th instanceof RequestCancelledException) {
                    cancelled = true;
                } else {
                    cancelled = false;
                }

                StringBuilder message = new StringBuilder();
                message.append("Camera surface session should only fail with request cancellation. Instead failed due to:\n");
                message.append(th);
                Checks.check(message.toString(), cancelled);
                ResultConsumer consumer = (ResultConsumer) this.first;
                Surface surface = (Surface) this.second;
                consumer.accept(new SurfaceResult(1, surface));
                break;

            case 2:
                CaptureSubmission submission = (CaptureSubmission) this.second;
                CaptureBatch batch = (CaptureBatch) this.first;
                // Nothing is reported once the batch state is aborted. Otherwise the id comes from
                // the first config's CAPTURE_CONFIG_ID_KEY tag, or -1 when the tag is absent. An
                // empty configs list throws IndexOutOfBoundsException here. Any error that isn't a
                // CaptureException is wrapped as one with code 2. The failure then goes to the
                // error consumer, and the submission's completer finishes.
                if (!((BatchState) batch.state).aborted) {
                    ArrayList configs = (ArrayList) batch.configs;
                    int fallbackId = -1;

                    Integer configId;
                    Object tagged = ((CaptureConfig) configs.get(0)).tags.values.get("CAPTURE_CONFIG_ID_KEY");
                    if (tagged == null) {
                        configId = fallbackId;
                    } else {
                        configId = (Integer)tagged;
                    }

                    int id = configId;
                    if (!(th instanceof CaptureException)) {
                        th = new CaptureException(2, "Failed to submit capture request", th);
                    }

                    CaptureFailure failure = new CaptureFailure(id, (CaptureException)th);
                    DispatchHost host = submission.host;
                    host.getClass();
                    Threads.checkMainThread();
                    ((CaptureCallbacks)host.callbacks).errorConsumer.accept(failure);

                    submission.completer.complete();
                }
                break;

            default:
                // Any other kind treats failure as fatal and rethrows it wrapped.
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
        }
    }

    public Registration lookup(RegistrationKey key) {
        key.getClass();
        Registration registration;
        synchronized(second) {
            registration = ((KeyedRegistry)first).get(key);
        }

        return registration;
    }

    @Override
    public void onSuccess(Object result) {
        byte kind = this.kind;
        boolean used = false;
        switch(kind) {
            // Success reports code 0 for the same surface.
            case 0:
                ResultConsumer consumer = (ResultConsumer)this.first;
                Surface surface = (Surface)this.second;
                consumer.accept(new SurfaceResult(0, surface));
                return;

            case 2:
                ((CaptureSubmission)this.second).completer.complete();
                return;

            // A result code of 3 fails the check. Otherwise the surface texture in first is
            // released and the holder owner's detached texture reference is cleared.
            default:
                result = (SurfaceResult)result;
                if (((SurfaceResult)result).code != 3) {
                    used = true;
                }

                Checks.check("Unexpected result from SurfaceRequest. Surface was provided twice.", used);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SurfaceTexture about to manually be destroyed");
                LoggingUtils.debug("TextureViewImpl", stringBuilder.toString());
                SurfaceTexture mSurfaceTexture = (SurfaceTexture)this.first;
                mSurfaceTexture.release();
                TextureViewHolder holder = (TextureViewHolder) this.second;
                if (holder.owner.detachedTexture != null) {
                    holder.owner.detachedTexture = null;
                }
        }
    }

    public void dispatch(Registration registration, RegistrationCallback callback) {
        // getClass() null-checks the registration, so a null fails here rather than inside the
        // task on the executor.
        registration.getClass();
        Dispatcher dispatcher = (Dispatcher)second;
        // Handed to the dispatcher's serial executor as a DeferredAction that carries this holder.
        DeferredAction action = new DeferredAction(this, registration, callback, (byte)16);
        dispatcher.getClass();
        ((SerialExecutor)((DispatchHost) dispatcher).executor).execute(action);
    }

    public void dispatchAt(Registration registration, int index) {
        registration.getClass();
        Dispatcher dispatcher = (Dispatcher)second;
        // Same path as dispatch, but it posts a RegistrationTask over the store in first, with the
        // given index.
        RegistrationTask task = new RegistrationTask((RegistrationStore)first, registration, false, index);
        dispatcher.getClass();
        ((SerialExecutor)((DispatchHost) dispatcher).executor).execute(task);
    }

    public Registration find(RegistrationKey key) {
        Registration registration;
        synchronized(second) {
            // Uses the registry's take rather than get, under the same lock as lookup.
            registration = ((KeyedRegistry)first).take(key);
        }

        return registration;
    }

    /**
     * Copies each synchronized map under its own monitor, so the loops iterate snapshots and other
     * threads can change the maps meanwhile without a ConcurrentModificationException.
     */
    public void notifyListeners(boolean force, Status status) {
        Map pendingSnapshot;
        synchronized((Map)first) {
            pendingSnapshot = new HashMap((Map)first);
        }

        Map sourceSnapshot;
        synchronized((Map)second) {
            sourceSnapshot = new HashMap((Map)second);
        }

        for(Map.Entry entry : (Set<Map.Entry>) pendingSnapshot.entrySet()) {
            if (force || (Boolean)entry.getValue()) {
                entry.getKey().getClass();
                Logger.fail();
                return;
            }
        }

        // Each source whose flag is true, or every source when force is set, gets a
        // StatusException carrying the given status.
        Iterator iterator = sourceSnapshot.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (force || (Boolean)entry.getValue()) {
                ((CompletionSource)entry.getKey()).trySetError(new StatusException(status));
            }
        }

    }

    @Override
    public String toString() {
        String string;
        // Kind 9 prints both insets values as Bounds{lower=... upper=...}; other kinds use
        // Object's default.
        switch (this.kind) {
            case 9:
                StringBuilder builder = new StringBuilder();
                builder.append("Bounds{lower=");
                builder.append((InsetsValue)first);
                builder.append(" upper=");
                builder.append((InsetsValue)second);
                builder.append("}");
                string = builder.toString();
                break;

            default:
                string = super.toString();
                break;
        }
        return string;
    }

}
