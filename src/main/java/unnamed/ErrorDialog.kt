package unnamed

/** Shows an error to the user. */
interface ErrorDialog {
    fun show(e: Throwable)
}
