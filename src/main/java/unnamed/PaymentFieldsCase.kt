package unnamed

/**
 * Applies a change the user made in the payment form (ChangeAction) to the form's fields, then
 * redraws them. Built by paymentModule's factory $3 (PaymentFieldsCaseDefinition).
 */
class PaymentFieldsCase(
    private val componentsRepo: ComponentStore,
    private val fieldFactory: FieldFactory,
    private val appResources: ValueHandler,
) {

    /** Hands [value] to each field of the form that takes updates, without redrawing each one, then redraws all. */
    fun confirm(value: Any?) {
        componentsRepo.getComponents().forEach { (it as? Updatable)?.update(value, false) }
        componentsRepo.updateAll()
    }
}
