package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf(value) (structural policy) (c) and rememberUpdatedState(value) (d). */
public final class kv4 {
    public static rw1 c(Object value) {
        return new rw1(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static rw1 d(Object value, ScreenComposer composer) {
        rw1 state = new rw1((MutableState) SnapshotStateKt.rememberUpdatedState(value, composer.real, 0));
        composer.sync();
        return state;
    }
}
