/*
 * Error-handler singleton that rethrows the given throwable through TypeBindings.rethrow. When the
 * class loads, it registers an ErrorType binding built from an ExceptionFactory binding passed
 * through withCount with 2.
 */
package unnamed;

public final class TypedRaisingConsumer implements ErrorHandler {
    public static final TypedRaisingConsumer INSTANCE = new TypedRaisingConsumer();

    static {
        Class<ErrorType> type = ErrorType.class;
        TypeBindings.register(TypeBindings.bind(ErrorType.class, TypeBindings.withCount(TypeBindings.bind(type, new ExceptionFactory(1)), 2)));
    }

    @Override
    public final void handle(Object throwable, Object coroutineContext) {
        throw TypeBindings.rethrow(throwable);
    }
}
