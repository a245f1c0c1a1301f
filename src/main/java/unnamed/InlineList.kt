/*
 * Packs zero, one or more elements into one field: null when empty, the bare element for one, and
 * an ArrayList from the second element on; plus moves between these states and forEach reads them
 * back through forEachValue.
 */
package unnamed

import java.util.ArrayList

@JvmInline
value class InlineList<out E>(private val holder: Any? = null) {

    operator fun plus(element: @UnsafeVariance E): InlineList<E> =
        when (holder) {
            null -> InlineList(element)
            is ArrayList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (holder as ArrayList<E>).add(element)
                InlineList(holder)
            }
            else -> InlineList(ArrayList<E>(4).apply {
                @Suppress("UNCHECKED_CAST")
                add(holder as E)
                add(element)
            })
        }

    // Visits the elements in reverse order of insertion
    fun forEach(block: (E) -> Unit) {
        holder.forEachValue { @Suppress("UNCHECKED_CAST") block(it as E) }
    }
}

@Suppress("NOTHING_TO_INLINE")
private inline fun Any?.forEachValue(block: (Any?) -> Unit) {
    when (this) {
        null -> {}
        !is ArrayList<*> -> block(this)
        else -> {
            val list = this as ArrayList<*>
            // For a, b, c added in turn, it visits c, b, a.
            for (index in list.size - 1 downTo 0) block(list[index])
        }
    }
}
