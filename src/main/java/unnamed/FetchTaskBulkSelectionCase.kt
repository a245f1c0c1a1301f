/*
 * Builds the bulk actions offered for the tasks currently checked in the task repository and
 * publishes them to bulkSelections. invoke starts from the factory's base actions, adds an
 * approve-payment entry when any selected task has type "allow_payment", and adds a shares item
 * when any has a non-blank title. The approve-payment entry totals the invoice amounts of those
 * tasks and carries their count, ids, a FAB action and a view id.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.HasTaskDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.TextSequence

class FetchTaskBulkSelectionCase constructor(
    private val appResources: ValueHandler,
    private val textFormatter: TextFormatter,
    private val taskRepo: TaskRepository,
    private val bulkSelectionsFactory: BulkSelectionsFactory
) {
    /**
     * Observable holder of the latest action list; only invoke writes it.
     */
    val bulkSelections = MutableState<List<DescriptionText?>?>()

    private fun createApprovePayment(withApprovePayments: List<ResultsRepository>): DescriptionText {
        val finalValue = appResources.getString(R.string.approve_payment_inbound_invoice)

        // The currency ends up as that of the last task, and amounts are added without conversion:
        // 10.0 and 5.5 in EUR give 15.5 formatted as EUR.
        var currency: String? = ""
        var totalAmount = 0.0
        withApprovePayments.forEach {
            val properties = (it as HasTaskDTO).taskDTO.body?.properties
            currency = properties?.invoiceCurrency
            // A task with no amount adds 0.0.
            totalAmount += properties?.invoiceAmountNumber ?: 0.0
        }

        val amountStr = textFormatter.formatAmount(totalAmount, currency)

        return object : DescriptionText, TextSequence, CountDescription, AmountDescription, NumberedDescription, TaskIdsDescription {
            override val value = finalValue
            override val totalAmount = amountStr
            override val number = withApprovePayments.size
            // A getter, so the id list is rebuilt on every read.
            override val taskIds get() = withApprovePayments.map { it.id.toString() }
            override fun get() = FabAction.ApprovePayment
            override fun getCount2() = R.id.btb_mark_as_paid
            override val count = withApprovePayments.size

            override fun toString(): String {
                return value
            }
        }
    }

    suspend operator fun invoke() {
        // Returns without publishing when the repository is not an ItemSelector, has no checked
        // list, or its first item is not a ResultsRepository; an empty selection still publishes
        // the base actions.
        val entTasks = (taskRepo.getTasks() as? ItemSelector)
            ?.getCheckedItems()
            ?.let {
                @Suppress("UNCHECKED_CAST")
                if (it.isEmpty() || it.first() is ResultsRepository) it as List<ResultsRepository>
                else null
            } ?: return

        val bulkSelectionItems = bulkSelectionsFactory.createActions()

        val withApprovePayments = mutableListOf<ResultsRepository>()
        val withShares = mutableListOf<ResultsRepository>()
        entTasks.forEach {
            // Every selected item must also implement HasTaskDTO, since this cast throws
            // otherwise.
            if ((it as HasTaskDTO).taskDTO.type == "allow_payment") {
                withApprovePayments.add(it)
            }

            // Items that are not ResultsReader simply never join the shares group.
            val title = (it as? ResultsReader)?.title
            if (title != null && !title.isNullOrBlank()) {
                withShares.add(it)
            }
        }


        if (withApprovePayments.isNotEmpty()) {
            bulkSelectionItems.add(createApprovePayment(withApprovePayments))
        }

        if (withShares.isNotEmpty()) {
            // The factory receives the list built so far, which already holds the approve-payment
            // entry when one was added.
            bulkSelectionItems.add(bulkSelectionsFactory.createSharesItem(withShares, bulkSelectionItems))
        }

        // Published order is base actions, then approve payment, then shares.
        bulkSelections.setLiveDataValue(bulkSelectionItems)
    }
}
