package unnamed;

public abstract class LayoutDefaults {
    public static final float PaddingDp = 24.0F;

    // Clears the current thread's interrupt flag, then runs the block blocking the caller.
    public static final Object runOnIoDispatcher(r11 block) {
        // The return value is discarded, so only the flag reset matters.
        Thread.interrupted();
        uh uhVar = new uh(block, null, (byte) 9);
        return jy4.b(mq0.S, uhVar);
    }
}
