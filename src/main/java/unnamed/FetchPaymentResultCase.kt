/*
 * Loads a payment's result and publishes it as a summary in summaryState, which callers read
 * through currentSummaryState. invoke wraps doInvoke in a progress flag and error handling.
 * doInvoke publishes a placeholder, fetches the payment results and their linked documents,
 * publishes the real summary, then polls through refresh while the status stays in
 * failureStatuses. buildSummary derives the counts, total and texts. The nested classes carry
 * these as PaymentResultSummary, PaymentItem and a description with its own icon and color.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.PaymentDocumentDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence
import java.math.BigDecimal
import kotlinx.coroutines.delay

class FetchPaymentResultCase(private val args: PaymentArgs,
                             private val appResources: ValueHandler,
                             private val paymentResultRepo: PaymentResultRepository,
                             private val textFormatter: TextFormatter,
                             private val windowStatus: WindowStatus2,
                             private val warningMessageProvider: WarningMessageProvider) {

    private val summaryState: MutableState<PaymentResultSummary> = MutableState()

    val currentSummaryState: MutableState<PaymentResultSummary>
        get() = summaryState

    /**
     * Progress is switched on before any work and off in the finally block, so it is cleared on
     * success, on a shown error and on a rethrow. HttpException is mapped and shown; other
     * throwables are rethrown unless handled below.
     */
    suspend operator fun invoke() {
        val loadingStatus: WindowStatus = windowStatus
        (loadingStatus as? WindowStatus2)?.setProgress(true) ?: loadingStatus.setLoading(true)
        try {
            try {
                doInvoke()
            } catch (th: Throwable) {
                // Known errors are shown to the user, anything else is rethrown
                when (th) {
                    is HttpException -> warningMessageProvider.showError(ErrorMapper.map(th))

                    is StatusException -> {
                        // A null or blank message becomes null, so the elvis operator rethrows the
                        // StatusException instead of showing an empty warning.
                        val message = th.message?.let { if (it.isBlank()) null else it }
                        message?.let { warningMessageProvider.showWarning(it) } ?: throw th
                    }

                    else -> throw th
                }
            }
        } finally {
            (loadingStatus as? WindowStatus2)?.setProgress(false) ?: loadingStatus.setLoading(false)
        }
    }

    private suspend fun doInvoke() {
        // The placeholder has no items and OPEN status, which falls to the else branches in
        // buildSummary, so the pending title and description show while loading.
        summaryState.set(buildSummary(emptyList(), PaymentResultStatus.OPEN))
        // References come from every payment's forwards, in order. Null upDocRef values are
        // skipped and duplicates are kept.
        val responses = paymentResultRepo.fetchPaymentResults(args.captureId, args.bulkPaymentId)
        val documentRefs = ArrayList<String>()
        responses.forEach { payment ->
            payment.forwards?.forEach { forward ->
                forward.upDocRef?.let { documentRefs += it }
            }
        }
        val items = paymentResultRepo.fetchDocuments(documentRefs).map { toDocumentItem(it) }
        // Only the first response decides the status. With no responses, fromStatus receives null.
        val status = PaymentResultStatus.fromStatus(responses.firstOrNull()?.status)
        var shouldRetry = PaymentResultStatus.failureStatuses().contains(status)
        summaryState.set(buildSummary(items, status))
        // Poll every second until refresh reports that the status has settled
        while (shouldRetry) {
            // Each re-fetch waits one second, so the first re-check comes one second after the
            // real summary is published. The loop ends only through the return, once refresh
            // yields true; otherwise polling goes on.
            delay(1_000)
            val retry = !refresh(items)
            if (!retry) return
        }
    }

    private fun buildSummary(items: List<PaymentItem>, status: PaymentResultStatus): PaymentResultSummary {
        val title = appResources.getString(when (status) {
            PaymentResultStatus.SUCCESSFUL -> R.string.payment_executed
            PaymentResultStatus.FAILED -> R.string.payment_failed
            PaymentResultStatus.CANCELED -> R.string.payment_canceled
            else -> R.string.confirmation_pending
        })
        val description = appResources.getString(when (status) {
            PaymentResultStatus.SUCCESSFUL -> R.string.the_payment_has_been_successful
            PaymentResultStatus.FAILED -> R.string.the_payment_could_not_be_initiated
            PaymentResultStatus.CANCELED -> R.string.the_payment_has_been_canceled
            else -> R.string.the_payment_order_for_the_following_documents
        })
        val invoiceCount = items.size
        // Counts distinct company names. For suppliers A, A and B the count is 2.
        val supplierCount = items.map { it.companyName.toString() }.toSet().size
        // Items that are not AmountItem add zero, so they count as invoices but not toward the
        // total.
        var total = BigDecimal.valueOf(0)
        items.forEach { item ->
            total = total.add((item as? AmountItem)?.amountValue ?: BigDecimal.ZERO)
        }
        // The currency comes from the first item alone. The other items' currencies are not
        // compared.
        val currency = (items.firstOrNull() as? CurrencyText)?.currency.toStringOrEmpty()
        return PaymentSummary(
                items,
                invoiceCount,
                this,
                supplierCount,
                total,
                currency,
                title,
                description,
                status)
    }

    private fun toDocumentItem(doc: PaymentDocumentDTO): PaymentItem {
        // The display text is the formatted number, a space and the currency, for example "12.50
        // EUR" for amount 12.5 in EUR. amountValue is parsed separately from the same raw field.
        val amount = textFormatter.formatNumberString(doc.invoiceAmount) + " ${doc.invoiceCurrency}"
        return PaymentDocumentItem(doc, amount)
    }

    private fun createDescription(text: String, status: PaymentResultStatus): CharSequence =
            StatusDescription(status, text)

    /**
     * An empty response returns false, so doInvoke keeps polling. When args.status is FAIL and the
     * status is still in the set, the summary is shown as CANCELED and polling stops.
     */
    private suspend fun refresh(items: List<PaymentItem>): Boolean {
        val res = paymentResultRepo.fetchPaymentResults(args.captureId, args.bulkPaymentId)
        val result = res.firstOrNull() ?: return false
        val resStatus = PaymentResultStatus.fromStatus(result.status)
        if (args.status == PaymentStatus.FAIL &&
                PaymentResultStatus.failureStatuses().contains(resStatus)) {
            summaryState.set(buildSummary(items, PaymentResultStatus.CANCELED))
            return true
        }
        // Returns true and publishes the new status once it has left the set. Otherwise it returns
        // false and leaves the summary unchanged.
        return PaymentResultStatus.failureStatuses().contains(resStatus).not().also {
            if (it) summaryState.set(buildSummary(items, resStatus))
        }
    }

    /**
     * Builds all its texts in the constructor from the outer instance's resources and formatter,
     * so it reflects the state at the moment buildSummary ran. For example, 3 invoices give "3 "
     * followed by the invoices string.
     */
    class PaymentSummary(private val lineItems: List<PaymentItem>,
                         invoiceCount: Int,
                         fetch: FetchPaymentResultCase,
                         supplierCount: Int,
                         totalAmount: BigDecimal,
                         private val currency: String,
                         override val title: CharSequence,
                         description: String,
                         status: PaymentResultStatus
    ) : PaymentResultSummary {

        private val invoiceCountText: CharSequence = "$invoiceCount ${
        fetch.appResources.getString(R.string.invoices)}"

        override val supplierCountText: CharSequence = "$supplierCount ${
        fetch.appResources.getString(R.string.supplier)}"

        /**
         * This initializer reads the BigDecimal constructor parameter, which shadows the property
         * of the same name. The property holds the formatted text with the currency appended.
         */
        private val totalAmount: CharSequence =
                fetch.textFormatter.formatAmount(totalAmount) + " $currency"

        override val description: CharSequence =
                fetch.createDescription(description, status)

        // PaymentResultSummary is a Java interface: its members are overridden as its getters.
        override fun getLineItems(): List<PaymentItem> = lineItems

        override fun getCurrency(): CharSequence = currency

        override fun getInvoiceCountText(): CharSequence = invoiceCountText

        override fun getTotalAmount(): CharSequence = totalAmount
    }

    private class PaymentDocumentItem(dto: PaymentDocumentDTO,
                                      override val amount: CharSequence
    ) : PaymentItem, AmountItem, CurrencyText {

        override val invoiceNumber: CharSequence = dto.invoiceNumber.toStringOrEmpty()

        override val companyName: CharSequence = dto.supplier?.companyName.toStringOrEmpty()

        override val amountValue: BigDecimal = BigDecimalParser.parse(dto.invoiceAmount)

        override val currency: CharSequence = dto.invoiceCurrency.toStringOrEmpty()
    }

    private class StatusDescription(status: PaymentResultStatus,
                                    private val text: String
    ) : TextSequence, IconText, ColorSource {

        /**
         * Only FAILED gets the red background; every other status, including OPEN and CANCELED,
         * uses the primary transparent color.
         */
        override val color: Int = if (status == PaymentResultStatus.FAILED) {
            R.color.red_opacity_20
        } else R.color.btb_primaryTransparent

        override val icon: TintedIcon = StatusIconStyle(status)

        override fun toString(): String = text

        /**
         * Chooses the tint and the drawable from the same FAILED check, so the icon shape and its
         * color always switch together.
         */
        private class StatusIconStyle(status: PaymentResultStatus
        ) : TintedIcon, Countable2 {

            override val tintRes: Int = if (status == PaymentResultStatus.FAILED) {
                R.color.red
            } else R.color.btb_primary

            private val iconRes: Int = if (status == PaymentResultStatus.FAILED) {
                R.drawable.outline_cancel_24
            } else R.drawable.outline_info_24

            /**
             * Exposes the chosen drawable resource through Countable2.
             */
            override fun getCount2(): Int = iconRes
        }
    }
}
