/*
 * Passes text, an id and the view to the fragment's lookup view model applyChange.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.view.View

suspend fun EditInvoiceFragment.`applyInlineFieldText`(text: CharSequence?, id: String?, v: View) {
    EditInvoiceFragment.getLookupViewModel(
        this).applyChange(text, id, v)
}
