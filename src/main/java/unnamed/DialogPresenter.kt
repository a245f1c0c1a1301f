package unnamed

/** A prepared dialog or sheet that the caller shows when it is ready. */
interface DialogPresenter {
    fun show()
}

/**
 * Runs [action] when the positive button is pressed, for a dialog whose actions can be set
 * (ConfirmDialog); any other presenter is returned unchanged.
 */
fun DialogPresenter.onPositiveButton(action: () -> Unit): DialogPresenter {
    (this as? DialogActionsSetter)?.setPositiveAction(ResultSupplier { action() })
    return this
}

/** Runs [action] when the negative button is pressed or the dialog is cancelled. */
fun DialogPresenter.onNegativeButton(action: () -> Unit): DialogPresenter {
    (this as? DialogActionsSetter)?.setNegativeAction(ResultSupplier { action() })
    return this
}
