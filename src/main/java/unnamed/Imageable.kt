package unnamed

/** A list entry shown with an image before its text (ListBottomSheetDialog). */
interface Imageable {
    val image: Image2
}
