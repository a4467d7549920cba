/*
 * A delayed task for an event loop: the super constructor records its time, and running it calls
 * resumeUndispatched on the pending continuation with the stored event loop. toString appends the
 * continuation to the base description.
 */
package unnamed;

public final class ScheduledTask extends DelayedTask {
    public final EventLoop eventLoop;
    public final PendingContinuation continuation;

    public ScheduledTask(EventLoop timeChecker, long time, PendingContinuation continuation) {
        super(time);
        this.eventLoop = timeChecker;
        this.continuation = continuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.continuation.resumeUndispatched(this.eventLoop);
    }

    @Override
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
