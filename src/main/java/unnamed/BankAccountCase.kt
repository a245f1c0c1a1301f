package unnamed

/**
 * The main screen's part of the return from the bank (mainNavigationModule): the payment deep link
 * that CheckStartupInfoCase queued (PaymentCallbackEvent) is taken once and its result opened, on
 * the documents of the archive when the payment was started from there (MainBoardingRepo keeps
 * that until now). A payment whose id came from the one the app had pending ([PaymentCallbackEvent.required],
 * the link named none) opens its status, which follows the documents until they are paid.
 */
class BankAccountCase(
    private val appNavigator: PaymentNavigator,
    private val mainBoardingRepo: MainBoardingRepo,
    private val pendingActionRepo: PendingActionRepository,
) {

    operator fun invoke() {
        val event = pendingActionRepo.removeAction(PaymentCallbackEvent::class.java) ?: return
        val archived = mainBoardingRepo.isArchivedPaymentEnabled()
        mainBoardingRepo.clearArchivedPayment()
        if (event.required) {
            appNavigator.openPaymentStatus(event.captureId.toString(), event.bulkPaymentId, archived)
        } else {
            appNavigator.uploadFile(event.captureId.toString(), event.bulkPaymentId, archived, event.status)
        }
    }
}
