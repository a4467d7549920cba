package unnamed;

/** RoundScreen's button labels: composable singletons over ActionDispatcher's label kinds. */
public final class RoundButtonLabels {
    /** "Belegfoto" */
    public static final p70 B = new p70(1367052301, false, new ActionDispatcher((byte) 18));
    /** "Korrigieren" */
    public static final p70 C = new p70(1367052302, false, new ActionDispatcher((byte) 20));
    /** "Warteschlange bearbeiten" */
    public static final p70 D = new p70(1367052303, false, new ActionDispatcher((byte) 21));
    /** "Runde beenden" */
    public static final p70 E = new p70(1367052304, false, new ActionDispatcher((byte) 23));
}
