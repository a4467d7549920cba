package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * Compose's State and MutableState under the screens' names. rw1 is the one holder class (a real
 * snapshot state by delegation), so a holder made by SnapshotStates.mutableStateOf passes as every other name.
 */

interface r23<T> : State<T>

interface StateValue<T> : MutableState<T>

interface MutableValue<T> : StateValue<T>

interface MutableCell<T> : MutableState<T>

class rw1<T>(real: MutableState<T>) : Facade<MutableState<T>>(real), r23<T>, MutableValue<T>, MutableCell<T>, MutableState<T> by real
