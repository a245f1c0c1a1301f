package unnamed

/** A form component that use cases find in a list by its [key] (e.g. "language_code", "CURRENCY"). */
interface KeyedFormField : FormField {
    val key: String
}
