/*
 * TextWatcher whose three callbacks are empty, so attaching it makes no reaction before, during or
 * after a text change.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.text.Editable
import android.text.TextWatcher

class NoOpTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
