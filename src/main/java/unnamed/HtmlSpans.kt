package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes parts of a TextView's text act as links. */
object HtmlSpans {

    /**
     * Each pair's text, where it occurs in [textView]'s text (its first occurrence), becomes a
     * link that calls the pair's listener. Texts that don't occur are skipped.
     */
    @JvmStatic
    fun setClickableLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {
        val text = textView.text.toString()
        val spannable = SpannableString(text)
        for ((linkText, listener) in links) {
            val start = text.indexOf(linkText)
            if (linkText.isEmpty() || start < 0) continue
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(widget)
                }
            }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
