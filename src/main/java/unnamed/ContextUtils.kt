/*
 * Extension helpers on Context: one puts text on the system clipboard as a plain-text clip, the
 * other walks ContextWrapper base contexts until it reaches a FragmentActivity.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
        ClipData.newPlainText(text, text)
    )
}

fun Context.requireFragmentActivity(): FragmentActivity = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.requireFragmentActivity()
    else -> error("Not found Fragment Activity")
}
