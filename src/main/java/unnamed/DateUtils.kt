package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

object DateUtils {
    /**
     * The local calendar date of a server timestamp ("2024-05-01T19:00:00Z", or
     * "2024-05-01 19:00:00" read as UTC); null when it can't be read.
     */
    fun parseLocalDate(text: String?): LocalDate? = runCatching {
        val instant = if (text!!.contains('T')) Instant.parse(text)
        else LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC)
        instant.atZone(ZoneId.systemDefault()).toLocalDate()
    }.getOrNull()
}
