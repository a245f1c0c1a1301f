package unnamed

/** A list shown on screen whose content is replaced as a whole (ViewTypeAdapter). */
interface ListSource<T> {
    fun replaceAll(list: T)
}
