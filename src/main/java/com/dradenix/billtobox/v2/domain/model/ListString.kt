/*
 * Wraps a list of strings as a Parcelable TextSequence whose text form joins the items with
 * commas, so a and b give "a,b".
 */
package com.dradenix.billtobox.v2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ListString(
    private val items: ArrayList<String> = ArrayList()
) : TextSequence, Parcelable {
    /**
     * Returns the backing list itself, not a copy.
     */
    fun toList(): List<String> = items

    override fun toString(): String = items.joinToString(",")
}
