package unnamed

/**
 * Something that tells whether a field is enabled; EnabledState carries it to Updatable.update.
 */
interface EnabledProvider {
    val isEnabled: Boolean
}
