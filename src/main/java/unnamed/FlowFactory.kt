package unnamed

val noOpScope = NoOpScope()
val defaultCallbacks = CallbackSet(1)
val defaultScale = DefaultScale()

fun createElement(state: ElementState, mode: ElementMode, enabled: Boolean, reversed: Boolean, source: ElementSource): Element =
    ConfiguredElement(state, mode, enabled, reversed, source)

// Runs the work at default priority and converts the captured result into a packed value.
suspend fun applyAtDefaultPriority(target: PriorityTarget, amount: Long): PackedValue {
    // Stays 0f if the block is not run.
    var result = 0f
    target.runWithPriority(Priority.Default) {
        result = target.consume(amount)
    }
    // Conversion happens after the block returns, using its captured result.
    return target.toPacked(result)
}
