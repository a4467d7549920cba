/*
 * Builds snapshot state holders and wraps each in rw1, so one holder type passes wherever the
 * screens expect a state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value) (structural policy) and rememberUpdatedState(value). */
public final class SnapshotStates {
    public static rw1 mutableStateOf(Object value) {
        // Under structural equality, setting a value equal by equals() to the current one does not
        // count as a change.
        return new rw1(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static rw1 rememberUpdatedState(Object value, ScreenComposer composer) {
        rw1 state = new rw1((MutableState) SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.sync();
        return state;
    }
}
