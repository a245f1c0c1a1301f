package unnamed

import com.dradenix.billtobox.R

/**
 * The bank account list's "copy account number": puts the account's IBAN on the clipboard and
 * tells the user so. Without an activity in front nothing is copied.
 */
class BankAccountNotifier(
    private val warningMessageProvider: WarningMessageProvider,
    private val activityRetriever: ActivityRetriever,
    private val appResources: ValueHandler,
) {
    suspend operator fun invoke(account: AccountRow) {
        val iban = account.iban.toString()
        if (iban.isBlank()) return
        val activity = activityRetriever.findActivity() ?: return
        activity.copyToClipboard(iban)
        warningMessageProvider.showSuccess(appResources.getString(R.string.account_number_copied))
    }
}
