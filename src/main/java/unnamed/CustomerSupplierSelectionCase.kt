/*
 * Turns the selected customer or supplier items into bulk actions for a selection toolbar.
 * publishActions posts a two-slot list to result, with delete first and merge second, and null in
 * a slot whose action does not apply. The merge action builds its candidates through its owner on
 * each request. Each candidate lists the other selected ids as the ones merged into it. type picks
 * the merge label, and it also decides whether candidates show customer or supplier numbers.
 */
package unnamed

import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.HasCustomerSupplierDTO
import com.dradenix.billtobox.v2.domain.model.DescriptionText
import com.dradenix.billtobox.v2.domain.model.IBulkSelectionItem
import com.dradenix.billtobox.v2.domain.model.MessageText

class CustomerSupplierSelectionCase
constructor(
    val appResources: ValueHandler,
    val type: PartyType
) {
    // This is the backing state for result, which returns the same object, so observers of result
    // see every list that publishActions posts.
    private val actions = MutableState<List<DescriptionText?>>()
    val result: MutableState<List<DescriptionText?>>
        get() = actions

    // Uses customerNumber for customers and supplierNumber for suppliers. An item without the DTO
    // gets null, which MergeableItem.number shows as an empty string.
    private fun createMergableItem(
        it: PartyItem,
        isCustomer: Boolean,
        all: List<PartyItem>
    ): MessageText =
        MergeableItem(
            item = it,
            customerNumber = if (isCustomer) (it as? HasCustomerSupplierDTO)?.customerSupplierDTO?.customerNumber else (it as? HasCustomerSupplierDTO)?.customerSupplierDTO?.supplierNumber,
            items = all,
            isCustomer = isCustomer
        )

    // The label is the localized text followed by the count, so three deletable items give
    // "<delete text> (3)".
    private fun createDeletable(deletableItems: List<PartyItem>): DescriptionText =
        DeleteAction(
            label = "${
                appResources.getString(
                    R.string.delete
                )
            } (${deletableItems.size})", items = deletableItems
        )

    private fun createMerge(mergableItems: List<PartyItem>): DescriptionText =
        MergeAction(
            label = "${
                appResources.getString(
                    if (type == PartyType.Customer) R.string.merge_customers else R.string.merge_suppliers
                )
            } (${mergableItems.size})",
            items = mergableItems,
            owner = this,
            isCustomer = type == PartyType.Customer
        )

    fun publishActions(items: List<PartyItem>) {
        // The cast is unchecked, so every item must implement HasCustomerSupplierDTO or a
        // ClassCastException is thrown. A null deletable flag counts as not deletable.
        val deletable = items.filter {
            (it as HasCustomerSupplierDTO).customerSupplierDTO.deletable == true
        }
        // Slot positions are fixed: index 0 is delete and index 1 is merge. Merge appears only for
        // two or more items, and it covers all of them, deletable or not. One deletable item gives
        // [delete, null], and an empty selection gives [null, null].
        actions.postValue(
            arrayListOf(
                if (deletable.isNotEmpty()) createDeletable(deletable) else null,
                if (items.size > 1) createMerge(items) else null
            )
        )
    }

    private class DeleteAction(
        val label: String,
        val items: List<PartyItem>,
    ) : IBulkSelectionItem {
        override fun getIcon(): Int = R.drawable.btb_icon_delete

        override val value: String
            get() = label

        override fun getAction(): FabAction = FabAction.Delete

        override fun getTexts(): List<String> = items.map { it.id.toString() }

        override fun toString(): String = label
    }

    private class MergeableItem(
        private val item: PartyItem,
        private val customerNumber: String?,
        private val items: List<PartyItem>,
        val isCustomer: Boolean,
    ) : MessageText, MergeCandidate {
        val name: String = item.name.toString()
        val number: String
            get() = customerNumber ?: ""
        override val id: CharSequence = item.id
        val state: Alignment
            get() = Alignment.Start

        // ids of every other selected item, i.e. the ones merged into this one
        override fun getMergeIds(): List<String> = items.mapNotNull {
            // The check uses ==, so with selection [A, B, C] and item B the result is A's and C's
            // ids. Any entry equal to item is skipped as well.
            if(it == item) null
            else it.id.toString()
        }

        override fun getType(): PartyType = when(isCustomer){
            true -> PartyType.Customer
            false -> PartyType.Supplier
        }

        override fun displayName(): String = name

        override fun getLabel(): String = name

        // The number of selected items merged into this one.
        override val count: Int
            get() = getMergeIds().size

        override fun toString(): String = name
    }

    private class MergeAction(
        val label: String,
        val items: List<PartyItem>,
        val owner: CustomerSupplierSelectionCase,
        val isCustomer: Boolean,
    ) : IBulkSelectionItem, MergeGroup {
        override fun getIcon(): Int = R.drawable.btb_ic_save_send

        override val value: String
            get() = label

        override fun getAction(): FabAction = FabAction.Merge

        override fun getTexts(): List<String> = items.map { it.id.toString() }

        override fun toString(): String = label

        /**
         * Candidates are rebuilt on every call, one for each selected item, and each one shares
         * the full items list.
         */
        override fun getMergeableItems(): List<MessageText> = items.map { owner.createMergableItem(it, isCustomer, items) }
    }
}
