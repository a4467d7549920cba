/*
 * Stateless ErrorHandler with a three-level ds0.s and um4.c chain over vi4 at class load.
 */
package unnamed;

public final class ThrowingCallback implements ErrorHandler {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    // Evaluated once when the class is loaded
    static {
        Class<vi4> innerClass = vi4.class;
        Class<vi4> middleClass = vi4.class;
        ds0.z(ds0.s(vi4.class, um4.c(ds0.s(middleClass, um4.c(ds0.s(innerClass, new ni4(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws ds0.l's result for obj and ignores obj2.
        throw ds0.l(obj);
    }
}
