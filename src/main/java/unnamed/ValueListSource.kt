package unnamed

/** A field whose value is a list of texts. */
interface ValueListSource {
    fun getValues(): List<CharSequence>
}
