package unnamed

/**
 * The answer of the sign-level dialog (ListenerApi.sendInvoices): a chosen level, possibly kept
 * as the default, or Empty when the user pressed the dialog's other button and is asked again.
 */
sealed class SignLevelSelection {
    object Empty : SignLevelSelection()

    class Selected(val saveAsDefault: Boolean, val level: CharSequence) : SignLevelSelection()
}
