package unnamed

import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

/** Colours every occurrence of [part] (ignoring case) in this text with [color]. */
fun Spannable.colorText(part: String, color: Int) = spanEach(part) { ForegroundColorSpan(color) }

/** Puts a [color] background behind every occurrence of [part] (ignoring case) in this text. */
fun Spannable.highlightBackground(part: String, color: Int) = spanEach(part) { BackgroundColorSpan(color) }

private fun Spannable.spanEach(part: String, span: () -> Any) {
    if (part.isEmpty()) return
    var start = indexOf(part, ignoreCase = true)
    while (start >= 0) {
        setSpan(span(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(part, start + part.length, ignoreCase = true)
    }
}
