/*
 * Error-handler singleton whose handle rethrows the given throwable through TypeBindings. Its
 * static block registers an ErrorType binding with an ExceptionFactory when the class loads.
 */
package unnamed;

public final class RaisingConsumer implements ErrorHandler {
    public static final RaisingConsumer INSTANCE = new RaisingConsumer();

    static {
        TypeBindings.register(TypeBindings.bind(ErrorType.class, new ExceptionFactory(1)));
    }

    @Override
    public final void handle(Object throwable, Object coroutineContext) {
        throw TypeBindings.rethrow(throwable);
    }
}
