package unnamed

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the dates the server sends: ISO date-times (with or without a fraction of up to nine
 * digits, read to the millisecond, and zone), plain
 * "yyyy-MM-dd HH:mm:ss", dates and "yyyy-MM" months. Text that fits none gives null.
 */
class DateTimeParser {
    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd",
        "yyyy-MM",
    )

    fun parse(raw: String?): Date? {
        // A fraction of one to nine digits (the API sends nine) is read as milliseconds: ".8" 800, ".807453291" 807.
        val text = (raw ?: "").trim().toString()
            .replace(Regex("""(T[0-9:]+)\.(\d+)""")) { it.groupValues[1] + "." + it.groupValues[2].padEnd(3, '0').take(3) }
        if (text.isEmpty()) return null
        // A trailing "Z" is read as UTC by the XXX zone patterns.
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(text, position)
            if (date != null && position.index == text.length) return date
        }
        return null
    }

    fun fromEpochMillis(millis: Long): Date = Date(millis)

    /** The month of [raw], 1 (January) to 12; 0 when it cannot be read. */
    fun toMonth(raw: String?): Float {
        val date = parse(raw) ?: return 0f
        return (calendarOf(date).get(Calendar.MONTH) + 1).toFloat()
    }

    /**
     * The position of the month of [raw] on a month axis, counted from this year's: 1 (January) to
     * 12 this year, 0 (December) and below last year, as TextFormatter.getMonthName reads it back;
     * 0 when unreadable.
     */
    fun toScale(raw: String?): Float {
        val date = parse(raw) ?: return 0f
        val calendar = calendarOf(date)
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        return ((calendar.get(Calendar.YEAR) - thisYear) * 12 + calendar.get(Calendar.MONTH) + 1).toFloat()
    }

    private fun calendarOf(date: Date) = Calendar.getInstance().apply { time = date }
}
