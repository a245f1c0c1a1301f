/*
 * Wraps a fixed string as both TextValue and TextSequence: asText returns the constructor text,
 * while toString rereads the activity's supplier state alias on every call.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import com.dradenix.billtobox.v2.domain.model.TextSequence
import unnamed.TextValue
import unnamed.toStringOrEmpty

internal class SupplierInfoCharSequence(
    private val text: String,
    private val activity: EditSupplierActivity,
) : TextValue, TextSequence {
    override fun asText(): String {
        return text
    }

    // The string form is the supplier's state alias, not [text].
    override fun toString(): String {
        return activity.supplierInfo.stateAlias.toStringOrEmpty()
    }
}
