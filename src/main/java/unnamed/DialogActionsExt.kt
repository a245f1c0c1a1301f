package unnamed

/**
 * Runs [action] when the dialog's positive answer is given, for a dialog whose actions can be set
 * (ConfirmDialog); any other dialog is left as it is.
 */
fun DialogActionsGetter.whenTrue(action: () -> Unit) {
    (this as? DialogActionsSetter)?.setPositiveAction(ResultSupplier { action() })
}

/** Runs [action] when the dialog's negative answer is given or the dialog is cancelled. */
fun DialogActionsSetter.whenFalse(action: () -> Unit) {
    setNegativeAction(ResultSupplier { action() })
}
