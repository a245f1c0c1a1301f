package unnamed

/**
 * A message made from a live socket event for a list screen (ReceiveNotificationRepo): an
 * ErrorMessage for a purchase or sale list, an EventMessage for the recycle bin.
 */
interface SocketEventMessage
