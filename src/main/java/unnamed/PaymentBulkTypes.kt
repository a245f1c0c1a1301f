package unnamed

import android.content.Context
import com.dradenix.billtobox.data.bank.PaymentAccount
import com.dradenix.billtobox.data.bank.PaymentBalance
import com.dradenix.billtobox.data.onlineCollect.PaymentProfile
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Response

/*
 * The parts of the bulk payment screen (PaymentBulkViewModel, PaymentBulkFragment): what the
 * documents are paid from, and the problems the payment check finds per document.
 */

/** A bank account to pay from: its IBAN and BIC, whether it is an ibis account, its balance once loaded. */
open class PaymentAccountModel(
    val accountId: String,
    val iban: String,
    val bic: String?,
    val ibisAccount: Boolean,
    var balance: PaymentBalance? = null,
)

/** A checkout profile to pay through. */
open class PaymentProfileModel(
    val profileIdentifier: String,
    val profileLogoUrl: String,
)

/** Whether a payment source is a checkout profile or a bank account. */
enum class PaymentSourceType { Profile, Payment }

/** One of the user's payment sources: a bank account ([account]) or a checkout profile ([profile]). */
class PaymentSource(val type: PaymentSourceType, val account: PaymentAccount?, val profile: PaymentProfile?) {
    companion object {
        fun fromAccount(account: PaymentAccount) = PaymentSource(PaymentSourceType.Payment, account, null)

        fun fromProfile(profile: PaymentProfile) = PaymentSource(PaymentSourceType.Profile, null, profile)
    }
}

/** A field of a document that the payment check found wrong. */
enum class SelectionType(private val key: String) {
    SUPPLIER_IBAN("supplier_iban");

    /** The field's name in the check's answer. */
    fun key(): String = key
}

/** What the payment check says about one document: its messages in one [text], the fields wrong. */
data class Selection(val text: String, val fields: List<SelectionType>)

/** The account's balance does not cover the documents to pay. */
class PaymentException : Exception("The balance of the account does not cover the payment")

/** The message of a failed reply, from its error body (JsonUtils.messageFrom). */
object ErrorMessages : KoinComponent {
    fun describe(response: Response<*>): String =
        JsonUtils.messageFrom(get<Context>(), response.errorBody()?.string() ?: "")
}
