package unnamed;

/**
 * On resume it stores the value in result, sets label's top bit and calls the outer u73's j with
 * 0L, null and this object.
 */
public final class SuspendingContinuation extends cc0 {
    public h23 L$0;
    public int label;
    public final u73 this$0;
    public Object result;

    public SuspendingContinuation(u73 outer, cc0 completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override // unnamed.cc0
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.j(0L, null, this);
    }
}
