/*
 * Works out whether the bank account feature is visible and enabled for the selected company, and
 * whether payment VAS is enabled, then publishes the result through visibilityLiveData. invoke
 * resolves the company and its country, consumes any pending PaymentSuccessEvent and publishes an
 * interim state. It then fetches the user's roles and publishes a final state unless that state
 * equals the value already held. needsRefresh compares the company id recorded by the last invoke
 * with the current selection.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Computes the visibility state of the bank account feature for the selected company.
 */
class FetchBankAccountVisibleCase(
    private val userRepo: UserService,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val settingsRepo: SettingsRepo
) {

    interface BankAccountVisibilityState : VisibilitySource, Enableable, PaymentVasSource {
        override fun isVisible(): Boolean
    }

    private class BankAccountVisibility(
        private val visible: Boolean,
        private val enabled: Boolean,
        private val paymentVasEnabled: Boolean
    ) : BankAccountVisibilityState {

        override fun isVisible(): Boolean {
            return visible
        }

        override fun isEnabled(): Boolean {
            return enabled
        }

        override fun isPaymentVasEnabled(): Boolean {
            return paymentVasEnabled
        }

        /**
         * Any BankAccountVisibilityState with the same three flags counts as equal. invoke relies
         * on this to skip posting an unchanged state.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is BankAccountVisibilityState) {
                return false
            }
            return other.isVisible() == visible &&
                    other.isEnabled() == enabled &&
                    other.isPaymentVasEnabled() == paymentVasEnabled
        }
    }

    /**
     * Set only by invoke, and only once the selected company has an id.
     */
    private var companyId: String? = null

    val visibilityLiveData = MutableLiveData<VisibilitySource>()

    fun needsRefresh(): Boolean {
        // Example: if the last invoke ran for company "A" and "B" is now selected, this returns
        // true even though a value is already published.
        return visibilityLiveData.value == null || companyRepo.getSelectedCompanyId() != companyId
    }

    suspend operator fun invoke() {
        // With no selected company, or one without an id, nothing is published and companyId keeps
        // its previous value.
        val selectedCompany = companyRepo.getSelectedCompany() ?: return
        val enterpriseId = selectedCompany.id ?: return
        val countryCode = selectedCompany.country ?: settingsRepo.storedCountryCode
        companyId = enterpriseId
        val country = settingsRepo.findCountryByCode(countryCode)
        // A country that is not found and a country without bankAccount both give false here.
        val availableForCurrentCompany = country?.bankAccount == true

        // The pending payment action is read and then removed, so only the first invoke after it
        // was stored sees it.
        val isPaymentActionAvailableLocal =
            pendingActionRepo.getAction(PaymentSuccessEvent::class.java) != null
        if (isPaymentActionAvailableLocal) {
            pendingActionRepo.removeAction(PaymentSuccessEvent::class.java)
        }
        // Example: if the country allows bank accounts and a pending payment was found, this gives
        // (true, true, true); with no pending payment it gives (true, false, false).
        val interimState = createVisibilityState(
            availableForCurrentCompany, availableForCurrentCompany && isPaymentActionAvailableLocal,
            availableForCurrentCompany && isPaymentActionAvailableLocal
        )
        this@FetchBankAccountVisibleCase.visibilityLiveData.setLiveDataValue(interimState)

        val status = userRepo.getRoles(enterpriseId)
        val isVisible = DocumentStatusUtils.hasAccessBankAccounts(status)

        // Enabled now depends on the roles rather than the payment event, and payment VAS is
        // always false, so the interim payment flag lasts only until roles arrive.
        val newState = createVisibilityState(
            availableForCurrentCompany,
            availableForCurrentCompany && isVisible,
            false
        )

        // Example: an interim (true, false, false) followed by roles that deny access gives an
        // equal state, so the second post is skipped.
        if (this@FetchBankAccountVisibleCase.visibilityLiveData.value == newState) {
            // If state not change, do nothing
            return
        }
        this@FetchBankAccountVisibleCase.visibilityLiveData.setLiveDataValue(newState)
    }

    private fun createVisibilityState(
        visible: Boolean,
        enable: Boolean,
        isPayEnabled: Boolean
    ): VisibilitySource {
        return BankAccountVisibility(visible, enable, isPayEnabled)
    }

}
