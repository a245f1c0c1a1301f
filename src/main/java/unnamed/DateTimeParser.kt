package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the dates the backend sends: ISO-8601 timestamps with or without milliseconds and offset
 * ("2024-01-31T10:15:00.000Z", "2024-01-31T10:15:00+01:00"), "2024-01-31 10:15:00", or a plain
 * date ("2024-01-31"). Times without an offset are read as UTC.
 */
class DateTimeParser {
    /** The date in [raw], or null when it is null, blank or in none of the formats. */
    fun parse(raw: String?): Date? {
        val text = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        for (pattern in PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            try {
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return null
    }

    fun fromEpochMillis(millis: Long): Date = Date(millis)

    private companion object {
        val PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd",
        )
    }
}
