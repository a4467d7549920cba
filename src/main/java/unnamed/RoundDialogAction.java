/*
 * Three-argument composable lambda for a round dialog, chosen by variant. Variant 0 renders a
 * label built from the round's machine name. Any other variant renders "Runde starten" when round
 * is null and "Speichern" otherwise. Both branches check the composer's change flags before
 * emitting the text and call skipToGroupEnd otherwise.
 */
package unnamed;

import de.cydanor.app.data.Round;

import kotlin.Unit;

public final class RoundDialogAction implements TriFunction {
    public final byte variant;
    public final Round round;

    /**
     * Variant 0 calls round.getMachineName() without a null check, so round may be null only for
     * other variants.
     */
    public RoundDialogAction(Round round, byte b) {
        this.variant = b;
        this.round = round;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Round round = this.round;
        switch (i) {
            case 0:
                Dialog dialog = (Dialog) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                int i2 = intValue & 1;
                // getClass() serves as a null check and throws NullPointerException if dialog is
                // null.
                dialog.getClass();
                // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for
                // example 16 gives false and 17 gives true.
                if (composer.shouldExecute(i2, (intValue & 17) != 16)) {
                    MaterialText.text(Kotlin.concat("Zu ", round.getMachineName(), " verschieben"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Dialog dialog2 = (Dialog) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int i3 = intValue2 & 1;
                dialog2.getClass();
                if (composer2.shouldExecute(i3, (intValue2 & 17) != 16)) {
                    if (round == null) {
                        str = "Runde starten";
                    } else {
                        str = "Speichern";
                    }
                    MaterialText.text(str, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
