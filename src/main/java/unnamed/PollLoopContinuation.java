/*
 * Holds the suspended state of a PollLoop.poll call. When resumed, it stores the result, sets the
 * top bit of label and calls poll again with this continuation.
 */
package unnamed;

public final class PollLoopContinuation extends Continuation2 {
        public LoopState state;
        public Object result;
        public int label;
        public final PollLoop owner;
        public PollLoopContinuation(PollLoop pollLoop, Continuation2 continuation) {
            super(continuation);
            this.owner = pollLoop;
        }
        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return this.owner.poll(0L, this);
        }
    }
