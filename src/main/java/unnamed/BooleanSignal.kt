package unnamed

/** A Boolean that can change; listeners subscribe when it is also Subscribable (see boolSignal). */
interface BooleanSignal {
    val value: Boolean
}
