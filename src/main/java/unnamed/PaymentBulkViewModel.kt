/*
 * Runs a bulk invoice payment screen: it loads the documents named by selectedIds, then lists the
 * payment accounts and profiles, validates the chosen IBANs, and starts a payment by account or by
 * profile. The invoices list is the shared core. loadDocuments fills it, the validate and pay
 * methods turn it into parallel reference and IBAN lists, and filterUnselectedDocuments prunes it
 * using the selection map built during validation. selectedIds must be set before loadDocuments
 * runs, and loadDocuments starts loadAccounts itself. A 401 response on most requests posts true
 * to authorized instead of an error.
 */
package unnamed


import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.dradenix.billtobox.data.bank.PaymentBalance
import com.dradenix.billtobox.data.onlineCollect.DocumentPaymentResponse
import com.dradenix.billtobox.data.onlineCollect.PaymentUser
import org.json.JSONObject
import org.koin.core.component.inject
import java.util.Locale

class PaymentBulkViewModel : BaseViewModel() {
    private val tokenRepository: TokenRepository by inject()
    private val paymentRepository: CollectService by inject()
    private val companyRepository: CompanyServiceRepo by inject()
    private val redirectRepository: PaymentRepo by inject()
    private val companyRepo: CompanyRepo by inject()

    /**
     * Set only when the feature request succeeds with a body; otherwise it keeps its previous
     * value, false by default.
     */
    var subscriptionFeature = false
    /**
     * Filled by checkPaymentSubscription or lazily by either pay method; while null, an empty id
     * is sent in requests.
     */
    var paymentUser: PaymentUser? = null

    val ibanValue = MutableState("")
    val bankValue = MutableState("")
    val referenceValue = MutableState("")
    val amountValue = MutableState("")
    val noteValue = MutableState("")
    val selectedAccount = MutableState(false)
    val defaultSelected = MutableState(false)

    val selectionChanged = StateLiveData(false)
    val invoicesChanged = StateLiveData(false)

    val accountName = StateLiveData("")
    val hasSubscription = StateLiveData(false)
    val accountsLoaded = StateLiveData(false)
    val validated = StateLiveData(false)
    val paymentLink = StateLiveData("")
    val authorized = StateLiveData(false)

    val balanceUpdated = StateLiveData<String>()
    val ibanLiveData = EventLiveData<String>()
    val paymentLiveData = EventLiveData<CharSequence>()

    /**
     * The order of this list fixes the index pairing of the reference and IBAN lists sent to
     * validation and payment.
     */
    val invoices = mutableListOf<DocumentPaymentResponse>()
    /**
     * Holds payment sources, not invoices, in this order: registered accounts, then profiles, then
     * unregistered accounts.
     */
    val groupedInvoices = mutableListOf<PaymentSource>()
    /**
     * Keyed by upDocRef and rebuilt on every successful validation response; an invoice without an
     * entry had no messages.
     */
    val selection = mutableMapOf<String, Selection>()
    /**
     * Keyed by the id passed to loadBalance, not by IBAN, so one IBAN can be stored under several
     * ids.
     */
    val balances = mutableMapOf<String, PaymentBalance>()

    fun checkPaymentSubscription() {
        launch {

            // A failed user request is ignored and leaves paymentUser unchanged.
            val userResult = paymentRepository.getUser()
            if (userResult.isSuccessful) {
                // Assign the fetched user details to the variable
                paymentUser = userResult.body()
            }

            // With no selected company, an empty company id is sent.
            val subscriptionResult = companyRepository.getFeatureSubscription(companyRepo.getSelectedCompanyId() ?: "")
            if (subscriptionResult.isSuccessful) {
                val featureSubscription = subscriptionResult.body()
                if (featureSubscription != null) {
                    subscriptionFeature = featureSubscription.hasFeature
                }
            } else {
                if (subscriptionResult.code() == 401) {
                    authorized.post(true)
                } else {
                    errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(subscriptionResult)))
                }
            }

            // Posted on every path, including 401 and errors, so it marks that the check finished;
            // the actual answer is in subscriptionFeature.
            hasSubscription.post(true)
        }
    }


    fun validateAccount(paymentAccount: PaymentAccountModel, selectedIBANs: Map<String, String>) {
        // An empty map returns without a request, so validated is never posted for it.
        if (selectedIBANs.isEmpty()) return
        launch {
            val upDocRefList = invoices.map { it.upDocRef }.toMutableList()
            // Paired by index with the reference list: for invoices A and B and a map {A: "X"},
            // the lists are [A, B] and ["X", ""].
            val ibanList = invoices.map { selectedIBANs[it.upDocRef] ?: "" }.toMutableList()

            // The account path sends the account IBAN and BIC in the positions where the profile
            // path sends the profile identifier and logo URL.
            val response = paymentRepository.validatePayments(
                upDocRefList,
                ibanList,
                paymentUser?.id ?: "",
                paymentAccount.iban,
                paymentAccount.bic,
                PaymentType.fromAccount(paymentAccount).apiName()
            )
            if (response.isSuccessful) {
                response.body()?.let { parseValidationErrors(it) }
            } else {
                // On a failed response, validated is not posted and selection keeps its old
                // content.
                errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(response)))
            }
        }
    }

    fun validateProfile(paymentProfile: PaymentProfileModel, selectedIBANs: Map<String, String>) {
        if (selectedIBANs.isEmpty()) return
        launch {
            val upDocRefList = invoices.map { it.upDocRef }.toMutableList()
            val ibanList = invoices.map { selectedIBANs[it.upDocRef] ?: "" }.toMutableList()

            val response = paymentRepository.validatePayments(
                upDocRefList,
                ibanList,
                paymentUser?.id ?: "",
                paymentProfile.profileIdentifier,
                paymentProfile.profileLogoUrl,
                PaymentType.fromProfile(paymentProfile).apiName()
            )
            if (response.isSuccessful) {
                response.body()?.let { parseValidationErrors(it) }
            } else {
                errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(response)))
            }
        }
    }

    /**
     * Serializes the body with Gson and re-parses it as JSONObject, so a body of any type can be
     * read by key. The expected shape is an object keyed by upDocRef, where each value maps a
     * field key to an array of messages.
     */
    private fun parseValidationErrors(data: Any?) {
        // Cleared first, so an invoice that passed validation ends with no entry at all.
        selection.clear()
        val adapter = Gson()
        try {
            val v = adapter.toJson(data)
            val json = JSONObject(v)
            invoices.forEach { invoice ->
                val upDocRef = invoice.upDocRef
                if (json.has(upDocRef)) {
                    val text = StringBuilder()
                    // getJSONObject throws if the value is not an object; the catch below then
                    // stops the loop, leaving selection only partly filled.
                    val obj = json.getJSONObject(upDocRef)
                    val fields = mutableListOf<SelectionType>()

                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val values = obj.optJSONArray(key)
                        values?.let {
                            // An empty array gives the range 0..-1, which runs no iterations.
                            val length = values.length() - 1
                            for (i in 0..length) {
                                // Messages are joined by single spaces across all keys:
                                // {"a":["x","y"],"b":["z"]} yields "x y z".
                                if (text.isNotEmpty()) {
                                    text.append(" ")
                                }
                                text.append(values.optString(i) ?: "")
                            }
                        }
                        // Only the supplier IBAN key is recorded as a field; other keys contribute
                        // text only. The key is recorded even when its value is not an array.
                        if (key == SelectionType.SUPPLIER_IBAN.key()) {
                            fields.add(SelectionType.SUPPLIER_IBAN)
                        }
                    }
                    selection[upDocRef] = Selection(text.toString(), fields)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Posted even after a parse exception, so observers always receive the end of a validation
        // that got a body.
        validated.post(true)
    }

    fun createToken() {
        launch {
            val tokenResult = tokenRepository.createToken()
            if (tokenResult.isSuccessful) {
                val tokenResponse = tokenResult.body()
                val token = tokenResponse?.authToken
                if (token != null) {
                    // A successful response without a token posts nothing and no error.
                    paymentLink.post(token)
                }
            } else {
                errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(tokenResult)))
            }
        }
    }

    fun loadAccounts() {
        launch {
            // Create a list for PaymentAccounts
            val paymentAccountsList = ArrayList<PaymentSource>()
            val accountsResult = paymentRepository.getAccounts()
            if (accountsResult.isSuccessful) {
                val paymentAccounts = accountsResult.body()
                paymentAccounts?.items?.forEach { paymentAccount ->
                    paymentAccountsList.add(PaymentSource.fromAccount(paymentAccount))
                }
            } else {
                // A failure other than 401 is silent: the account list stays empty and profiles
                // are still loaded.
                if (accountsResult.code() == 401) {
                    authorized.post(true)
                    // Leaves before groupedInvoices is touched, so the previous sources remain and
                    // accountsLoaded is not posted.
                    return@launch
                }
            }

            // Create a list for PaymentProfiles
            val paymentProfilesList = ArrayList<PaymentSource>()
            val profilesResult = paymentRepository.getProfiles()
            if (profilesResult.isSuccessful) {
                val paymentProfiles = profilesResult.body()
                paymentProfiles?.forEach { paymentProfile ->
                    paymentProfilesList.add(PaymentSource.fromProfile(paymentProfile))
                }
            } else {
                if (profilesResult.code() == 401) {
                    authorized.post(true)
                    return@launch
                }
            }

            // Cleared only after both requests succeed or fail without a 401, so an aborted load
            // keeps the old content.
            groupedInvoices.clear()

            // Registered accounts come first
            val registeredAccounts = paymentAccountsList
                .filter { it.account?.isPxgRegistered == true }
            groupedInvoices.addAll(registeredAccounts)

            // Then the payment profiles
            groupedInvoices.addAll(paymentProfilesList)

            // Finally the accounts that are not registered
            val unregisteredAccounts = paymentAccountsList
                .filter { it.account?.isPxgRegistered != true }
            groupedInvoices.addAll(unregisteredAccounts)

            // Notify that the accounts have been loaded
            accountsLoaded.post(true)
        }
    }


    fun loadBalance(id: String, iban: String) {
        launch {
            val balanceResult = paymentRepository.getBalance(iban)
            if (balanceResult.isSuccessful) {
                val accountBalance = balanceResult.body()
                if (accountBalance != null) {
                    // A successful response with a null body stores and posts nothing.
                    balances[id] = accountBalance
                    balanceUpdated.post(id)
                }
            } else {
                // A 401 leaves balances untouched and posts nothing; other failures store an "N/A"
                // placeholder with an empty currency and still notify.
                if(balanceResult.code() != 401) {
                    balances[id] = PaymentBalance("N/A", currency = "")
                    balanceUpdated.post(id)
                }
            }
        }
    }

    fun loadDocuments() {
        launch {

            // Reads selectedIds when the coroutine runs, so it must be assigned before this call.
            val documentsResult = paymentRepository.getDocuments(selectedIds)
            if (documentsResult.isSuccessful) {
                val documents = documentsResult.body()
                if (documents != null) {
                    invoices.clear()
                    // A null body keeps the previous invoices, but accounts are still loaded
                    // below.
                    invoices.addAll(documents.items)
                }
                // Accounts load only after a successful documents request, so invoices are in
                // place first.
                loadAccounts()
            } else {
                if (documentsResult.code() == 401) {
                    authorized.post(true)
                } else {
                    errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(documentsResult)))
                }
            }
        }
    }

    fun notifyIfDefaultSelected() {
        // Comparing with true also treats a null value as not selected.
        if (defaultSelected.value == true) {
            invoicesChanged.post(true)
        }
    }

    fun filterUnselectedDocuments() {
        // Removes every invoice whose validation text is non-empty; invoices with no entry or
        // empty text stay.
        invoices.removeAll { document ->
            val s = selection[document.upDocRef]?.text ?: ""
            s.isNotEmpty()
        }
        selectionChanged.post(true)
    }

    fun payInvoices(paymentAccount: PaymentAccountModel, selectedIBANs: Map<String, String>, successRedirectUrl: String, failureRedirectUrl: String, defaultRedirectSelection: Boolean) {
        launch {
            // Unparsable balances count as zero: "10.5", "abc" and "4" sum to 14.5.
            val totalAmount = invoices.sumOf { it.openBalance.toDoubleOrNull() ?: 0.0 }
            var balance = 0.0
            if (paymentAccount.balance != null) {
                val balanceValue = paymentAccount.balance!!.value
                if (balanceValue != null) {
                    balance = balanceValue.toDoubleOrNull() ?: 0.0
                }
            }
            // A missing or unparsable account balance counts as 0.0. A balance of "12" against
            // 14.5 throws here, before any user or payment request.
            if (balance < totalAmount) throw PaymentException()

            // Initialize paymentUser if it is null
            if (paymentUser == null) {
                val userResult = paymentRepository.getUser()
                // A failed fetch sets the user to null, so the id, email and name are sent blank.
                paymentUser = if (userResult.isSuccessful) userResult.body() else null
            }

            val upDocRefList = invoices.map { it.upDocRef }.toMutableList()
            val ibanList = invoices.map { selectedIBANs[it.upDocRef] ?: "" }.toMutableList()

            val user = paymentUser
            val response = paymentRepository.payInvoices(
                upDocRefList,
                ibanList,
                user?.id ?: "",
                user?.email ?: "",
                user?.let { "${it.firstName} ${it.lastName}" } ?: "",
                paymentAccount.iban,
                paymentAccount.bic,
                PaymentType.fromAccount(paymentAccount).apiName(),
                successRedirectUrl,
                failureRedirectUrl
            )
            if (response.isSuccessful) {
                val data = response.body()
                if(data != null) {
                    // Lowercasing with Locale.ROOT makes the match case-insensitive and
                    // independent of the device language.
                    val dradeNix = paymentAccount.accountId.lowercase(Locale.ROOT).contains("dradenix")
                    // Called before the link is built, and only when the response has a body.
                    redirectRepository.archivePayment(defaultRedirectSelection)
                    var postPayUrl = true
                    if(dradeNix) {
                        // Prefer the built link; fall back to the plain pay URL when it is blank
                        val link = redirectRepository.getDradeNixPaymentUrl(data.payUrl, successRedirectUrl, failureRedirectUrl)
                        // A null or blank link falls back to posting payUrl on ibanLiveData, as
                        // the other accounts do.
                        if (!link.isNullOrBlank()) {
                            // A pending payment id is stored only when the link is a
                            // BulkPaymentLink.
                            if (link is BulkPaymentLink) {
                                redirectRepository.setPendingPaymentId(link.bulkPaymentId.toString())
                            }
                            paymentLiveData.post(link)
                            // Stops the plain pay URL from being posted as well, so one payment
                            // emits exactly one event.
                            postPayUrl = false
                        }
                    }
                    if (postPayUrl) {
                        ibanLiveData.post(data.payUrl)
                    }
                }
            } else {
                errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(response)))
            }
        }
    }

    fun payInvoicesForProfile(paymentProfile: PaymentProfileModel, selectedIBANs: Map<String, String>, successRedirectUrl: String, failureRedirectUrl: String, defaultRedirectSelection: Boolean) {
        launch {
            // Initialize paymentUser if it is null
            if (paymentUser == null) {
                val userResult = paymentRepository.getUser()
                paymentUser = if (userResult.isSuccessful) userResult.body() else null
            }

            val upDocRefList = invoices.map { it.upDocRef }.toMutableList()
            val ibanList = invoices.map { selectedIBANs[it.upDocRef] ?: "" }.toMutableList()

            val user = paymentUser
            val response = paymentRepository.payInvoices(
                upDocRefList,
                ibanList,
                user?.id ?: "",
                user?.email ?: "",
                user?.let { "${it.firstName} ${it.lastName}" } ?: "",
                paymentProfile.profileIdentifier,
                paymentProfile.profileLogoUrl,
                PaymentType.fromProfile(paymentProfile).apiName(),
                successRedirectUrl,
                failureRedirectUrl
            )
            if (response.isSuccessful) {
                // Unlike the account path, archiving happens on any successful response, even when
                // the body is null.
                redirectRepository.archivePayment(defaultRedirectSelection)
                val data = response.body()
                if (data != null) {
                    ibanLiveData.post(data.payUrl)
                }
            } else {
                errorLiveData.postValue(ErrorEvent(ErrorMessages.describe(response)))
            }
        }
    }


    /**
     * Empty by default; a loadDocuments call with no ids assigned sends an empty list.
     */
    var selectedIds: List<String> = mutableListOf()

    companion object {
        val TAG: String = PaymentBulkViewModel::class.java.simpleName

        const val UNAUTHORIZED_CODE = 401
    }
}
