package unnamed

@InternalApi
const val STATE_INITIAL = 0

@InternalApi
const val STATE_SUCCESS = 1

@InternalApi
const val STATE_FAILURE = 2

/**
 * One shared instance, so it can be matched by reference.
 */
@InternalApi
val CONDITION_FALSE: Any = Marker("CONDITION_FALSE")

/** Returns the node held by a [NodeRef] wrapper, or the object itself as a node. */
@InternalApi
fun Any.unwrap(): LinkedListNode = (this as? NodeRef)?.node ?: this as LinkedListNode
