/*
 * Copies a collection into an Object-style array while trusting its iterator rather than its
 * reported size, so a collection that shrinks or grows during the copy still yields exactly the
 * elements it iterated. All three functions share one loop: they pre-size from size, fill from the
 * iterator, grow by about half when full and more elements remain, and trim or mark the end when
 * the iterator runs out early. They differ only in how the empty, fresh and trimmed arrays are
 * obtained.
 */
package unnamed

fun toArrayWithFactories(
    collection: Collection<*>,
    emptyArrayFactory: () -> Array<Any?>,
    arrayFactory: (Int) -> Array<Any?>,
    trimFactory: (Array<Any?>, Int) -> Array<Any?>
): Array<Any?> {
    val size = collection.size
    if (size == 0) return emptyArrayFactory()
    val itr = collection.iterator()
    // A nonzero size with an already exhausted iterator means the collection emptied after size
    // was read, so the result is still empty.
    if (!itr.hasNext()) return emptyArrayFactory()

    var ret = arrayFactory(size)
    var i = 0
    while (true) {
        ret[i++] = itr.next()
        if (i >= ret.size) {
            if (!itr.hasNext()) return ret
            // grow by about half, capped at MAX_ARRAY_SIZE
            var newSize = (i * 3 + 1) ushr 1
            // For i = 10 the new size is 31 ushr 1 = 15. Near Int.MAX_VALUE the product overflows
            // and the result stops exceeding i, so the size is capped instead.
            if (newSize <= i) {
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            ret = ret.copyOf(newSize)
        } else if (!itr.hasNext()) {
            // The iterator ended before the array filled, so the factory cuts the array to the i
            // elements actually read.
            return trimFactory(ret, i)
        }
    }
}

/**
 * One zero-length instance is returned for every empty input; having no slots, it cannot be
 * altered through a caller.
 */
private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

@JvmName("toArray")
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val itr = collection.iterator()
    if (!itr.hasNext()) return EMPTY_ARRAY

    var ret = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        ret[i++] = itr.next()
        if (i >= ret.size) {
            if (!itr.hasNext()) return ret
            // grow by about half, capped at MAX_ARRAY_SIZE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            ret = ret.copyOf(newSize)
        } else if (!itr.hasNext()) return ret.copyOf(i)
    }
}

// Fills the given array when it is large enough, otherwise allocates one of the same component type;
// the element after the last one is set to null when there is room for it.
@Suppress("UNCHECKED_CAST")
@JvmName("toArray")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // Null is rejected before any size check, so even an empty collection throws here.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val itr = collection.iterator()
    if (!itr.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // Reflection keeps the caller's runtime component type, so the result can still be cast to
    // that array type.
    var ret = if (size > array.size) java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?> else array
    var i = 0
    while (true) {
        ret[i++] = itr.next()
        if (i >= ret.size) {
            if (!itr.hasNext()) return ret
            // grow by about half, capped at MAX_ARRAY_SIZE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            ret = ret.copyOf(newSize)
        } else if (!itr.hasNext()) {
            // Only the caller's own array gets the null terminator; a freshly allocated one is
            // trimmed to length i instead.
            if (ret === array) {
                array[i] = null
                return array
            }
            return ret.copyOf(i)
        }
    }
}
