package unnamed

/** The validation of a field that has none: every value passes. */
object NullValidator : Validatable {
    override fun validate(): Boolean = true
}
