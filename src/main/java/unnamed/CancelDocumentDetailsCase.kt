package unnamed

/** Cancel on the document details page: leaves the page without saving. */
class CancelDocumentDetailsCase(
    private val appNavigator: PaymentNavigator,
) {
    fun cancel() {
        appNavigator.closeCurrent()
    }
}
