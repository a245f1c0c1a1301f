package unnamed

/**
 * An IBAN was added to a supplier from the payment form (AddBankAccountDetailsCase): the refresh
 * that the payment screen (FetchPaymentsStateCase) listens for, so the new IBAN shows there.
 */
val AddIbanPendingAction: PendingEvent get() = RefreshEvent()
