/*
 * Holds the suspended state of a KeyedLoader.load call, along with a key and a session handle. On
 * resume it stores the result, sets the top bit of label and re-enters load with a null key and
 * this continuation.
 */
package unnamed;

public final class StringKeyContinuation extends Continuation2 {
        public String key;
        public SessionHandle holder;
        public Object result;
        public int label;
        public final KeyedLoader owner;
        public StringKeyContinuation(KeyedLoader loader, Continuation2 continuation2) {
            super(continuation2);
            this.owner = loader;
        }
        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.owner.load(null, this);
        }
    }
