package unnamed

/** Holds a text whose [content] is a live value: updates go through notifyChars. */
interface TextProvider3 {
    val content: CharSequence
}
