package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.dradenix.billtobox.helpers.connectivity.CustomTypefaceSpan

/** Extract formatted html string from context string and format args. */
fun Context.getFormattedHtml(@StringRes id: Int, vararg args: Any): CharSequence {
    // Arguments are substituted before HTML parsing, so any markup inside them is parsed as HTML
    // too.
    val html = this.getString(id).format(*args)
    // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(html)
    }
}

/** Add clickable spans. */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)

    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Prevents from highlighting when clicked.
                val spannableText = (view as TextView).text
                // Collapsing the selection to offset 0 removes the highlight left on the tapped
                // span. The cast relies on the text being set as SPANNABLE below.
                Selection.setSelection(spannableText as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Only the first occurrence of each link text becomes clickable. Text that is not found is
        // skipped silently.
        val startIndexOfLink = text.toString().indexOf(link.first)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Makes links clickable.
    movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the stored text Spannable, which the cast in onClick requires.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}


/** helper for spannable span. */
fun SpannableString.highlightBackground(str: String, color: Int) {
    // Only the first match is styled. For example, "Pay" in "Pay now or Pay later" covers 0 until
    // 3.
    val startIndex = indexOf(str)
    if (startIndex != -1) {
        val endIndex = startIndex + str.length
        setSpan(BackgroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

/** helper for spannable span. */
fun SpannableString.applyBoldStyle(
    str: String,
    color: Int? = null,
    underline: Boolean? = null
) {
    val startIndex = indexOf(str)
    if (startIndex != -1) {
        val endIndex = startIndex + str.length
        setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        color?.let { setSpan(ForegroundColorSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) }
        underline?.let { setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) }
    }
}

/** helper for spannable span. */
fun SpannableString.colorText(
    str: String,
    color: Int
) {
    val startIndex = indexOf(str)
    if (startIndex != -1) {
        val endIndex = startIndex + str.length
        setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

/** helper for spannable span. */
fun SpannableString.applyTypefaceStyle(
    typeface: Typeface,
    str: String,
    color: Int? = null,
    underline: Boolean? = null
) {
    val startIndex = indexOf(str)
    if (startIndex != -1) {
        val endIndex = startIndex + str.length
        setSpan(CustomTypefaceSpan(typeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        color?.let { setSpan(ForegroundColorSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) }
        underline?.let { setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE) }
    }
}
