package unnamed

/** A value that can change; listeners subscribe when it is also Subscribable (see computed). */
interface ValueSignal<T> {
    val value: T
}
