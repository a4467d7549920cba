package unnamed

/**
 * Seven-segment glyphs by their lit segments; bits 6 to 0 are top, upper right, lower right,
 * bottom, lower left, upper left, middle (as OcrScanTask samples them).
 */
object SegmentDigits {
    val patterns: Map<Int, Char> = mapOf(
        0b1111110 to '0', 0b0110000 to '1', 0b1101101 to '2', 0b1111001 to '3', 0b0110011 to '4',
        0b1011011 to '5', 0b1011111 to '6', 0b0011111 to '6', 0b1110000 to '7', 0b1110010 to '7',
        0b1111111 to '8', 0b1111011 to '9', 0b1110011 to '9',
    )
}
