package unnamed

/** The bank-activity date filter changed (FilterBankActivitiesCase): the activity list reloads its first page. */
object DateFilterApplied : PendingEvent
