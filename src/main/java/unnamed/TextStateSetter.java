package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** onValueChange of the sign-in form's fields: 10 name, 11 e-mail, 12 password; each keeps the text in its holder. */
public final class TextStateSetter implements d11 {
    public final MutableState holder;
    public final byte tag;

    public TextStateSetter(MutableState holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        holder.setValue(text);
        return Unit.INSTANCE;
    }
}
