package unnamed

import android.view.View

/**
 * What an invoice line tells its screen about its classification code field: the text typed
 * (with the code looked up and the field's view), and when the field gains or loses focus.
 */
interface InvoiceLineCallbacks {
    var onClassificationCodeChange: (field: CharSequence, itemCode: String, view: View?) -> Unit
    var onClassificationCodeFocusedChange: (field: CharSequence?, hasFocus: Boolean) -> Unit
}
