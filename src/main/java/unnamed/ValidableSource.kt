package unnamed

/** A value that brings the validation its field should use. */
interface ValidableSource {
    val state: Validatable
}
