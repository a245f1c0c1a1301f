package unnamed

/** Something that carries a width and a height (e.g. the size of a text field's box). */
interface Sized {
    fun getWidth(): Int

    fun getHeight(): Int
}
