package unnamed

/** The payment prompts ListenerApi.registerObserver shows when documents can't be paid yet. */
object PaymentPrompt {
    enum class Type {
        PaymentActive,
        PaymentSubscription,
        PaymentPermission,
        PaymentMultiple,
    }
}
