package unnamed

/** An IBAN was added to a supplier from the payment form (AddBankAccountDetailsCase). */
object AddIbanPendingAction : PendingEvent
