package unnamed

/** A field value that carries its raw (unformatted) value, taken over as it is by update. */
interface RawValueItem {
    fun getRawValue(): Any
}
