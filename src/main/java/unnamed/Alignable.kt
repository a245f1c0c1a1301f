package unnamed

/** A list entry that says how its text is aligned (ListBottomSheetDialog); null: the default. */
interface Alignable {
    val alignment: Alignment?
}
