package unnamed

class ChangeBulkPayableCase(
    private val componentsRepo: ComponentStore,
    private val paymentFacade: PaymentFacade
) {

    suspend operator fun invoke(component: FormField) {
        if (component !is BulkPayableField) return
        val checkable = component as? CheckedState ?: return
        val newValue = checkable.isChecked
        val stateUpdatable = componentsRepo.components as? StateUpdatable
        val updatable = component as? StateUpdatable

        // The field shows !newValue while applying; only a failure sets it back to newValue.
        updatable?.update(object : CheckedState {
            override val isChecked: Boolean = !newValue
        })
        try {
            // All components stay disabled during the facade call.
            stateUpdatable?.updateEnabledAll(object : EnabledState {
                override val isEnabled: Boolean = false
            }, true)
            paymentFacade.applyPayable(component)
        } catch (t: Throwable) {
            if (updatable != null) {
                try {
                    updatable.update(object : CheckedState {
                        override val isChecked: Boolean = newValue
                    })
                } catch (t2: Throwable) {
                    // If restoring fails, the controls are refreshed and re-enabled before
                    // rethrowing, so nothing is left disabled.
                    componentsRepo.updateAll()
                    stateUpdatable?.updateEnabledAll(object : EnabledState {
                        override val isEnabled: Boolean = true
                    }, true)
                    throw t2
                }
            }
        }
        componentsRepo.updateAll()
        stateUpdatable?.updateEnabledAll(object : EnabledState {
            override val isEnabled: Boolean = true
        }, true)
    }
}
