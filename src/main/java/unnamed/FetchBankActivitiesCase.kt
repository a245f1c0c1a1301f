/*
 * Builds a paged list of bank activity rows for the selected company, headed by "from" and "to"
 * date filter fields that write start_date and end_date into the shared transaction extras.
 * fetchPage checks that a company is selected and that the user has the bank-access role, then
 * loads one page of events and turns each into a row. For an event with a transfer id, a transfer
 * lookup is launched in scope, and on reply the row's title is rebuilt with the transfer currency.
 * refresh resets to page 1 and runs on every DateFilterApplied event. A change of selected company
 * also forces a reload.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.data.bank.EventTransfer
import com.dradenix.billtobox.data.bank.PaymentEvent
import com.dradenix.billtobox.v2.domain.model.JoinedText
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FetchBankActivitiesCase(
    private val fieldFactory: FieldFactory,
    private val appResources: ValueHandler,
    private val bankAccountRepo: BankAccountRepo,
    private val textFormatter: TextFormatter,
    private val userRepo: UserService,
    private val companyRepo: CompanyRepo,
    private val scope: CoroutineScope,
    private val pendingActionRepo: PendingActionRepository,
    private val windowStatus: WindowStatus2,
) : PaginationCase2<FormField>(windowStatus) {

    /**
     * The start date defaults to one month back. It is written into the transaction extras as
     * start_date at construction, so the first fetch is already filtered.
     */
    private val fromField = createDateField(
        appResources.getString(R.string.from),
        FILTER_FROM,
        defaultFromDate
    ).also { putDateFilter("start_date", it) }

    private val toField = createDateField(appResources.getString(R.string.to), FILTER_TO).also {
        putDateFilter("end_date", it)
    }

    private val emptyField = createEmptyItem()
    private val fields = listOf(fromField, toField, emptyField)

    private var companyId: String? = null

    init {
        // Reload the first page whenever a pending action event arrives
        pendingActionRepo.getEventFlow(DateFilterApplied::class.java).onEach { refresh() }.launchIn(scope)
    }

    /**
     * Computed on each read with no backing field. Read on 15 March, it gives 15 February at the
     * same time of day.
     */
    private val defaultFromDate: Date
        get() {
            val choice = Calendar.getInstance()
            choice.add(Calendar.MONTH, -1)
            return choice.time
        }

    private fun describeOther(event: PaymentEvent, currency: String): String {
        // The template placeholders are user name {x}, amount {w}, currency {v} and event count
        // {n}. A null user name becomes an empty string.
        var res = appResources.getString(R.string.other_description)
        res = res.replace("{x}", event.userName ?: "")
            .replace("{w}", event.totalAmount.toString())
            .replace("{v}", currency)
            .replace("{n}", event.totalCount.toString())
        return res
    }

    private fun describeTopup(event: PaymentEvent, currency: String): String {
        var res = appResources.getString(R.string.topup_description)
        res = res.replace("{x}", event.userName ?: "")
            .replace("{w}", event.totalAmount.toString())
            .replace("{v}", currency)
            .replace("{z}", event.psd2Iban ?: "")
        return res
    }

    private fun describeWithdrawal(event: PaymentEvent, currency: String): String {
        var res = appResources.getString(R.string.withdrawal_description)
        res = res.replace("{x}", event.userName ?: "")
            .replace("{y}", event.ibisIban ?: "")
            .replace("{z}", event.psd2Iban ?: "")
            .replace("{w}", event.totalAmount.toString()).replace("{v}", currency)
        return res
    }

    /** Always clear pagination and fetch first page */
    suspend fun refresh() {
        transaction.pageNumber = 1
        doFetch()
    }

    override suspend fun fetchPage(): Pair<Int, List<FormField>> {
        // With no selected company, the result is a total of 0 plus the header fields alone.
        // companyId stays unchanged.
        val id = companyRepo.getSelectedCompanyId() ?: return 0 to fields
        companyId = id

        // Without the access_bank_accounts role for this company, no activities are requested.
        val canAccess = userRepo.getRoles(id)
            .contains("access_bank_accounts")
        if (!canAccess) {
            return 0 to fields
        }
        val data = bankAccountRepo.fetchActivities(transaction)
        val items = data.items.map { event ->
            toItem(event).also { fetchAndUpdateTransferCurrency(it) }
        }

        // When transaction.isEnabled, the date fields lead the result. A fresh "no activity"
        // placeholder stands in for an empty page. Otherwise only the event rows are returned.
        val result = if (transaction.isEnabled) {
            listOf(fromField, toField) + if (items.isEmpty()) listOf(createEmptyItem()) else items
        } else {
            items
        }

        // A backend total is used as given. Without one, a non-empty page reports one more than is
        // known, so the pager keeps asking. For example, a list of 3 plus 10 new items gives 14.
        // An empty page gives 0.
        return (data.totalCount ?: if (items.isNotEmpty()) {
            getOrCreatePagedList().size + items.size + 1
        } else {
            0
        }) to result
    }

    override fun createPagedList(): PagedList2<FormField> {
        return PagedList2(fields.toArrayList())
    }

    /** Also reload when the selected company has changed. */
    override fun isPagedListAbsent(): Boolean =
        super.isPagedListAbsent() || companyRepo.getSelectedCompanyId() != companyId

    private fun putDateFilter(key: String, field: FormField) {
        // Fields that are not DateItem, and NullDate values, leave the extras key absent rather
        // than blank.
        val date = if(field is DateItem) field.date else return
        if (date is NullDate) return
        (transaction.extras as MutableMap<String, Any>)[key] = textFormatter.formatIsoDate(date)
    }

    private fun createDateField(name: String, value: String, date: Date? = null): FormField {
        // DateRange's start is today and serves as the max date, so the picker stops at today. Its
        // date is the given one, or today when none is given.
        val today = Calendar.getInstance().time
        return fieldFactory.createDate(name, "", value).also {
            if (it is Updatable) it.update(DateRange(today, date))
        }
    }

    private fun toItem(event: PaymentEvent): ListItem {
        return object : ListItem, Updatable, CompanyHolder2, Subscribable by Subscribable.Subscription() {
            /** Title, replaced once the transfer is loaded. */
            override var name: CharSequence =
                describeEventWithFallback(event, event.currency ?: "")

            override val values: List<CharSequence> = listOf(textFormatter.formatDateTimeLabel(event.eventDate))

            override val source: Any = event

            /**
             * Anything other than an EventTransfer is ignored, so the fallback title stays.
             */
            override fun update(value: Any?, isSum: Boolean) {
                if (value !is EventTransfer) return
                name = describeEventByType(event, value.transferCurrency)
                // the row shown with the blank title draws the new one
                notifyChanged()
            }
        }
    }

    /** Renew currency if transfer is involved, otherwise skip. */
    private fun fetchAndUpdateTransferCurrency(item: ListItem) {
        // A fetch is launched only when the event carries a transferId, a company was recorded by
        // fetchPage, and the row accepts updates.
        val event = (item as? CompanyHolder2)?.source as? PaymentEvent ?: return
        val transferId = event.transferId ?: return
        val id = companyId ?: return
        val form = item as? Updatable ?: return
        // Launched without waiting, so fetchPage returns its rows first and each title is filled
        // in on its own later.
        scope.launch {
            val transfer = bankAccountRepo.fetchTransfer(id, transferId)
            form.update(transfer)
        }
    }

    private fun describeEventByType(event: PaymentEvent, currency: String): String {
        return when (event.transferType) {
            "withdrawal" -> describeWithdrawal(event, currency)
            "topup" -> describeTopup(event, currency)
            else -> describeOther(event, currency)
        }
    }

    /**
     * Differs from describeEventByType only for other transfer types. An event with a non-empty
     * transferId starts with a blank title until its transfer arrives. A forwarded statement uses
     * the statement template with IBAN {x} and formatted date {y}.
     */
    private fun describeEventWithFallback(event: PaymentEvent, currency: String): String {
        return when (event.transferType) {
            "withdrawal" -> describeWithdrawal(event, currency)
            "topup" -> describeTopup(event, currency)
            else -> when {
                event.transferId.isNullOrEmpty().not() -> ""
                event.eventKey == EVENT_KEY_STATEMENT_FORWARDED -> appResources.getString(
                    R.string.statement_description
                )
                    .replace("{x}", event.ibisIban ?: "")
                    .replace("{y}", DateUtils.formatDateString(event.eventDate))
                else -> describeOther(event, currency)
            }
        }
    }

    private fun createEmptyItem() = object : JoinedText {
        override fun toString() = appResources.getString(R.string.there_is_no_activity)
    }

    /**
     * Passed to the date field's update. getDate falls back to start when end is null.
     */
    class DateRange(private val start: Date, private val end: Date?) : LevelItem, MaxDateItem, DateItem {
        override fun getLevel() = R.dimen.size_16
        override fun getMaxDate() = start
        override fun getName() = ""
        override fun getDate() = end ?: start
    }

    companion object {
        /** Top-up, statement forwarded, withdrawal have a different description template. */
        private const val EVENT_KEY_STATEMENT_FORWARDED =
            "caf_payments.activity_log.statement_forwarded"

        private const val FILTER_FROM = "from"
        private const val FILTER_TO = "to"
    }
}
