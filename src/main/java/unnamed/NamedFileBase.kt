package unnamed

/** A file handed on by its name: as text it reads as the name. */
abstract class NamedFileBase(private val name: String) : CharSequence by name {
    override fun toString(): String = name
}
