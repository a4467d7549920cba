/*
 * Suspend-lambda style task. invoke builds a fresh copy bound to the bt2 receiver through create
 * and runs invokeSuspend on it at once. That call looks up the receiver's dt2 field a and calls d
 * with its k value, the stored duration and 1.
 */
package unnamed;

import kotlin.Unit;

public final class RoundRefreshJob extends o73 implements r11 {
    public Object scope;
    public final long durationMs;

    public RoundRefreshJob(long j, bc0 continuation) {
        super(2, continuation);
        this.durationMs = j;
    }

    @Override
    public final bc0 create(Object value, bc0 completion) {
        RoundRefreshJob roundRefreshJob = new RoundRefreshJob(this.durationMs, completion);
        // The receiver passed to create becomes the scope that invokeSuspend later casts to bt2.
        roundRefreshJob.scope = value;
        return roundRefreshJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoundRefreshJob copy = (RoundRefreshJob) create((bt2) obj, (bc0) obj2);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        am4.b(obj);
        dt2 dt2Var = ((bt2) this.scope).a;
        dt2Var.d(dt2Var.k, this.durationMs, 1);
        return Unit.INSTANCE;
    }
}
