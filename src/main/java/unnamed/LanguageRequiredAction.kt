package unnamed

/** Event: no language is selected yet, so the login screen asks for one. */
object LanguageRequiredAction : PendingEvent
