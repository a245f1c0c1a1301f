package unnamed


/**
 * Use-case handling the selection of a payment account and updating the dependent components.
 *
 * On failure the previously selected account is restored; the components are always
 * refreshed and sorted afterwards.
 */
class SelectPaymentMethodCase(
    private val componentsRepo: ComponentStore,
    private val documentPaymentFactory: DocumentPaymentFactory,
    private val paymentFacade: PaymentFacade,
) {
    class SelectedAccount<H>(val account: H) : SelectionHolder, Enableable2 {
        override val selected: Any? get() = account
        var enabledFlag = false
        override val isEnabled: Boolean
            get() = enabledFlag
    }

    private class AccountHolder<H>(override val selected: H) : SelectionHolder {
    }

    private class AlwaysEnabled : Enableable2 {
        override val isEnabled: Boolean
            get() = true
    }

    /**
     * Handles a new account selection.
     *
     * Does nothing if the field is not an account field or is already the selected account.
     */
    suspend fun selectMethod(qm: FormField) {
        if (qm !is PaymentAccount) {
            return
        }

        val components = componentsRepo.getComponents()
        val prevSelectedAccount = (components as? SelectionHolder)?.selected
        if (prevSelectedAccount == qm) return

        val stateUpdatable = components as? Updatable

        // Document fields are dropped before the new account component is inserted.
        componentsRepo.removeMatching { it is CheckableAccount }

        // Create the component for the selected account
        val accountWrapper = documentPaymentFactory.createCheckableAccount(
            qm,
            components as? Enableable2
        )

        accountWrapper?.let {
            // A null wrapper is not inserted, but it is still passed to applySelection.
            componentsRepo.addComponentAfter(accountWrapper) { component -> component is EmptyItem }
        }

        try {
            // The state is marked selected before applySelection so that the catch block can roll
            // it back.
            stateUpdatable?.update(SelectedAccount(qm), true)
            paymentFacade.updateDocumentValidation(accountWrapper, qm)
        } catch (exc: Throwable) {
            // Restore the previously selected account on failure
            stateUpdatable?.update(AccountHolder(prevSelectedAccount), false)
            // The error is rethrown after rollback; the finally block still re-enables the state
            // and refreshes and sorts the components.
            throw exc
        } finally {
            // Enable the selection again
            stateUpdatable?.update(AlwaysEnabled(), false)
            // Refresh and sort the components
            componentsRepo.updateAll()
            componentsRepo.sortComponents()
        }
    }

}
