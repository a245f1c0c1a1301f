/*
 * Shows a popup of bank account actions and returns the string resource id of the picked entry, or
 * null; each entry carries its id so the picked item maps back to it.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.v2.domain.model.TextSequence

class SelectBankAccountMoreActionsCase(
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
) {
    // Menu entry whose text is resolved lazily and which keeps its string resource id
    fun createStringItem(resId: Int): TextSequence =
        object : TextSequence, ResourceIdHolder {
            override val resId: Int = resId
            // The text is looked up again on every toString call.
            override fun toString(): String = appResources.getString(resId)
        }

    suspend operator fun invoke(
        bankAccountHolder: AccountRow,
        coroutineScope: Any?,
    ): Int? {
        // Rows that are not CompanyHolder2, or whose source is not a PaymentAccount, leave isPxg
        // false.
        val paymentAccount = (bankAccountHolder as? CompanyHolder2)?.source as? PaymentAccount
        val isPxg = paymentAccount != null && paymentAccount.component7()

        // listOfNotNull drops entries whose takeIf failed: with isPxg true the menu shows
        // transactions, statements, copy and rename; otherwise it shows copy, rename and remove.
        val items = listOfNotNull(
            createStringItem(R.string.see_transactions).takeIf { isPxg },
            createStringItem(R.string.see_statements).takeIf { isPxg },
            createStringItem(R.string.copy_account_number),
            createStringItem(R.string.rename_account),
            createStringItem(R.string.remove_bank_account).takeIf { !isPxg },
        )

        return (
            dialogProvider.askPopupChoice(
                items,
                coroutineScope,
            ) as? ResourceIdHolder
        )
            ?.resId
    }
}
