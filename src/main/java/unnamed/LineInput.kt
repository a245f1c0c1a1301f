package unnamed

import android.view.View

/**
 * What an InvoiceInlineSingleField line tells its screen about its classification code field:
 * the text typed (with the code looked up and the field's view), and focus changes.
 */
interface LineInput {
    var onClassificationCodeChange: (CharSequence, String, View) -> Unit
    var onClassificationCodeFocusedChange: (CharSequence, Boolean) -> Unit
}
