package unnamed

/** An id as text: it reads as the id itself. */
open class BaseIdentifier(private val id: String) : CharSequence by id {
    override fun toString(): String = id
}

/** Something with a text to show in place of its id (e.g. a file's folder and name). */
interface Displayable {
    val displayId: CharSequence
}
