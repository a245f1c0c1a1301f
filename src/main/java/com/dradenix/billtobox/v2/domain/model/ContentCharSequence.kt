package com.dradenix.billtobox.v2.domain.model

import unnamed.SequenceHolder

/**
 * A text that reads as one string (its toString) and carries another text behind it, its content:
 * a file name with the folder it goes to.
 */
interface ContentCharSequence : CharSequence, SequenceHolder {
    fun getContent(): CharSequence

    override fun getSequence(): CharSequence = getContent()

    override val length: Int get() = toString().length

    override fun get(index: Int): Char = toString()[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        toString().subSequence(startIndex, endIndex)
}
