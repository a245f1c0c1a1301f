/*
 * Turns payment links into redirect URLs, loads payment users and accounts, and builds the pay and
 * validate requests sent to PaymentApi. findPlatformPaymentUrl takes a link, may swap its base for
 * a payment-app deep link read from secure storage, and returns a web or app result. payDocuments
 * and validateAccountDocuments map each document's reference to its supplier IBAN and add a
 * capture method. paymentMethodFor and companyCurrency fill in that capture method.
 * Pending-payment and archive state are kept in SecureLocalStorage under ConfigKey entries.
 */
package unnamed


import retrofit2.HttpException
import android.net.Uri

import com.google.gson.Gson
import com.dradenix.billtobox.v2.data.model.CaptureMethodRequest
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDO
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO
import com.dradenix.billtobox.v2.data.model.PayDocumentsRequest
import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO
import com.dradenix.billtobox.v2.data.model.PaymentDeepLinkDTO
import com.dradenix.billtobox.v2.data.model.PaymentDeeplinkMapDTO
import com.dradenix.billtobox.v2.data.model.PaymentUserDTO
import com.dradenix.billtobox.v2.data.model.ProfileAccountDTO
import com.dradenix.billtobox.v2.data.model.ValidateRequest

/**
 * companyRepo and appConfig supply the fallback currency, localStorage holds the deep-link map and
 * pending-payment keys, and userRepository supplies the feature flag that paymentMethodFor checks.
 */
class DocumentPaymentRepo(
    private val documentPaymentApi: PaymentApi,
    private val companyRepo: CompanyRepo,
    private val appConfig: AppConfig,
    private val localStorage: SecureLocalStorage,
    private val userRepository: UserRepository
) {

    // The character content of a result is its payment URL
    private class WebPaymentResult(override val bulkPaymentId: CharSequence, private val url: String) :
        BulkPaymentLink {
        override fun toString(): String = url
    }

    /**
     * Used when a stored deep link names an app id, which is passed in as packageName.
     */
    private class AppPaymentResult(
        override val packageName: CharSequence,
        override val bulkPaymentId: CharSequence,
        private val url: String
    ) :
        BulkPaymentLink, PackagedLink {
        override fun toString(): String = url
    }

    /**
     * Each step of the chain can end it with null: no retriever, a blank link, an unparsable URI,
     * or no "id" query parameter. The query is cleared and the bare link string is used as the
     * deep-link key. For a link ending in "?id=42&lang=en", the result is the base, or the deep
     * link, plus paymentId=42 and both redirect parameters.
     */
    suspend fun findPlatformPaymentUrl(
        paymentLink: String,
        successRedirectUrl: String,
        failureRedirectUrl: String
    ): CharSequence? = UPPaymentLinkRetriever(paymentLink)?.let { x ->
        x.paymentLink?.takeIf { it.isNotBlank() }?.toUri()?.let { redirectUri ->
            redirectUri.getQueryParameter("id")?.let { bulkPaymentId ->
                redirectUri.buildUpon().clearQuery().build().let { baseLinkUri ->
                    findDeepLink(baseLinkUri.toString()).let { paymentAppDeepLink ->
                        (paymentAppDeepLink?.deeplink?.toUri() ?: baseLinkUri).let { linkUri ->
                            val appId = paymentAppDeepLink?.appId
                            // The link's "id" value becomes paymentId; it is not the bulk payment
                            // number below.
                            val url = buildRedirectUrl(linkUri, bulkPaymentId, successRedirectUrl, failureRedirectUrl)
                            // bulk_payment_id is read from the separate resultLink and falls back
                            // to an empty string, so a result is still returned without it.
                            val bulkPaymentNo =
                                x.resultLink?.toUri()?.getQueryParameter("bulk_payment_id")
                                    ?: ""
                            // Both returns exit findPlatformPaymentUrl itself, because let is
                            // inline; the null below is reached only when the chain
                            // short-circuits.
                            if (appId.isNullOrBlank()) {
                                return WebPaymentResult(bulkPaymentNo, url)
                            } else {
                                return AppPaymentResult(appId, bulkPaymentNo, url)
                            }
                        }
                    }
                }
            }
        }
        null
    }

    /**
     * Filled through load by getUser; accounts and profileAccounts are filled the same way by
     * getAccounts and getProfileAccounts.
     */
    val userData = DataHolder<PaymentUserDTO>()

    val accounts = DataHolder<List<PaymentAccountDTO>>()

    val profileAccounts = DataHolder<List<ProfileAccountDTO>>()

    /**
     * A parse failure becomes null instead of an exception, so a malformed link ends the lookup
     * chain.
     */
    private fun String.toUri(): Uri? = runCatching { Uri.parse(this) }.getOrNull()

    /**
     * Parameters are appended to any query the base already has, such as one on a stored deep
     * link; Uri.Builder encodes their values.
     */
    private fun buildRedirectUrl(
        baseUrl: Uri,
        bulkPaymentId: String,
        successRedirectUrl: String,
        failureRedirectUrl: String
    ) = baseUrl.buildUpon().also {
        it.appendQueryParameter("paymentId", bulkPaymentId)
        it.appendQueryParameter("successRedirect", successRedirectUrl)
        it.appendQueryParameter("failureRedirect", failureRedirectUrl)
    }.let(Uri.Builder::build).toString()

    // Looks the link up in the stored JSON map of payment app deep links
    private fun findDeepLink(appId: String): PaymentDeepLinkDTO? =
        localStorage.get(ConfigKey.PaymentAppId)?.takeIf { it.isNotBlank() }?.let { serialized ->
            (Gson().fromJson(
                serialized,
                PaymentDeeplinkMapDTO::class.java
            ) as HashMap<String, PaymentDeepLinkDTO>)[appId]
        }

    /**
     * Only the items list of the response is returned.
     */
    suspend fun findAllDocuments(upDocRefs: List<String>) = documentPaymentApi.getDocuments(upDocRefs).items

    suspend fun getBalance(accountId: String) = documentPaymentApi.getBalances(accountId)

    /**
     * The API call is the block passed to DataHolder.load, so what it returns depends on that
     * holder.
     */
    suspend fun getAccounts(): List<PaymentAccountDTO>? = accounts.load { documentPaymentApi.getPaymentAccounts().items }

    suspend fun getProfileAccounts(): List<ProfileAccountDTO>? =
        profileAccounts.load { documentPaymentApi.getProfiles() }

    suspend fun getUser(): PaymentUserDTO? = userData.load { documentPaymentApi.getUsers() }

    /**
     * Matches the platform name case-insensitively on both substrings, e.g. "DradeNix Payments"
     * is true; a null name is false.
     */
    fun isPlatformPaymentAccount(accountDO: PaymentAccountDO): Boolean = when (accountDO) {
        is PaymentAccountDTO -> accountDO.financialPlatform?.name?.lowercase()?.let {
            "dradenix" in it && "payment" in it
        } == true

        else -> false
    }

    /**
     * current company's currency
     */
    fun companyCurrency(): String = companyRepo.getSelectedCompany()?.setting?.currency ?: appConfig.defaultCurrency()

    /**
     * The references map and user details go into one PayDocumentsRequest, and the payUrl of the
     * response is returned.
     */
    suspend fun payDocuments(
        documentList: List<GeneralDocumentAttribute>,
        account: PaymentAccountDO,
        user: PaymentUserDTO,
        successRedirectUrl: String,
        failureRedirectUrl: String,
        forcePsd2: Boolean
    ): String? {
        // Keys are document references, so a duplicate reference overwrites the earlier entry and
        // documents without one share the "" key.
        val map = HashMap<String, Map<String, String>>()
        var supplierIban: String
        documentList.forEach { documentPaymentEntity ->
            supplierIban = ""

            // A reference is found only when the element wraps a DocumentPaymentDTO; any other
            // element is keyed by "".
            val documentPaymentData = (documentPaymentEntity as? Wrapper<*>)?.unwrapped as? DocumentPaymentDTO

            val reference = documentPaymentData?.upDocRef ?: ""

            // Every element must implement IDocumentPayment, or this cast throws before any
            // request is sent.
            supplierIban =
                ((documentPaymentEntity as IDocumentPayment).attributes as? SupplierIbanList)?.supplierIban?.toString()
                    ?: ""

            map[reference] = mapOf("supplier_iban" to supplierIban)
        }
        try {
            val language = user.language
            val address = user.email
            val name = "${user.firstName} ${user.lastName}"

            // A profile account gives its profileIdentifier in the IBAN slot; other account types
            // give an empty string.
            val iban = when (account) {
                is PaymentAccountDTO -> account.iban
                is ProfileAccountDTO -> account.profileIdentifier
                else -> null
            }.orEmpty()
            // The payment method name goes into the second field of CaptureMethodRequest; a null
            // method becomes empty.
            supplierIban = paymentMethodFor(account, forcePsd2).orEmpty()

            // Only PaymentAccountDTO carries its own currency; otherwise, or when it is null, the
            // company currency is used.
            val currency = when (account) {
                is PaymentAccountDTO -> account.currency
                else -> null
            } ?: companyCurrency()

            val data = PayDocumentsRequest(
                map, language, address, name, CaptureMethodRequest(
                    iban, supplierIban, currency
                ),
                successRedirectUrl, failureRedirectUrl
            )
            return documentPaymentApi.payIncomingInvoices(data).payUrl
        } catch (e: HttpException) {
            // Only 401 is turned into UnauthorizedException; other HTTP errors are rethrown
            // unchanged. Errors raised while building the map are outside this try.
            if (e.code() == 401) {
                throw UnauthorizedException()
            }
            throw e
        }
    }

    /**
     * Any account type other than the two DTOs fails with IllegalStateException; profile accounts
     * always use the company currency.
     */
    suspend fun validateAccountDocuments(
        documentList: List<DocumentPaymentDO>,
        account: PaymentAccountDO,
        redirectUrl: String,
        forcePsd2: Boolean
    ): Map<String, Map<String, List<String>>> {
        val iban: String?
        val paymentMethod: String?
        val currency: String
        when (account) {
            is PaymentAccountDTO -> {
                iban = account.iban
                paymentMethod = paymentMethodFor(account, forcePsd2)
                currency = account.currency ?: companyCurrency()
            }

            is ProfileAccountDTO -> {
                iban = account.profileIdentifier
                paymentMethod = paymentMethodFor(account, forcePsd2)
                currency = companyCurrency()
            }

            else -> error("Not support $account")
        }

        return validateDocuments(documentList, iban.orEmpty(), paymentMethod.orEmpty(), currency, redirectUrl)
    }

    /**
     * Builds the same reference-to-supplier-IBAN map as payDocuments, but also accepts
     * DocumentPaymentDTO elements directly, and returns the server's validation map as is.
     */
    private suspend fun validateDocuments(
        documentList: List<DocumentPaymentDO>,
        iban: String,
        paymentMethod: String,
        currency: String,
        redirectUrl: String
    ): Map<String, Map<String, List<String>>> {
        val map = HashMap<String, Map<String, String>>()
        documentList.forEach { documentPaymentEntity ->
            val supplierData = when (documentPaymentEntity) {
                is IDocumentPayment -> {
                    (documentPaymentEntity.attributes as? SupplierIbanList)?.supplierIban?.toString().orEmpty()
                }

                is DocumentPaymentDTO -> {
                    val supplier = documentPaymentEntity.supplier
                    // For IBANs [A (primary false), B (primary true)] B is chosen; with no primary
                    // A is chosen; with none the entry becomes "".
                    supplier?.supplierIbans?.find { it.primary == true }?.iban
                        ?: supplier?.supplierIbans?.firstOrNull()?.iban
                }

                else -> null
            }
            val reference = when (documentPaymentEntity) {
                is IDocumentPayment -> documentPaymentEntity.reference.toString()
                is DocumentPaymentDTO -> documentPaymentEntity.upDocRef
                else -> null
            }

            // A null reference is stored under "", so such documents overwrite one another.
            map[reference.orEmpty()] = mapOf("supplier_iban" to supplierData?.toString().orEmpty())
        }
        return documentPaymentApi.validate(
            ValidateRequest(
                CaptureMethodRequest(iban, paymentMethod, currency),
                map,
                redirectUrl
            )
        )
    }

    /**
     * PSD2 is used when it is forced, when the account is an ibis account, or when the cafEnabled
     * value is anything but true, null included. So OPEN_BANKING needs forcePsd2 false,
     * ibisAccount not true and cafEnabled true. Profile accounts always get ONLINE_CHECKOUT.
     */
    fun paymentMethodFor(account: PaymentAccountDO, forcePsd2: Boolean): String? = when (account) {
        is PaymentAccountDTO -> {
            if (forcePsd2 || account.ibisAccount == true || userRepository.onlineCollectFeatures?.cafEnabled?.value != true) {
                PaymentType.PSD2_PAYMENT.apiName()
            } else {
                PaymentType.OPEN_BANKING.apiName()
            }
        }

        is ProfileAccountDTO -> PaymentType.ONLINE_CHECKOUT.apiName()
        else -> null
    }

    /**
     * Reads the id written by setPendingPaymentId; clearPendingPaymentId removes it.
     */
    fun getPendingPaymentId(): String = localStorage.get(ConfigKey.PendingPaymentID)
    fun clearPendingPaymentId() { localStorage.remove(ConfigKey.PendingPaymentID) }

    fun setPendingPaymentId(pendingPaymentId: String) { localStorage.put(ConfigKey.PendingPaymentID, pendingPaymentId) }

    /**
     * The company id is stored only when one is selected, but the archived flag is always written.
     */
    fun saveArchivedPayment(isArchived: Boolean) {
        companyRepo.getSelectedCompanyId()?.let { localStorage.put(ConfigKey.PaymentCompanyId, it) }
        localStorage.putBoolean(ConfigKey.ArchivedPayment, isArchived)
    }
}
