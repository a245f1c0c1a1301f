package unnamed

/** The tabs of the alerts screen: open alerts and archived ones. */
enum class AlertTab {
    Open,
    Archive,
}
