package unnamed

/**
 * Tells the alert lists that alerts changed. A null [tab] concerns every tab; the flags name what
 * the lists must refresh.
 */
data class ActionEvent(
    val tab: AlertTab? = null,
    val clearBulk: Boolean = false,
    val bulkActions: Boolean = false,
    val title: Boolean = false,
    val selectAll: Boolean = false
) : PendingEvent {

    /** True when the event concerns the open (active) alerts, which the badge counts. */
    fun isActive(): Boolean = tab == null || tab == AlertTab.Open
}
