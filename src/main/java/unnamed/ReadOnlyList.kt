/*
 * Wraps a fixed list of CharSequence items and forwards every List read to it. It also keeps a
 * separate current value, which updateCurrent replaces. The current value is stored as Any? and is
 * never checked against the items.
 */
package unnamed

class ReadOnlyList(private val items: List<CharSequence>, current: CharSequence?) : List<CharSequence>, ReadOnlyCollection {

    /**
     * Starts as the constructor's current, or null when none was given. Values set later may be of
     * any type.
     */
    private var current: Any? = current

    override fun contains(element: CharSequence): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<CharSequence>): Boolean {
        return items.containsAll(elements)
    }

    override fun get(index: Int): CharSequence {
        return items[index]
    }

    override fun indexOf(element: CharSequence): Int {
        return items.indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): Iterator<CharSequence> {
        return items.iterator()
    }

    override fun lastIndexOf(element: CharSequence): Int {
        return items.lastIndexOf(element)
    }

    override fun listIterator(): ListIterator<CharSequence> {
        return items.listIterator()
    }

    override val size: Int
        get() = items.size

    /**
     * Returns the wrapped list's own subList result, not a ReadOnlyList, so the slice carries no
     * current value.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<CharSequence> {
        return items.subList(fromIndex, toIndex)
    }

    override fun getCurrent(): Any? {
        return current
    }

    override fun listIterator(index: Int): ListIterator<CharSequence> {
        return items.listIterator(index)
    }

    override fun updateCurrent(value: Any?) {
        setCurrent(value)
    }

    fun setCurrent(current: Any?) {
        this.current = current
    }
}
