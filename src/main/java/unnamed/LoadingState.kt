package unnamed

/**
 * A screen's loading indicator, as the form field bindings (FieldBindings, CustomerDetailsFieldBinding)
 * drive it: [show] puts it up, [hide] takes it down.
 */
interface LoadingState {
    fun show(cancelable: Boolean)

    fun hide()
}
