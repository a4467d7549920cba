package unnamed

/**
 * Score digits: the grouping pattern, reduction to plain digits and display with a German
 * thousands dot. Open with static members, so that the other name below reaches them from Java.
 */
open class DigitPatterns {
    companion object {
        /** Matches between digits where a group of three starts: "1234567" -> 1|234|567. */
        @JvmField val PATTERN = NumberPattern("\\B(?=(\\d{3})+(?!\\d))")
        @JvmField val pattern = PATTERN

        /** Keeps the digits without leading zeros: "0012.345" gives "12345", "000" gives "0". */
        @JvmStatic fun normalize(text: String): String = text.filter { it in '0'..'9' }.trimStart('0').ifEmpty { "0" }

        /** "1234567" gives "1.234.567". */
        @JvmStatic fun format(value: String): String = PATTERN.real.replace(value, ".")
    }
}

/** The name ScreenContentLambda gives [DigitPatterns]. */
class ScoreFormat : DigitPatterns()

/**
 * The score typed or chosen on the capture screen as plain digits, or null when it is empty or
 * holds anything but digits and group separators (dot, comma, apostrophe, spaces).
 */
fun parseScore(input: String): String? = input.trim()
    .takeIf { text -> text.any { it in '0'..'9' } && text.all { it in '0'..'9' || it in ".,' \u00a0\u202f" } }
    ?.let { DigitPatterns.normalize(it) }
