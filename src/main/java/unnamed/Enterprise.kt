package unnamed

/** A country the API lists (country settings): its code and its name as shown. */
data class Enterprise(val code: String, val name: String) {
    override fun toString(): String = name
}
