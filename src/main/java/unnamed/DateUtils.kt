package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates as the server sends them (yyyy-MM-dd, possibly followed by a time) and as the app shows
 * them (dd-MM-yyyy, with HH:mm for a moment in time, the patterns of TextFormatter).
 */
object DateUtils {
    private const val API_PATTERN = "yyyy-MM-dd"
    private const val DISPLAY_PATTERN = "dd-MM-yyyy"
    private const val DISPLAY_DATE_TIME_PATTERN = "dd-MM-yyyy HH:mm"

    // SimpleDateFormat keeps state, so each call makes its own.
    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }

    /** The server date at the start of [date] (its first ten characters). */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(date: String?): Date {
        if (date == null) throw ParseException("No date", 0)
        return formatter(API_PATTERN).parse(date.take(API_PATTERN.length))
            ?: throw ParseException("Unparseable date: $date", 0)
    }

    /** [date] as shown, or "" for null. */
    @JvmStatic
    fun formatDate(date: Date?): String = date?.let { formatter(DISPLAY_PATTERN).format(it) } ?: ""

    /** A server date as shown; see [formatDateString]. */
    @JvmStatic
    fun formatDate(date: String?): String = formatDateString(date)

    /** A server date as shown. Text that is not a date is returned as it is, null as "". */
    @JvmStatic
    fun formatDateString(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            formatDate(parseDate(date))
        } catch (e: ParseException) {
            date
        }
    }

    /** A server date as shown; see [formatDateString]. */
    @JvmStatic
    fun format(date: String?): String = formatDateString(date)

    /** A moment as shown, with its time of day. */
    @JvmStatic
    fun format(date: Date): String = formatter(DISPLAY_DATE_TIME_PATTERN).format(date)

    /** A copy, so callers cannot change the model's own date; null stays null. */
    @JvmStatic
    fun copyDate(date: Date?): Date? = date?.let { Date(it.time) }

    /** The start of the day of [date]; null stays null. */
    @JvmStatic
    fun normalizeDate(date: Date?): Date? = date?.let {
        Calendar.getInstance().apply {
            time = it
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    /**
     * Whole days from today to a server date: 0 today, negative once it has passed. Null or text
     * that is not a date gives 0.
     */
    @JvmStatic
    fun daysUntil(date: String?): Long {
        val target = try {
            parseDate(date)
        } catch (e: ParseException) {
            return 0L
        }
        val today = normalizeDate(Date())!!
        // Rounded, so a day made 23 or 25 hours long by a clock change still counts as one.
        return Math.round((target.time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble())
    }

    /**
     * Orders two server dates: negative when [first] is earlier, positive when later, 0 when equal
     * or when either is not a date.
     */
    @JvmStatic
    fun compareDates(first: String?, second: String?): Int = try {
        parseDate(first).compareTo(parseDate(second))
    } catch (e: ParseException) {
        0
    }
}
