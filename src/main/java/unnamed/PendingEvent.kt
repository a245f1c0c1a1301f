package unnamed

/**
 * An event sent through [PendingActionRepository] to the screens collecting its class.
 */
interface PendingEvent
