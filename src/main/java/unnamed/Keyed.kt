package unnamed

/** Something that carries a key (e.g. the key of a form field). */
interface Keyed {
    fun getKey(): String
}
