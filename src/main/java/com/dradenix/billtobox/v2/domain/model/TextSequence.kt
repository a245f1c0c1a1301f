package com.dradenix.billtobox.v2.domain.model

/**
 * A CharSequence whose length, characters and slices read from its string form.
 */
interface TextSequence : CharSequence {

	/**
	 * A negative index, or one at or past the string length, throws
	 * StringIndexOutOfBoundsException.
	 */
	override fun get(index: Int): Char = toString()[index]

	override val length: Int
		get() = toString().length

	/**
	 * The end index is exclusive: start 1 and end 3 on "abcd" give "bc".
	 */
	override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
		toString().subSequence(startIndex, endIndex)
}
