package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 OutlinedTextField(String, ...). The screens pass, in order: value, onValueChange,
 * modifier, enabled, textStyle, label, supportingText, visualTransformation, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines and two of the always-defaulted trailing
 * parameters; the slots R8 dropped (readOnly, placeholder, icons, prefix, suffix, isError,
 * $changed2) are filled with their unused values, the masks pass unchanged.
 */
public final class TextFields {
    public static void outlinedTextField(String value, d11 onValueChange, Object modifier, boolean enabled, ud3 textStyle, Object label,
            Object supportingText, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object trailing1, Object trailing2, ScreenComposer composer, int changed,
            int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, UiModifier.modifier(modifier), enabled,
                false, (TextStyle) Facade.real(textStyle), (Function2) Facade.real(label), null, null, null, null, null,
                (Function2) Facade.real(supportingText), false, (VisualTransformation) Facade.real(visualTransformation),
                (KeyboardOptions) Facade.real(keyboardOptions), (KeyboardActions) keyboardActions, singleLine, maxLines,
                minLines, null, null, null, composer.real, changed, changed1, 0, defaults);
        composer.sync();
    }
}
