package unnamed

/** The read-only view of a view model's UI state (the screens read its flow as eh2.S); writes go to the mutable flow it wraps. */
class UiStateView(@JvmField val state: kotlinx.coroutines.flow.StateFlow<UiState>) : eh2<UiState>(state)
