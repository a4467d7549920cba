package unnamed;

/**
 * Button labels of the evening, group, release, profile, statistics and pending-score cards
 * (ScreenLambdas) and of LobbyFormLambda's dialog buttons: composable singletons over the label
 * kinds of ActionDispatcher and DialogButtonRenderer.
 */
public final class ButtonContents {
    /** "Spielabend öffnen →" */
    public static final p70 OUTLINE = new p70(-1105711801, false, new ActionDispatcher((byte) 14));
    /** "Alle Spielabende öffnen →" */
    public static final p70 NEUTRAL = new p70(-1105711802, false, new ActionDispatcher((byte) 19));
    /** "Downloadseite öffnen" */
    public static final p70 PRIMARY = new p70(-1105711803, false, new DialogButtonRenderer((byte) 12));
    /** "Spielername ändern" */
    public static final p70 SECONDARY = new p70(-1105711804, false, new DialogButtonRenderer((byte) 3));
    /** "Details öffnen" */
    public static final p70 STATS = new p70(-1105711805, false, new DialogButtonRenderer((byte) 2));
    /** "Lokalen Eintrag verwerfen" */
    public static final p70 WARNING = new p70(-1105711806, false, new ActionDispatcher((byte) 16));
    /** "Abbrechen" */
    public static final p70 toggleContent = new p70(-1105711807, false, new DialogButtonRenderer((byte) 4));
    /** "Bestätigen" */
    public static final p70 actionContent = new p70(-1105711808, false, new DialogButtonRenderer((byte) 18));
}
