package unnamed

/** A row whose detail line shows the column the user picked for the list. */
interface DetailTextProvider {
    val detailText: String
}
