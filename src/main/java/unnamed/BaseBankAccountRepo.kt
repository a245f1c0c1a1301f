package unnamed

import com.dradenix.billtobox.data.bank.PaymentAccounts
import retrofit2.HttpException

/**
 * BankAccountRepo2 over the payment host: the accounts come from [bankAccountApi] (a 401 gets a
 * new payment token from [bankAccountTokenApi] and asks once more), the reminder's work id is kept
 * on disk.
 */
open class BaseBankAccountRepo(
    private val userRepository: UserRepository,
    diskCache: PreferencesStoreFactory,
    private val bankAccountTokenApi: PaymentApi3,
    private val bankAccountApi: BankApi,
) : BankAccountRepo2 {

    private val store = diskCache.createStore(STORE_NAME)

    /** The accounts as the payment host lists them. */
    open suspend fun fetchAccounts(): PaymentAccounts = try {
        bankAccountApi.getPaymentAccounts()
    } catch (e: HttpException) {
        if (e.code() != 401) throw e
        userRepository.updatePaymentToken(bankAccountTokenApi.getStatementsToken().authToken)
        bankAccountApi.getPaymentAccounts()
    }

    override suspend fun fetchPaymentAccounts(): PaymentAccounts = fetchAccounts()

    override suspend fun access(): PaymentAccounts? = try {
        fetchAccounts()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

    override suspend fun saveReminderWorkId(id: String?) {
        store.put(id, KEY_REMINDER_WORK_ID)
    }

    override suspend fun getReminderWorkId(): String? =
        store.getBy<String>(KEY_REMINDER_WORK_ID)?.takeIf { it.isNotBlank() }

    private companion object {
        const val STORE_NAME = "bank_account"
        const val KEY_REMINDER_WORK_ID = "reminder_work_id"
    }
}
