package unnamed

/** A text that carries a tag, such as the prefix a field keeps apart from the value typed. */
interface TaggedText {
    fun tag(): String?
}
