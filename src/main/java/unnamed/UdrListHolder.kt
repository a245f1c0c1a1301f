package unnamed

/** Payment arguments: the UDRs to pay, and whether they come from the archive. */
interface UdrListHolder {
    val isArchived: Boolean
    val udrList: List<String>
}
