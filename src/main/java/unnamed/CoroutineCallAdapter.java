/*
 * Adapts an HTTP call in one of two ways. Kind 0 returns the call adapter's result directly. Other
 * kinds serve suspending methods: they enqueue the adapted call and complete the caller's
 * continuation when its callback fires. The continuation is read from the last argument, and
 * cancelling it runs an action built from the call.
 */
package unnamed;

public final class CoroutineCallAdapter extends CallServiceMethod {
    public final CallAdapterBridge callAdapter;
    public final byte kind;

    public CoroutineCallAdapter(RequestSpec requiresConnection, CallFactory callerContext, TypeConverter client, CallAdapterBridge callAdapter, byte kind) {
        super(requiresConnection, callerContext, client);
        this.kind = kind;
        this.callAdapter = callAdapter;
    }

    @Override public Object adapt(HttpCall call, Object[] args) {
        switch (kind) {
            case 0: {
                return callAdapter.adapt(call);
            }
            default: {
                PendingCall call1 = (PendingCall) callAdapter.adapt(call);
                // Suspending methods receive their continuation as the last argument, so args must
                // be non-empty here.
                ResumeHandle continuation = (ResumeHandle) args[args.length - 1];
                try {
                    CancellableResume ctm = new CancellableResume(
                            1,
                            Continuations.intercepted(continuation)
                    );
                    ctm.initCancellability();
                    ctm.invokeOnCancellation(new CancelCallAction(call1, (byte) 2));
                    call1.enqueue(new ResumingCallback(ctm, (byte) 1));
                    return ctm.getResult();
                } catch (Exception e) {
                    // Exceptions thrown during setup are delivered through the continuation, and
                    // the method then reports suspension.
                    ExceptionSuspension.suspendAndThrow(e, continuation);
                    return SuspendState.COROUTINE_SUSPENDED;
                }
            }
        }
    }
}
