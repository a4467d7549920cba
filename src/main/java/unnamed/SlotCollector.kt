/*
 * Emits the occupied slots of slot-based tables to a Collector, either as key-value pairs, keys,
 * values or elements. Each function scans the metadata LongArray with forEachFullSlot and uses
 * each returned slot index to read the parallel arrays.
 */
package unnamed

public suspend fun RegistryHolder.emitEntries(collector: Collector) {
    val registry = registry
    registry.metadata.forEachFullSlot { collector.emit(KeyValue(registry.keys[it], registry.values[it])) }
}

public suspend fun RegistryHolder.emitKeys(collector: Collector) {
    val registry = registry
    registry.metadata.forEachFullSlot { collector.emit(registry.keys[it]) }
}

public suspend fun MapHolder.emitSlotKeys(collector: Collector) {
    val slots = slots
    slots.metadata.forEachFullSlot { collector.emit(slots.elements[it]) }
}

public suspend fun RegistryWrapper.emitValues(collector: Collector) {
    val registry = registry
    registry.metadata.forEachFullSlot { collector.emit(registry.values[it]) }
}

// Walks the control bytes eight at a time; a byte below 0x80 marks an occupied slot.
private suspend fun LongArray.forEachFullSlot(onFull: suspend (Int) -> Unit) {
    val control = this
    val controlLastIndex = control.size - 2
    // With fewer than two metadata words, no slot is visited.
    if (controlLastIndex < 0) return

    var controlIndex = 0
    while (true) {
        var group = control[controlIndex]
        val maskedValues = group and -0x7f7f7f7f7f7f7f80L
        val tagMask = (group.inv() shl 7) and maskedValues
        if (tagMask != -0x7f7f7f7f7f7f7f80L) {
            // The last word scans 7 slots instead of 8. For size 3, controlLastIndex is 1, so word
            // 0 scans 8 slots, word 1 scans 7, and then the loop returns.
            val slotWidth = 8 - ((controlIndex - controlLastIndex).inv() ushr 31)
            for (slotOffset in 0 until slotWidth) {
                if ((group and 0xFFL) < 0x80L) {
                    // The slot index is the word index times eight plus the byte position, so word
                    // 2, byte 3 gives 19.
                    onFull((controlIndex shl 3) + slotOffset)
                }
                group = group shr 8
            }
            if (slotWidth != 8) return
        }
        if (controlIndex == controlLastIndex) return
        controlIndex += 1
    }
}
