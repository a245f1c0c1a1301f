package unnamed

/** Stands for "no value yet" where null is a value of its own (a status row's search results). */
object UninitializedValue {
    override fun toString(): String = "UninitializedValue"
}
