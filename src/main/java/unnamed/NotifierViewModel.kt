package unnamed

/** Shows a list row's message (the action of an ItemActionClick) in an information dialog. */
class NotifierViewModel(private val dialogProvider: ListenerApi) {
    fun show(message: CharSequence) {
        dialogProvider.showMessage(message)
    }
}
