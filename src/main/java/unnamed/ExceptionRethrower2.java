/*
 * Error handler singleton whose handle method rethrows the given throwable through
 * HashUtil.propagate and ignores its second argument. The static block runs HashUtil linking for
 * ThrowableType once, at class load.
 */
package unnamed;

public final class ExceptionRethrower2
    implements ErrorHandler {
    public static final ExceptionRethrower2 INSTANCE = new ExceptionRethrower2();

    static {
        Class<ThrowableType> type = ThrowableType.class;
        HashUtil.consume(HashUtil.link(ThrowableType.class, HashUtil.withPriority(HashUtil.link(type, new ExceptionFactory(1)), 2)));
    }

    @Override
    public final void handle(Object throwable, Object ignored) {
        throw HashUtil.propagate(throwable);
    }
}
