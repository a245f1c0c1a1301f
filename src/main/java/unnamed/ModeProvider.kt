package unnamed

/** Something that carries the image (mode icon) it is shown with. */
interface ModeProvider {
    fun getMode(): Image2
}
