package unnamed

import kotlin.coroutines.Continuation

/** The screens' form of switching the open evening's mode; kind 1 sets it to [mode]. */
class ModeActionCoroutine(
    private val viewModel: SessionViewModel,
    private val mode: String,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.setMode(mode)
}
