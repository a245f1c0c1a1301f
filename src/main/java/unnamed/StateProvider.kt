package unnamed

/** A field that carries its validator (its validation state). */
interface StateProvider {
    fun getState(): Validatable
}
