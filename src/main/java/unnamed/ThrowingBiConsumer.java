/*
 * Error handler whose accept rethrows the given exception and ignores the second argument; loading
 * the class registers an entry for ThrowableType.
 */
package unnamed;

public final class ThrowingBiConsumer implements ErrorHandler {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Kotlin.register(Kotlin.entry(ThrowableType.class, new FlagSet$ContainerHelpers(1)));
    }

    @Override
    public final void accept(Object exception, Object obj) {
        throw Kotlin.asThrowable(exception);
    }
}
