/*
 * Edits a list of original invoice numbers shown as items in a ConstraintLayout laid out by a Flow
 * helper, and tapping an item removes it. Items that reach applyItems before initViews has built
 * the adapter wait in pendingItems and are handed over once the adapter exists, so they are not
 * lost to call order. setCustomerId switches between a warning and the match button, and that
 * button sends the customer id and the current item ids to onSearch. getFieldValues turns the held
 * items into a map for submission, and validate marks the container activated when it holds no
 * values.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.dradenix.billtobox.R
import unnamed.ItemOriginalInvoiceNumberBinding
import unnamed.StateOriginalInvoiceNumberBinding
import com.dradenix.billtobox.v2.presentation.model.InvoiceNumber

class OriginalInvoiceNumbersEditableFieldState : ViewState<StateOriginalInvoiceNumberBinding>(), EditableField, ValidationSource, Validatable,
    CustomerIdReceiver, SearchableField, OnSearchField, Updatable {

    class ItemAdapter(
        private val container: ConstraintLayout,
        private val flow: Flow
    ) : BaseItemAdapter<CharSequence>(container, flow) {

        inner class ItemHolder(parent: ViewGroup,
                                val binding: ItemOriginalInvoiceNumberBinding = parent.viewBinding(ItemOriginalInvoiceNumberBinding::inflate)
        ) : BaseHolder(binding.root), BindableHolder<CharSequence> {
            var text: CharSequence? = null

            override fun bind(item: CharSequence) {
                text = item
                this.binding.itemText.text = item
                // Tapping an item removes it from the list
                this.binding.root.setOnClickListener { removeItem(it) }
            }

            /**
             * Uses the item's id when the text is an IdentifiedItem, and otherwise the text's
             * string form.
             */
            fun getItemId(): CharSequence = (text as? IdentifiedItem)?.id ?: "${text}"
        }

        override fun createViewHolder(parent: ViewGroup) = ItemHolder(parent)

        /**
         * The container is activated only when empty. For example, no values sets isActivated to
         * true and returns false, which validate passes on as a failed check.
         */
        fun refreshActivation(): Boolean {
            val hasValues = hasValues()
            container.isActivated = !hasValues
            return hasValues
        }

        /**
         * Holders that are not ItemHolder are skipped: the labelled return moves on to the next
         * element rather than leaving buildList.
         */
        fun getValues() = buildList {
            getItems().forEach {
                add((it as? ItemHolder)?.getItemId()?.toString() ?: return@forEach)
            }
        }

        /**
         * Unlike getValues, this assumes every holder is an ItemHolder. Holders whose text is
         * still null are left out.
         */
        fun getInvoiceNumbers() = buildList {
            getItems().forEach {item ->
                val holder = item as ItemHolder
                add(holder.text ?: return@forEach)
            }
        }

        fun hasValues() = getValues().isNotEmpty()

        /**
         * Removes the view from three places that must stay in step: the Flow's referenced ids,
         * the item list (matched by itemView), and the container. It then requests layout so the
         * Flow reflows.
         */
        private fun removeItem(view: View) {
            flow.referencedIds = flow.referencedIds.filter { it != view.id }.toIntArray()
            getItems().find {it.itemView == view }?.let {
                getItems().remove(it)
            }
            container.removeView(view)
            flow.requestLayout()
        }
    }

    override val binding: StateOriginalInvoiceNumberBinding by viewBinding(StateOriginalInvoiceNumberBinding::inflate)

    /**
     * Stays null until initViews builds it. Readers use ?. and fall back when it is absent.
     */
    private var itemAdapter: ItemAdapter? = null
    /**
     * Items received while the adapter does not exist yet. initViews applies them and then clears
     * this field.
     */
    private var pendingItems: List<CharSequence>? = null

    override var onSearch: OnSearchResult = { _, _ -> }
    private var customerId: String = ""
    /**
     * When true, updateTitle appends " *" to the field name.
     */
    private var required = false

    private fun updateTitle() {
        val resources = this.binding.root.resources
        val title = resources.getString(R.string.original_invoice_number)
        this.binding.txtFieldName.text = if (required) "$title *" else title
    }

    override fun initViews() {
        itemAdapter = ItemAdapter(this.binding.clItems, this.binding.flow)
        binding.btnClickToMatch.setOnClickListener(this::onConfirmClick)
        // The match button starts hidden and only appears once setCustomerId receives a non-blank
        // id.
        setItemsVisible(false)
        pendingItems?.let {
            itemAdapter?.setItems(it)
            pendingItems = null
        }
    }

    /**
     * Counts as empty both when the adapter is missing and when it holds no values.
     */
    override fun isFieldEmpty() = itemAdapter?.hasValues()?.not() ?: true

    /**
     * Only FlagSource data is used. Anything else is ignored, and so is customValue.
     */
    override fun update(data: Any?, customValue: Boolean) {
        (data as? FlagSource)?.let {
            required = it.isRequired()
            updateTitle()
        }
    }

    override fun setCustomerId(customerId: String) {
        this.customerId = customerId
        // A blank id shows the warning and hides the match button. A non-blank id does the
        // reverse.
        setItemsVisible(!customerId.isNullOrBlank())
    }

    override fun applyItems(update: ItemsUpdate?) {
        val itemList = (update as? ItemsList) ?: return
        val items = itemList.getItems()
        // When itemAdapter is still null, the items are kept in pendingItems for initViews to
        // apply.
        this.itemAdapter?.setItems(items) ?: run {
            pendingItems = items
        }
    }

    /**
     * Each item must be an InvoiceNumber. Its id is the map key, so two items with id "7" leave
     * one entry, holding the later item's date and number.
     */
    override fun getFieldValues() = hashMapOf<String, Any?>().apply {
        itemAdapter?.getInvoiceNumbers()?.forEach {
            val number = it as InvoiceNumber
            put(number.id, mapOf(
                "invoice_date" to number.invoiceDate,
                "invoice_number" to number.invoiceNumber
            ))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConfirmClick(view: View) {
        // Without an adapter, the search still fires, with an empty list.
        val items = (itemAdapter?.getValues() ?: emptyList())
        onSearch(customerId, items)
    }

    private fun setItemsVisible(visible: Boolean) {
        this.binding.txtWarning.setVisibleOrGone(!visible)
        this.binding.btnClickToMatch.setVisibleOrGone(visible)
    }

    /**
     * Passes while no adapter exists yet.
     */
    override fun validate() = itemAdapter?.refreshActivation() ?: true
}
