package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;

/** GroupComposable (group card, month calendar, QR card) under the name AppScreensKt uses. */
public final class SectionLambda extends GroupComposable {
    public SectionLambda(MutableState month, MutableState selectedDate, LinkedHashMap entriesByDate) {
        super(month, selectedDate, entriesByDate);
    }

    public SectionLambda(Object first, Object second, Object third, byte variant) {
        super(first, second, third, variant);
    }
}
