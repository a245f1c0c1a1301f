package unnamed

/**
 * A field that shows an error while it is dirty: validate() sets dirty when the value is invalid,
 * and later updates clear it once the value passes.
 */
interface ErrorState : ValidityState {
    var isDirty: Boolean
}
