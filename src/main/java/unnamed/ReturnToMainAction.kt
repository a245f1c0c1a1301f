package unnamed

/**
 * Queued when a screen opened from settings should lead back to the main screen once it is
 * left (BackToMainFromSettingsCase takes it).
 */
object ReturnToMainAction : Copyable
