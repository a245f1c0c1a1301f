package unnamed

/** The option texts of a multiple selection, with the selected items kept in backing. */
interface OptionList : List<CharSequence> {
    val backing: ArrayList<Any>
}
