package unnamed

/** A field that shows the text of the key (the source) its value comes from. */
interface SourceField : FormField {
    fun getKeyText(): String
}
