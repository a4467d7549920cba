package unnamed

internal fun OrderedSetElements.elementIterator(cursor: ElementCursor): Iterator<Any?> = iterator {
    val data = set
    val links = data.links
    var index = data.head
    while (index != Int.MAX_VALUE) {
        // the index of the following element is packed into bits 31 to 61 of the link entry
        val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yield so the consumer sees the index of the element just returned.
        cursor.current = index
        yield(set.elements[index])
        index = next
    }
}
