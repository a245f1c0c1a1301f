/*
 * Hands inline field text to the fragment's settings view model commit.
 */
package com.dradenix.billtobox.activities.editInvoice

suspend fun EditInvoiceFragment.`commitInlineField`(text: CharSequence?) {
    EditInvoiceFragment.getSettingsViewModel(
        this).commit(text)
}
