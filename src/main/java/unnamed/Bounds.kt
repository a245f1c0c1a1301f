/*
 * Immutable integer rectangle held as left, top, right and bottom edges, convertible to and from
 * android.graphics.Rect, with equality and hashing based on all four edges.
 */
package unnamed

import android.graphics.Rect

class Bounds(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) {

	constructor(rect: Rect) : this(left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom)

	fun getBottom(): Int = bottom

	fun getHeight(): Int = bottom - top

	fun getLeft(): Int = left

	fun getRight(): Int = right

	fun getTop(): Int = top

	fun getWidth(): Int = right - left

	/**
	 * True when either dimension is zero, so a 0x5 box is empty; inverted edges that give a
	 * negative size do not count as empty.
	 */
	val isEmpty: Boolean get() = getHeight() == 0 || getWidth() == 0

	/**
	 * Needs both dimensions to be zero, so the same 0x5 box is empty but not zero-area.
	 */
	fun isZeroArea(): Boolean = getHeight() == 0 && getWidth() == 0

	fun toRect(): Rect = Rect(left, top, right, bottom)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Bounds

		if (left != other.left) return false
		if (top != other.top) return false
		if (right != other.right) return false
		if (bottom != other.bottom) return false

		return true
	}

	override fun hashCode(): Int {
		var result = left
		result = 31 * result + top
		result = 31 * result + right
		result = 31 * result + bottom
		return result
	}

	override fun toString(): String = "${this::class.java.simpleName} { [$left,$top,$right,$bottom] }"
}
