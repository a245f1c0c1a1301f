/*
 * Wraps a string as a CharSequence whose length, indexing and slicing come from the TextSequence
 * defaults built on getText().
 */
package com.dradenix.billtobox.activities.customersSuppliers

import com.dradenix.billtobox.v2.domain.model.TextSequence
import unnamed.c75
import unnamed.h7b

class CustomerInfoText(
    private val text: String,
    private val activity: EditCustomerActivity
) : CharSequence, c75, TextSequence {

    override fun getText(): String = text
    override val length: Int
        get() = super<TextSequence>.length
    override fun get(index: Int): Char = super<TextSequence>.get(index)

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        super<TextSequence>.subSequence(startIndex, endIndex)

    /**
     * toString() ignores the wrapped text and reads activity.customerInfo.stateAlt anew on each
     * call, passing it through h7b.n.
     */
    override fun toString(): String = h7b.n(activity.customerInfo.stateAlt)
}
