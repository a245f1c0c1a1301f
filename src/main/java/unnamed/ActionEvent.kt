package unnamed

/**
 * Tells the alert lists that alerts changed. A null [tab] concerns every tab; the flags name what
 * the lists must refresh: by default their bulk actions, title and select-all box, from the rows
 * checked once [clearBulk] has reloaded the list.
 */
data class ActionEvent(
    val tab: AlertTab? = null,
    val clearBulk: Boolean = false,
    val bulkActions: Boolean = true,
    val title: Boolean = true,
    val selectAll: Boolean = true
) : PendingEvent {

    /** True when the event concerns the open (active) alerts, which the badge counts. */
    fun isActive(): Boolean = tab == null || tab == AlertTab.Open
}
