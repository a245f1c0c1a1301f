package unnamed

/**
 * Records what the user did with a sale or purchase document for analytics. EventLoggerDefinition
 * binds an enabled or a disabled one from AppConfig.
 */
interface EventLogger {
    fun logEvent(isPurchase: Boolean, action: EventAction)
}
