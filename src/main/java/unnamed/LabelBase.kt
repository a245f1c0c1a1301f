package unnamed

/** A text shown to the user ([label]) that may stand for something else, see [HeaderFileNameAware]. */
open class LabelBase(private val label: String) : CharSequence by label {
    override fun toString(): String = label
}

/** A shown folder name ([toString]) whose real name on the server is [fileName]. */
interface HeaderFileNameAware {
    val fileName: String
}

/** The name the server knows this folder by: its [HeaderFileNameAware.fileName] when it has one. */
fun CharSequence.normalized(): CharSequence = (this as? HeaderFileNameAware)?.fileName ?: this
