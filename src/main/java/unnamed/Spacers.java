package unnamed;

/** sv4 under the name TabContentLambda and GroupComposable use. */
public final class Spacers extends sv4 {
    public static void spacer(ScreenComposer composer, Object modifier) {
        b(composer, modifier);
    }
}
