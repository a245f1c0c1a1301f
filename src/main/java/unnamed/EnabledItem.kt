package unnamed

/** A form component with a key (e.g. "CURRENCY", "total") by which use cases find it in a list. */
interface EnabledItem : KeyedFormField {
    override val key: String
}
