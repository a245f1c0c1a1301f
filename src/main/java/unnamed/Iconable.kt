package unnamed

/** A list entry that may show an icon next to its text (ListBottomSheetDialog); null: none. */
interface Iconable {
    val icon: Image2?
}
