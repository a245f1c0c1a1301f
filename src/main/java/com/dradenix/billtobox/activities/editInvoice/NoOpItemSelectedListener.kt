/*
 * Item selection listener whose two callbacks do nothing, so selection changes trigger no
 * reaction.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.view.View
import android.widget.AdapterView

class NoOpItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
