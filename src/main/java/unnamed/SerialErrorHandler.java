/*
 * Shared stateless ErrorHandler. Its static block runs a five-level ds0.s and um4.c chain over vi4
 * once.
 */
package unnamed;

public final class SerialErrorHandler implements ErrorHandler {
    public static final SerialErrorHandler INSTANCE = new SerialErrorHandler();

    // Evaluated once when the class is loaded
    static {
        Class<vi4> innerClass = vi4.class;
        Class<vi4> secondClass = vi4.class;
        Class<vi4> thirdClass = vi4.class;
        Class<vi4> fourthClass = vi4.class;
        ds0.z(ds0.s(vi4.class,
                um4.c(ds0.s(fourthClass, um4.c(ds0.s(thirdClass, um4.c(ds0.s(secondClass, um4.c(ds0.s(innerClass, new ni4(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws whatever ds0.l builds from obj; obj2 is ignored.
        throw ds0.l(obj);
    }
}
