package unnamed;

/** py4 under the names GroupComposable uses. */
public final class Buttons extends py4 {
    public static void primaryButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, ScreenComposer composer, int changed, int defaults) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static void secondaryButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, ScreenComposer composer, int changed,
            int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    public static void textButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, ScreenComposer composer, int changed, int defaults) {
        c(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
