package unnamed

/** Event: no country is selected yet, so the login screen asks for one. */
object CountryRequiredAction : PendingEvent
