/*
 * Computes a value on the first getValue call and caches it, using double-checked locking on a
 * volatile field with the instance itself as the lock.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements LazyValue, Serializable {
    public NoArgCallable initializer;

    public volatile Object value;

    public final Object lock;


    public SynchronizedLazy(NoArgCallable initializer) {
        this.initializer = initializer;
        this.value = Sentinels.UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != Sentinels.UNINITIALIZED;
    }

    @Override
    public final T getValue() {
        Object current = this.value;
        Sentinels uninitialized = Sentinels.UNINITIALIZED;
        // Fast path without locking once the value is set; volatile makes the published value
        // visible to other threads.
        if (current != uninitialized) {
            return (T) current;
        }
        Object result;
        synchronized(this.lock) {
            result = this.value;
            // Rechecked under the lock so only one thread runs the initializer. If the initializer
            // throws, value stays unset and the next call retries. After success the initializer
            // is dropped so its references can be freed.
            if (result == uninitialized) {
                NoArgCallable init = this.initializer;
                init.getClass();
                result = init.call();
                this.value = result;
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public final String toString() {
        // Doesn't force initialization.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
