package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a view model's UI state; writes go to the mutable flow it wraps. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class UiStateView(@JvmField val state: StateFlow<UiState>) : StateFlow<UiState> by state
