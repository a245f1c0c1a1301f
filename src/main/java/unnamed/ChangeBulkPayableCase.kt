/*
 * Flips a checkable account field and asks the payment facade to revalidate the document, keeping
 * the component store disabled during the call. If the call fails, the field's earlier check state
 * is put back. Once the call has been tried, the store is refreshed and re-enabled before this
 * returns or throws.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ChangeBulkPayableCase(
    private val componentsRepo: ComponentStore,
    private val paymentFacade: PaymentFacade
) {

    suspend operator fun invoke(component: FormField) {
        if (component !is CheckableAccount) return
        val checkable = component as? Checkable2 ?: return
        // This is the field's state before the flip; the flip below writes its opposite, so a
        // failure can restore this value.
        val newValue = checkable.isChecked
        val stateUpdatable = componentsRepo.components as? Updatable
        val updatable = component as? Updatable

        updatable?.update(object : Checkable2 {
            override val isChecked: Boolean = !newValue
        }, false)
        var cancellation: CancellationException? = null
        try {
            stateUpdatable?.update(object : Enableable2 {
                override val isEnabled: Boolean = false
            }, true)
            paymentFacade.updateDocumentValidation(component)
        } catch (t: Throwable) {
            if (updatable != null) {
                try {
                    updatable.update(object : Checkable2 {
                        override val isChecked: Boolean = newValue
                    }, false)
                } catch (t2: Throwable) {
                    // If even the restore fails, the store is still refreshed and re-enabled
                    // before that second error propagates in place of the first.
                    componentsRepo.updateAll()
                    stateUpdatable?.update(object : Enableable2 {
                        override val isEnabled: Boolean = true
                    }, true)
                    throw t2
                }
            }
            // Only cancellation goes on, once the controls are back: the screen launches this
            // case without an error handler, so a failure ends here with the box set back.
            cancellation = t as? CancellationException
        }
        // Reached after success or after a restored failure, so the controls come back in both
        // cases.
        componentsRepo.updateAll()
        stateUpdatable?.update(object : Enableable2 {
            override val isEnabled: Boolean = true
        }, true)
        cancellation?.let { throw it }
    }
}
