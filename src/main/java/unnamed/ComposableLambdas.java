package unnamed;

/** b35 under the name GroupComposable uses. */
public final class ComposableLambdas extends b35 {
    public static p70 remember(int key, Object block, ScreenComposer composer) {
        return b(key, block, composer);
    }
}
