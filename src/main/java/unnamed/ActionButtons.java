package unnamed;

/** py4's TextButton under the name LobbyFormLambda uses. */
public final class ActionButtons extends py4 {
    public static void iconButton(Fn0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, ScreenComposer composer, int changed, int defaults) {
        c(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
