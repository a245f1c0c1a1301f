/*
 * Decides which consent-expiry alert the dashboard shows and publishes it through warningFlow.
 * invoke records the selected company, runs the reminder case, then posts a red, amber or empty
 * warning for the account expiring soonest. shouldWarn reports whether a fresh invoke is needed.
 */
package unnamed


import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.bank.FinancialPlatform
import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.data.bank.PaymentAccounts

class FetchWarningBankAccountExpiredCase(
    private val bankAccountRepo: BankAccountRepo2,
    private val appResources: ValueHandler,
    private val settingsRepo: SettingsRepo,
    private val remindBankAccountExpiredCase: RemindBankAccountExpiredCase,
    private val companyRepo: CompanyRepo,
) {

    val warningFlow = MutableLiveData<FormField?>()
    private val noWarning = NoWarning()
    private var companyId: String? = null
    private var accountsLoaded = false

    fun resetWarning() {
        warningFlow.setLiveDataValue(noWarning)
    }

    private suspend fun doInvoke(): FormField {
        // Blocked accounts rank last (9), days outside 1..7 rank as 8
        fun getMaxDays(account: PaymentAccount): Long {
            if (account.ibisAccount) return 9L
            val daysToExpire = DateUtils.daysUntil(account.consentExpirationDate)
            return if (daysToExpire in 1..7) daysToExpire else 8L
        }

        val result = bankAccountRepo.access() ?: return noWarning
        // Set only after a non-null result, so shouldWarn keeps requesting a load until one
        // succeeds.
        this.accountsLoaded = true

        // minByOrNull keeps the first lowest rank; for example, accounts at 5 days, 2 days and one
        // blocked rank 5, 2 and 9, so the 2-day account is chosen.
        val selected = result.items.minByOrNull { getMaxDays(it) } ?: return noWarning
        val daysLeft = DateUtils.daysUntil(selected.consentExpirationDate)
        // The {x} placeholder gets the quoted platform name and IBAN, or just the quoted IBAN when
        // there is no platform.
        val accountName = selected.financialPlatform?.run {
            "\"$name - ${selected.iban}\""
        } ?: "\"${selected.iban}\""
        // One day left uses its own string, where only {x} is replaced.
        val message = if (daysLeft == 1L) {
            appResources.getString(R.string.expiration_remind_1).replace("{x}", accountName)
        } else {
            appResources.getString(R.string.expiration_remind)
                .replace("{x}", accountName)
                .replace("{y}", daysLeft.toString())
        }
        // 1 to 3 days is red and 4 to 7 amber, while any other count (zero, negative or over
        // seven) shows nothing.
        return when (daysLeft) {
            in 1..3L -> RedWarning(message)
            in 4..7L -> AmberWarning(message)
            else -> noWarning
        }
    }

    suspend fun invoke() {
        this.companyId = companyRepo.getSelectedCompanyId()
        remindBankAccountExpiredCase.invoke()
        warningFlow.setLiveDataValue(doInvoke())
    }

    suspend fun shouldWarn(): Boolean {
        // A company without bank accounts shows no warning, not the former company's; the next
        // company with them loads its own.
        if (!settingsRepo.hasCountryBankAccount()) {
            companyId = null
            resetWarning()
            return false
        }
        if (!accountsLoaded) return true

        return companyId != companyRepo.getSelectedCompanyId()
    }
}
