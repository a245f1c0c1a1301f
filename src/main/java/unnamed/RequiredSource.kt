package unnamed

/** A form component that may be required: a required field must be filled before the form is sent. */
interface RequiredSource {
    fun isRequired(): Boolean
}
