package unnamed

/**
 * Asks the screens collecting it (PendingActionRepository.getEventFlow) to load their data again;
 * [force] also drops what they cached.
 */
class RefreshEvent(val force: Boolean = false) : PendingEvent
