/*
 * Builds the URL that opens a payment and keeps payment state in secure local storage. The
 * retriever supplies a payment link, and the link's query is stripped so the bare URL can be
 * looked up in a stored JSON map of app deep links. The payment id and the redirect URLs are then
 * added to either the deep link or the bare URL. The result is a CharSequence whose toString gives
 * that URL. It also carries the bulk payment id and, when the map names an app, that app's package
 * name.
 */
package unnamed

import android.net.Uri
import com.google.gson.Gson
import com.dradenix.billtobox.v2.data.model.PaymentDeepLinkDTO
import com.dradenix.billtobox.v2.data.model.PaymentDeeplinkMapDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

class PaymentRepo(
    val companyRepo: CompanyRepo,
    val localStorage: SecureLocalStorage
) {
    fun buildPaymentUrl(
        uri: Uri,
        paymentId: String,
        successRedirect: String,
        failureRedirect: String
    ): String {
        // Existing query parameters on the base URI are kept; the three new ones are appended in
        // this order and URL-encoded by the builder.
        val builder: Uri.Builder = uri.buildUpon().apply {
            appendQueryParameter("paymentId", paymentId)
            appendQueryParameter("successRedirect", successRedirect)
            appendQueryParameter("failureRedirect", failureRedirect)
        }

        return builder.build().toString()
    }

    /**
     * Malformed stored JSON makes Gson throw here rather than return null.
     */
    fun getPaymentDeepLink(url: String): PaymentDeepLinkDTO? {
        // Stored value is a JSON map of payment URLs to app deep links
        val deepLinks = localStorage.get(ConfigKey.PaymentAppId).takeUnless { it.isBlank() }
            ?: return null
        // Lookup is by exact URL string, so keys must match the query-less URL built in
        // getDradeNixPaymentUrl; an unknown URL yields null.
        return Gson().fromJson(deepLinks, PaymentDeeplinkMapDTO::class.java)[url]
    }

    fun getPendingPaymentId(): String = localStorage.get(ConfigKey.PendingPaymentID)

    suspend fun getDradeNixPaymentUrl(
        url: String,
        successRedirectUrl: String,
        failureRedirectUrl: String
    ): CharSequence? {
        val result: UPPaymentLinkRetriever.Result? = UPPaymentLinkRetriever(url)
        if (result == null) {
            return null
        } else {
            val paymentLink = result.paymentLink
            if (!paymentLink.isNullOrBlank()) {
                val paymentUri = paymentLink.parseUri() ?: return null

                // A payment link without an "id" parameter gives no URL at all.
                val paymentId = paymentUri.getQueryParameter("id") ?: return null

                // Removing the query makes the lookup key independent of per-payment parameters;
                // the id is added back later as "paymentId".
                val uri = paymentUri.buildUpon().clearQuery().build()
                val lookupUrl = uri.toString()
                val deeplink = getPaymentDeepLink(lookupUrl)
                // If no deep link is stored, or it fails to parse, the bare payment URL is used.
                val linkUri =
                    deeplink?.deeplink?.parseUri() ?: uri
                val appId = deeplink?.appId
                val paymentUrl = buildPaymentUrl(linkUri, paymentId, successRedirectUrl, failureRedirectUrl)

                val resultLink = result.resultLink
                // An empty string stands in when there is no result link, it fails to parse, or it
                // lacks "bulk_payment_id".
                val bulkPaymentId = if (resultLink != null) {
                    resultLink.parseUri()?.getQueryParameter("bulk_payment_id")
                } else {
                    null
                } ?: ""
                // A missing or blank appId means no app is targeted, so a link without a package
                // name is returned.
                return if (appId == null || appId.isBlank()) {
                    BulkPaymentLink(bulkPaymentId, paymentUrl)
                } else {
                    AppPaymentLink(appId, bulkPaymentId, paymentUrl)
                }
            }
        }
        // Reached when the retrieved payment link is null or blank.
        return null
    }

    fun clearPendingPaymentId() {
        localStorage.remove(ConfigKey.PendingPaymentID)
    }

    fun setPendingPaymentId(pendingPaymentId: String) {
        localStorage.put(ConfigKey.PendingPaymentID, pendingPaymentId)
    }

    fun archivePayment(archived: Boolean) {
        // The company id is written only when a company is selected; otherwise any earlier stored
        // value stays, while the archived flag is always written.
        companyRepo.getSelectedCompanyId()?.let { companyId ->
            localStorage.put(ConfigKey.PaymentCompanyId, companyId)
        }

        localStorage.putBoolean(ConfigKey.ArchivedPayment, archived)
    }

    // Returns null when the string can't be parsed as a Uri
    fun String.parseUri(): Uri? {
        return try {
            Uri.parse(this)
        } catch (e: Throwable) {
            null
        }
    }

    private class AppPaymentLink(
        override val packageName: CharSequence,
        override val bulkPaymentId: CharSequence,
        private val paymentUrl: String
    ) : PackagedLink {
        /**
         * toString yields only the finished payment URL, so callers can use the returned
         * CharSequence directly as the link text.
         */
        override fun toString(): String {
            return paymentUrl
        }
    }

    private class BulkPaymentLink(
        override val bulkPaymentId: CharSequence,
        private val paymentUrl: String
    ) : unnamed.BulkPaymentLink {
        override fun toString(): String {
            return paymentUrl
        }
    }
}
