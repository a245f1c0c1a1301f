package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

/** A bank figure (amount, balance, count) as shown: two decimals in the device's locale; none is 0. */
fun Double?.formatted(): String = String.format(Locale.getDefault(), "%.2f", this ?: 0.0)

/** A server date as shown (see DateUtils.formatDate). */
fun formatDate(date: String?): String = DateUtils.formatDate(date)

/** Makes the first occurrence of [part] in this text bold; text without it stays as it is. */
fun Spannable.applyBoldStyle(part: String) {
    val start = indexOf(part)
    if (start < 0 || part.isEmpty()) return
    setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Colours of the app's resources, for the current theme. */
object ResourceColors {
    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
