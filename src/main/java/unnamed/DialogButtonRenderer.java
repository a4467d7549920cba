/*
 * Serves as a three-argument callback. For kinds 0 to 26 it draws one hard-coded German label
 * through MaterialText.text; for any other kind it measures a child and returns a layout result.
 * Every label branch checks that the scope is non-null, unboxes c as a flag word, and then draws
 * the label or calls composer.U() depending on composer.R. Since the text is fixed per kind, the
 * constructor's kind alone decides what is shown, and several kinds share one text. Only kinds 6
 * and 7 pass a colour, read from composer.j(h50.a).w.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

public final class DialogButtonRenderer implements s11 {

    /**
     * Values 0 to 26 each map to one label, while 27 and above, or any negative value, reach the
     * measuring branch. Changing one label changes only its own kind, even where other kinds show
     * the same text.
     */
    public final byte kind;

    public DialogButtonRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument types depend on kind. Label kinds need a vn2, a ScreenComposer and an Integer;
     * the default needs a ResultFactory, an or1 and an xa0. A mismatch throws ClassCastException,
     * and a null c in a label kind throws NullPointerException on unboxing.
     */
    @Override
    public final Object c(Object a, Object b, Object c) {
        switch (this.kind) {
            case 0: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                // Acts only as a null check on the scope, which the label branches never use
                // otherwise.
                scope.getClass();
                // composer.R gets the low bit of flags and whether bits 0 and 4 differ from 0x10.
                // Flags 0x10 gives (0, false); 0x11 gives (1, true); 0 gives (0, true).
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // Apart from the label, the arguments 6 and 262142 are the same in every label
                    // kind except 6 and 7.
                    MaterialText.text("Aktualisieren", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    // Taken whenever composer.R returns false; no text is emitted then.
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Statistiken aktualisieren", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Details öffnen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Spielername ändern", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Abbrechen is shared by kinds 4, 14, 17 and 19; a text change has to be repeated in
            // each of them.
            case 4: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Abmelden", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Konto löschen is one of only two labels given an explicit colour argument.
            case 6: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The third argument is the w field of the object composer.j(h50.a) returns,
                    // cast to f50. The last mask, 262138, is 4 less than the 262142 used where
                    // that argument is 0L.
                    MaterialText.text("Konto löschen", null, ((f50) composer.j(h50.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262138);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Matches kind 6 in colour source and mask; only the text differs.
            case 7: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Leere Gruppe löschen", null, ((f50) composer.j(h50.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262138);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // The ampersand is part of the displayed text, not a formatting code.
            case 8: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Download & Updates", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Schließen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Foto löschen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // The longest label, passed with the same zero and null arguments as the shorter ones.
            case 11: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Einladungscode & QR-Code erstellen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Downloadseite öffnen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Anlegen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Second of four kinds that show Abbrechen.
            case 14: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Entfernen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Bestätigen appears here and in kind 18.
            case 16: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Bestätigen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Third Abbrechen kind, paired with the Bestätigen of kind 16 by adjacent numbering
            // only.
            case 17: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Second Bestätigen kind, with the same arguments as kind 16.
            case 18: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Bestätigen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Fourth and last Abbrechen kind.
            case 19: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Abbrechen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Neue Gruppe", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Beitreten", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Flipper hinzufügen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Einladung teilen", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Neuen Spielabend starten", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Ältere Spielabende laden", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Highest label kind; any larger kind value falls through to the measuring branch
            // below.
            case 26: {
                final vn2 scope = (vn2) a;
                final ScreenComposer composer = (ScreenComposer) b;
                final int flags = (int) c;
                scope.getClass();
                if (composer.R(flags & 0x1, (flags & 0x11) != 0x10)) {
                    MaterialText.text("Starten", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                // measures the child and reports half its height as the baseline
                final ResultFactory scope = (ResultFactory) a;
                // c supplies the value handed to or1.e, and the placeable it returns provides both
                // dimensions reported below.
                final ia2 placeable = ((or1) b).e(((xa0) c).a);
                final int height = placeable.T;
                // Integer division truncates, so a height of 41 gives a baseline of 20 and a
                // height of 40 gives 20 as well.
                final int halfHeight = height / 2;
                final int width = placeable.S;
                // Collections.singletonMap yields an immutable one-entry map keyed by hz2.f.
                final Map baselines = Collections.singletonMap(hz2.f, halfHeight);
                baselines.getClass();
                // The result carries the placeable's own width and height, and a PlaceLambda of
                // kind 9 that captures the same placeable.
                return scope.loadResult(width, height, baselines, new PlaceLambda(placeable, (byte) 9));
            }
        }
    }
}
