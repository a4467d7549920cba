package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Button labels that follow a captured value; tag picks the body. 2 and 3 are the sign-in form's
 * submit and switch buttons (by showName), 5 the dashboard's details toggle (by showDetails), 8 a
 * group button (the group's name, as ScreenContentLambda 8 shows it).
 */
public final class ContentLambda implements s11 {
    public final Object captured;
    public final byte tag;

    public ContentLambda(Object captured, byte tag) {
        this.captured = captured;
        this.tag = tag;
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        if (tag == 8) {
            return new ScreenContentLambda(captured, (byte) 8).invoke(scope, composer, changed);
        }
        ScreenComposer c = (ScreenComposer) composer;
        int flags = (Integer) changed;
        if (c.R(flags & 1, (flags & 0x11) != 16)) {
            boolean on = (Boolean) ((MutableState) captured).getValue();
            String text;
            if (tag == 2) {
                text = on ? "Registrieren" : "Anmelden";
            } else if (tag == 3) {
                text = on ? "Ich habe schon ein Konto" : "Neues Konto erstellen";
            } else {
                text = on ? "Details ausblenden" : "Mitglieder und Flipper anzeigen";
            }
            MaterialText.text(text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
        } else {
            c.U();
        }
        return Unit.INSTANCE;
    }
}
