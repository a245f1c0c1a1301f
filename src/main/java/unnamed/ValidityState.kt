package unnamed

/** A field that tells whether its current value passes its validation (a disabled field always does). */
interface ValidityState {
    val isValid: Boolean
}
