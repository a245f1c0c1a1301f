/*
 * Builds the list of bank-account rows for the selected company and publishes it through
 * accountsState. fetchAccounts reads the selected company and decides, from companyId, the current
 * list and any pending action, whether to refresh the token and which service-category call to
 * use. It runs those two calls concurrently, records the company id, builds one row per account
 * and starts a balance load for each. It then assembles an optional status header, a transit
 * section and an other-banks section. Pending-action events from the init block trigger the same
 * fetch, and balances are cached by IBAN across fetches.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.v2.domain.model.CodeText
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FetchBankAccountsCase(
    private val bankAccountRepo: BankAccountRepo,
    private val scope: CoroutineScope,
    private val textFormatter: TextFormatter,
    private val windowStatus: WindowStatus2,
    private val appResources: ValueHandler,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val componentsRepo: ComponentStore
) {

    /* ------------------------------------------------------------------ */
    /* State */
    /* ------------------------------------------------------------------ */

    private val accountsState = MutableState<List<FormField>>()

    /**
     * The getter returns accountsState itself, so callers reach the same mutable state object, not
     * a copy.
     */
    val accounts: MutableState<List<FormField>>
        get() = accountsState

    /**
     * Id of the company whose accounts were last loaded. It stays null until the first successful
     * fetch, so every change check reports a change until then, unless the selected id is also
     * null.
     */
    private var companyId: String? = null

    /**
     * Formatted balance per IBAN string. It is never cleared, so a row rebuilt by a later fetch
     * shows its last known balance straight away.
     */
    private val balanceCache = HashMap<String, String>()

    /* ------------------------------------------------------------------ */
    /* Initialisation */
    /* ------------------------------------------------------------------ */

    init {
        // Each event is stored as a pending action and then triggers a full refetch; collection
        // lives as long as scope.
        pendingActionRepo.getEventFlow(PendingActionKey::class.java)
            .onEach {
                pendingActionRepo.addActions(it)
                fetchAccounts()
            }
            .launchIn(scope)
        componentsRepo.tag = accountsState
    }

    private fun createAccount(account: PaymentAccount, ibanLabel: String): AccountRow {
        // Only the two grant-permission types yield true; every other result of fromValue gives
        // false.
        val isNeedAddPermission =
            when (AccountPermissionType.fromValue(account.unsupportedReason)) {
                AccountPermissionType.NeedGrandPermission,
                AccountPermissionType.NeedGrandPermission1 -> true

                else -> false
            }
        // The entry receives this so it can build its IBAN label and balance text through
        // createLabel and createObservableText.
        return AccountEntry(account, isNeedAddPermission, this, ibanLabel)
    }

    private fun createInProgressStatus(): FormField = object : TitledDescribed {
        override fun getTitle(): CharSequence =
            appResources.getString(R.string.payment_service_activation_in_progress)
        override fun getDescription(): CharSequence =
            appResources.getString(R.string.the_onboarding_is_incomplete)
    }

    private fun createOtherBanksItem(): FormField =
        object : CodeText,
            BankAccountHeader {
            override fun toString(): String =
                appResources.getString(R.string.other_bank_accounts)

            override val headerDescription: CharSequence
                get() = appResources.getString(R.string.other_bank_description)
        }

    private fun createTransitAccountItem(): FormField = object : CodeText {
        override fun toString(): String {
            return appResources.getString(R.string.bank_account_transit_account)
        }
    }

    private fun createObservableText(): CharSequence = ObservableText()

    private fun createActiveVasItem(): FormField = object : TitledDescribed {
        override fun getTitle(): CharSequence =
            appResources.getString(R.string.bank_account_active_payment_vas)
        override fun getDescription(): CharSequence =
            textFormatter.highlightLink(
                appResources.getString(R.string.bank_account_payment_vas),
                appResources.getString(R.string.bank_account_website)
            )
    }

    private fun loadBalance(row: AccountRow) {
        // Rows whose note cannot be updated, and rows still needing a permission grant, get no
        // balance request.
        val balanceView = row.note as? Updatable ?: return
        if (row.permissionState == BankAccountItemType.GrantPermission) {
            return
        }
        val iban = row.iban.toString()
        // A cached value is shown first without notifying. For example, a cached "10.00" appears
        // silently, then a fetched "12.00" replaces the cache and notifies subscribers.
        balanceCache[iban]?.also { balanceView.update(it, false) }
        // The launch is not awaited by fetchAccounts, so the list is published before balances
        // arrive, and a failing fetchBalance is not handled here.
        scope.launch {
            val dto = bankAccountRepo.fetchBalance(iban)
            // A missing value leaves amount null, which goes through orZero before formatting.
            val amount = dto.value?.let { BigDecimalParser.parse(it) }
            val displayValue =
                textFormatter.formatAmount(amount.orZero, dto.currency)
            balanceCache[iban] = displayValue
            balanceView.update(displayValue, true)
        }
    }

    suspend fun fetchAccounts() {
        // With no selected company, the method returns before touching the list, companyId or the
        // loading flag.
        val scn = companyRepo.getSelectedCompany() ?: return
        val sCompanyId = scn.id
        // A null country becomes an empty string before the RIB check.
        val selectedCountry = scn.country ?: ""

        // Both flags must be read before the pending action is removed below and before companyId
        // is updated; computed later, they would miss the retry or in-progress signal.
        val needsRefresh = this.needsRefresh()
        val needServiceActivation = this.needsActivation()
        val pendingAction = pendingActionRepo.getAction(PendingActionKey::class.java)
        if (pendingAction != null) {
            pendingActionRepo.removeAction(PendingActionKey::class.java)
        }

        // Clearing prevents the previous company's rows from showing while the new company loads.
        if (hasCompanyChanged()) {
            accountsState.value = emptyList()
        }
        windowStatus.setLoading(true)
        try {
            // coroutineScope returns only when both children finish; if one throws, the other is
            // cancelled and the exception propagates, leaving companyId unchanged so the next call
            // still sees a company change.
            val serviceCategories = coroutineScope {
                val refreshAsync = async { if (needsRefresh) bankAccountRepo.refreshToken() }
                val serviceCategoriesAsync = async {
                    if (needServiceActivation) {
                        bankAccountRepo.fetchServiceCategories(sCompanyId)
                    } else {
                        bankAccountRepo.fetchServiceCategoriesFallback(sCompanyId)
                    }
                }
                val serviceCategories = serviceCategoriesAsync.await()
                // The refresh result is unused; it is awaited so the accounts load only after the
                // refresh, and so its failure surfaces.
                refreshAsync.await()
                serviceCategories
            }
            /* Tasks ran in parallel and all completed. */
            companyId = sCompanyId
            val ibanLabel =
                if (bankAccountRepo.isRibCountry(selectedCountry))
                    appResources.getString(R.string.bank_details_rib)
                else
                    appResources.getString(R.string.iban)

            val transitList = mutableListOf<AccountRow>()
            val others = mutableListOf<AccountRow>()

            // A null serviceCategories passes a null status to fromValue.
            val accountStatus = AccountStatusType.fromValue(serviceCategories?.status)

            // Rows keep the repository order within each group, split by ibisAccount into the
            // transit and other sections.
            for (account in bankAccountRepo.loadAccounts()) {
                val row = createAccount(account, ibanLabel)
                loadBalance(row)
                if (account.ibisAccount) {
                    transitList += row
                } else {
                    others += row
                }
            }

            // Only DECLINED, INACTIVE and INCOMPLETE produce a header; any other status yields an
            // empty list.
            val topItem = when (accountStatus) {
                AccountStatusType.DECLINED -> createDeclinedStatus()
                AccountStatusType.INACTIVE -> createActiveVasItem()
                AccountStatusType.INCOMPLETE -> createInProgressStatus()
                else -> null
            }.let { listOfNotNull(it) }
            // The transit heading appears only when transit rows exist, but the other-banks
            // heading is always added. For example, one transit account, no others and INCOMPLETE
            // give: in-progress header, transit heading, transit row, other-banks heading.
            val loadedList = transitList.isNotEmpty().let {
                if (it) {
                    listOf(createTransitAccountItem()) + transitList
                } else emptyList()
            } + (listOf(createOtherBanksItem()) + others)
            accountsState.value = topItem + loadedList
        } finally {
            // Runs on success and failure alike, so a throwing fetch never leaves the loading flag
            // set.
            windowStatus.setLoading(false)
        }
    }

    private fun createDeclinedStatus(): FormField = object : TitledDescribed {
        override fun getTitle(): CharSequence =
            appResources.getString(R.string.payment_service_activation_declined)
        override fun getDescription(): CharSequence =
            appResources.getString(R.string.your_service_activation_was_declined)
    }

    fun hasCompanyChanged(): Boolean {
        val hasCompanyChanged = companyId != companyRepo.getSelectedCompanyId()
        return hasCompanyChanged
    }

    /**
     * True when the list is null or empty, the selected company differs from the loaded one, or
     * any pending action is stored.
     */
    fun hasPendingChanges(): Boolean {
        val accountsEmpty = accountsState.value.isNullOrEmpty()
        val sCompanyId = companyRepo.getSelectedCompanyId()
        val companyChanged = companyId != sCompanyId

        val pendingAction = pendingActionRepo.getAction( PendingActionKey::class.java )
        val hasPendingAction = pendingAction != null

        val hasPendingChanges = accountsEmpty || companyChanged || hasPendingAction

        return hasPendingChanges
    }

    /**
     * Chooses fetchServiceCategories over the fallback when the company changed or the pending
     * action reports in progress.
     */
    fun needsActivation(): Boolean {
        val hasCompanyChanged = companyId != companyRepo.getSelectedCompanyId()
        val pendingAction = pendingActionRepo.getAction( PendingActionKey::class.java )
        val needsActivation = hasCompanyChanged || pendingAction?.isInProgress() == true
        return needsActivation
    }

    /**
     * True for an empty list, a company change or a retryable pending action; an action with
     * neither flag leaves both decisions to the other conditions.
     */
    fun needsRefresh(): Boolean {
        val showLoadBar = accountsState.value.isNullOrEmpty()
        val hasCompanyChanged = companyId != companyRepo.getSelectedCompanyId()
        val pendingAction = pendingActionRepo.getAction( PendingActionKey::class.java )
        val needsRefresh =
            showLoadBar || hasCompanyChanged || pendingAction?.isRetryable() == true
        return needsRefresh
    }

    private fun createLabel(
        text: String,
        label: String
    ) : CharSequence = LabeledText( text, label )

    /**
     * Balance text that starts as "N/A". A null update is ignored without notifying, and
     * notify=false changes the text silently.
     */
    private class ObservableText :
        TextSequence, Updatable, Subscribable {

        private val subscriptions = SubscriptionFactory.create()

        private var text = "N/A"
        override fun update(value: Any?, notify: Boolean) {
            text = value?.toString() ?: return
            if (notify) {
                notifyChanged()
            }
        }

        override fun toString(): String = text

        override fun subscribe( subscription: () -> Unit ): AutoCloseable =
            subscriptions.subscribe( subscription )

        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }
    }

    /**
     * One account row; its note receives balance updates from loadBalance, and its isEnabled
     * setter notifies subscribers.
     */
    private class AccountEntry(
        override val source: PaymentAccount,
        need2AG: Boolean,
        owner: FetchBankAccountsCase,
        ibanLabel: String
    ) : AccountRow,
        EnableableView,
        Editable,
        Subscribable,
        CompanyHolder2 {

        private val subscriptions = SubscriptionFactory.create()
        override val id get() = source.id

        override fun subscribe( subscription: () -> Unit ): AutoCloseable =
            subscriptions.subscribe( subscription )

        override fun notifyChanged() {
            subscriptions.notifyChanged()
        }

        /**
         * A needed permission grant takes precedence; otherwise non-transit accounts get
         * RevokeAndExtend and transit accounts get None.
         */
        override val permissionState: BankAccountItemType = when {
            need2AG -> BankAccountItemType.GrantPermission
            !source.ibisAccount -> BankAccountItemType.RevokeAndExtend
            else -> BankAccountItemType.None
        }
        override val platform: Image2 = object : Image2, HasUrl {
            // Empty when the account has no financial platform.
            override fun getUrl(): CharSequence = source.financialPlatform?.logoUrl.orEmpty()
        }
        /**
         * Uses aliasName unless it is null or blank, otherwise the platform name, otherwise an
         * empty string, before passing it to signalChars. For example, alias "  " falls back to
         * the platform name.
         */
        override val name: CharSequence = let {
            val personNameOrPlatformName = source.aliasName.let {
                if (it.isNullOrBlank()) {
                    source.financialPlatform?.name
                } else {
                    it
                }.orEmpty()
            }
            signalChars( personNameOrPlatformName )
        }

        override val iban: CharSequence = owner.createLabel( source.iban, ibanLabel )
        override val bic: CharSequence = source.bic.orEmpty()
        override val note = owner.createObservableText()
        /**
         * Every assignment notifies subscribers, even when the value does not change.
         */
        override var isEnabled: Boolean = true
            set(value) {
                field = value
                notifyChanged()
            }
        override val canEdit get() = true

    }

    /**
     * toString yields only the text; the label is available separately through getLabel.
     */
    private class LabeledText( private val text: String, private val label: String ) :
        TextSequence,
        Labeled {

        override fun toString(): String = text

        override fun getLabel(): String = label
    }

}
