/*
 * Binds one invoice line to a row of editable fields and turns user input into events for a single
 * clickHandler callback. Text watchers and buttons read the currently bound item and send
 * TextChangeAction, ItemAction or ItemCallbackAction values that carry a FieldKeys value. The
 * description field is the exception: it updates its value directly when that value is Updatable.
 * bind rewires the listeners, copies the line's values into the fields, and subscribes to the
 * line's observable parts so that later changes redraw the name, unit, subtotal, VAT,
 * classification code and expansion state. The nested VATAdapter switches one container between a
 * plain VAT text cell and a list of VAT rows, and close releases the subscriptions made through
 * bind.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.VatList
import com.dradenix.billtobox.v2.presentation.widget.AppEditText
import com.dradenix.billtobox.v2.presentation.widget.AppLinearLayout

/**
 * Until bind runs, item is null, so every text watcher and the focus listener send nothing, and
 * the buttons have no click listeners yet.
 */
abstract class InvoiceLineHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    BindableHolder<VatInvoiceLine>, Subscribable.CheckBoxListener, ItemBinder {

    private val serviceNameEdit = itemView.findViewById<AppEditText>(R.id.edtServiceName)
    private val quantityEdit = itemView.findViewById<AppEditText>(R.id.edtQuantity)
    private val priceEdit = itemView.findViewById<AppEditText>(R.id.edtPrice)
    private val descriptionEdit = itemView.findViewById<AppEditText>(R.id.edtDescription)
    private val serviceNameLabel = itemView.findViewById<View>(R.id.lServiceName)
    private val descriptionLabel = itemView.findViewById<View>(R.id.lDescription)
    private val quantityLabel = itemView.findViewById<View>(R.id.lQuantity)
    private val priceLabel = itemView.findViewById<View>(R.id.lPrice)
    private val subtotalText = itemView.findViewById<TextView>(R.id.txtSubtotal)
    private val nameText = itemView.findViewById<TextView>(R.id.txtName)
    private val subtotalLabel = itemView.findViewById<View>(R.id.lSubtotal)
    private val dropDownButton = itemView.findViewById<View>(R.id.btnDropDown)
    private val deleteButton = itemView.findViewById<View>(R.id.btnDelete)
    private val duplicateButton = itemView.findViewById<View>(R.id.btnDuplicate)
    private val unitLabel = itemView.findViewById<View>(R.id.lUnit)
    private val vatLabel = itemView.findViewById<View>(R.id.lVAT)
    private val addToCatalogButton = itemView.findViewById<View>(R.id.btnAddToProductCatalog)
    private val vatContainer = itemView.findViewById<ViewGroup>(R.id.vVAT)
    private val unitText = itemView.findViewById<TextView>(R.id.btnUnit)
    private val classificationLabel = itemView.findViewById<View>(R.id.lClassificationCode)
    private val classificationEdit = itemView.findViewById<AppEditText>(R.id.edtClassificationCode)
    /**
     * Holds every subscription made through subscribeTo and addSubscription, so close can release
     * them together.
     */
    private val subscriptions = Subscribable.SubscriptionHolder()
    /**
     * Starts as a no-op handler, so events raised before a real handler is assigned are dropped.
     */
    override var clickHandler: (ClickEvent) -> Unit = DefaultUnitHandler
    /**
     * Built eagerly but creates no VAT view until bindVat first runs, because its views are lazy.
     */
    private val vatAdapter = VATAdapter(vatContainer)

    /**
     * Read at event time by the watchers and replaced on each bind, so events always refer to the
     * most recently bound line.
     */
    var item: VatInvoiceLine? = null

    init {
        serviceNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                item?.let { invoiceLine ->
                    clickHandler(TextChangeAction(invoiceLine, FieldKeys.serviceName, editable.toString()))
                }
            }
        })

        quantityEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                item?.let { invoiceLine ->
                    clickHandler(TextChangeAction(invoiceLine, FieldKeys.quantity, editable.toString()))
                }
            }
        })

        priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                item?.let { invoiceLine ->
                    clickHandler(TextChangeAction(invoiceLine, FieldKeys.price, editable.toString()))
                }
            }
        })

        descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // No event is raised for the description. The new text goes straight into the
                // line's description only when that value is Updatable, and is ignored otherwise,
                // including when no line is bound.
                val description = item?.description

                if (description is Updatable) {
                    description.update(editable?.toString())
                }
            }
        })

        classificationEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Unlike the other fields, this event also carries the edit view itself, so the
                // handler can act on the field.
                item?.let { invoiceLine ->
                    clickHandler(TextChangeAction(invoiceLine, FieldKeys.classificationCode, editable.toString(), classificationEdit))
                }
            }
        })

        // Losing focus ends classification editing with an ItemAction whose extra argument is
        // false; gaining focus sends nothing.
        classificationEdit.setOnFocusChangeListener(this::onClassificationFocusChange)

        val editorActionListener = EditorActionListener()

        // The classification field is left out of this loop and keeps its default editor action
        // handling.
        for (edit in arrayOf(serviceNameEdit, quantityEdit, priceEdit, descriptionEdit)) {
            edit.setOnEditorActionListener(editorActionListener)
        }

        // Hidden from construction; setExpanded later shows it only after bind has enabled it.
        classificationLabel.visibility = View.GONE

        // Rows start collapsed, so a new holder shows only its name row until the bound item's
        // expansion state arrives.
        setExpanded(false)
    }

    private fun onAddToCatalogClick(item: VatInvoiceLine, it: View) {
        clickHandler(ItemAction(item, FieldKeys.addToProductCatalog))
    }

    private fun onUnitClick(item: VatInvoiceLine, v: View) {
        clickHandler(ItemAction(item, FieldKeys.unit, v))
    }

    private fun onClassificationFocusChange(view: View, hasFocus: Boolean) {
        item?.let {
            if (!hasFocus) {
                clickHandler(ItemAction(it, FieldKeys.classificationCode, false))
            }
        }
    }

    /**
     * The arrow and the name text both send toggleLine; the visible change is driven by the item's
     * own expansion state, not applied here.
     */
    private fun onDropDownClick(item: VatInvoiceLine, v: View) {
        clickHandler(ItemAction(item, FieldKeys.toggleLine))
    }

    private fun onDeleteClick(item: VatInvoiceLine, v: View) {
        clickHandler(ItemAction(item, FieldKeys.delete))
    }

    private fun onDuplicateClick(item: VatInvoiceLine, v: View) {
        clickHandler(ItemAction(item, FieldKeys.duplicate))
    }

    private fun onNameClick(item: VatInvoiceLine, v: View) {
        clickHandler(ItemAction(item, FieldKeys.toggleLine))
    }

    /**
     * Rotates the arrow to 180 degrees when open and back to 0 when closed, and switches every
     * field label between VISIBLE and GONE; the arrow itself is never hidden.
     */
    private fun setExpanded(expanded: Boolean) {
        dropDownButton.rotation = if (expanded) 180.0f else 0.0f

        val visibility = if (expanded) View.VISIBLE else View.GONE

        priceLabel.visibility = visibility
        quantityLabel.visibility = visibility
        descriptionLabel.visibility = visibility
        serviceNameLabel.visibility = visibility
        unitLabel.visibility = visibility
        vatLabel.visibility = visibility
        subtotalLabel.visibility = visibility

        // The classification label is shown only while enabled and expanded; when disabled, it
        // is hidden.
        if (classificationLabel.isEnabled) {
            classificationLabel.visibility = if (expanded) View.VISIBLE else View.GONE
        } else {
            classificationLabel.visibility = View.GONE
        }
    }

    /**
     * Calls the holder's member extension with subscriptions as dispatch receiver and the given
     * Subscribable as extension receiver, so this subscription is stored with the rest.
     */
    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        with(subscriptions) {
            this@addSubscription.addSubscription(subscription)
        }
    }

    /**
     * Compares string forms, so a bound value of "12" against a field already showing "12" is
     * skipped even when the CharSequence types differ, which leaves text the user is typing
     * untouched.
     */
    fun setTextIfChanged(view: AppEditText, value: CharSequence) {
        if (value.toString() != view.text?.toString()) {
            // Just update text without notifying
            view.setTextWithoutNotify(value)
        }
    }

    /**
     * Releases every stored subscription; listeners set on the views stay attached.
     */
    override fun close() {
        subscriptions.close()
    }

    /**
     * Each call replaces the click listeners and VAT callbacks with lambdas that capture this
     * item, so a recycled holder does not report the previous line from those controls.
     */
    override fun bind(item: VatInvoiceLine) {

        // Assigned before any field text is written, so a watcher fired during binding reads this
        // line rather than the previous one.
        this.item = item

        nameText.setOnClickListener { v -> onNameClick(item, v) }
        dropDownButton.setOnClickListener { v -> onDropDownClick(item, v) }
        deleteButton.setOnClickListener { v -> onDeleteClick(item, v) }
        duplicateButton.setOnClickListener { v -> onDuplicateClick(item, v) }
        unitText.setOnClickListener { v -> onUnitClick(item, v) }
        vatAdapter.viewCallback = { view: View -> clickHandler(ItemAction(item, FieldKeys.vat, view)) }
        vatAdapter.closeCallback = { clickHandler(ItemCallbackAction(item, FieldKeys.vat)) }
        addToCatalogButton.setOnClickListener { v -> onAddToCatalogClick(item, v) }

        setTextIfChanged(priceEdit, item.price)
        setTextIfChanged(quantityEdit, item.quantity)
        setTextIfChanged(descriptionEdit, item.description)
        setTextIfChanged(serviceNameEdit, item.serviceName)
        setTextIfChanged(classificationEdit, item.classificationCode)

        deleteButton.isEnabled = item.isDeletable

        // The enabled flag must be set before the subscription below calls setExpanded, which
        // reads it to decide whether to show this label.
        classificationLabel.isEnabled = (item.classificationCode as? Enableable)?.isVisible == true

        // Each subscribeTo links one observable value to its view; a value that is not
        // Subscribable is passed as null.
        subscribeTo(item.name as? Subscribable) {
            nameText.text = item.name
        }

        subscribeTo(item.unit as? Subscribable) {
            unitText.text = item.unit
        }

        subscribeTo(item.subtotal as? Subscribable) {
            subtotalText.text = item.subtotal
        }

        subscribeTo(item.vat as? Subscribable) {
            vatAdapter.bindVat(item.vat)
        }

        subscribeTo(item.classificationCode as? Subscribable) {
            setTextIfChanged(classificationEdit, item.classificationCode)
        }

        // Expansion is read from the line itself, so setExpanded follows the item's state rather
        // than the toggle clicks.
        subscribeTo(item as? Subscribable) {
            setExpanded(item.isExpanded)
        }
    }

    /**
     * Delegates to the shared holder, so close also covers subscriptions made through this method.
     */
    override fun subscribeTo(source: Subscribable?, subscription: () -> Unit) {
        subscriptions.subscribeTo(source, subscription)
    }

    /**
     * Adapter to prepare view items for VAT Adapter
     *
     *
     * Currently, it supports a mode when we combine multiple VAT items into the singe cell.
     */
    class VATAdapter(private val parent: ViewGroup) {

        /**
         * Created and attached to the container on first use only. A line whose VAT is never a
         * VatList never inflates the multiple layout, and the reverse also holds.
         */
        private val singleView by lazy {
            val view = createSingleLayout()
            parent.addView(view)
            view
        }

        private val multipleView by lazy {
            val view = createMultipleLayout()
            parent.addView(view)
            view
        }

        /**
         * Reading this forces multipleView into existence, because the row list lives inside it.
         */
        private val contentHolder: ListHolder by lazy {
            ListHolder(multipleView.findViewById(R.id.content))
        }

        private fun getOriginalNumberView(): View {
            return parent.inflateView(R.layout.item_original_invoice_number)
        }

        private fun createMultipleLayout(): View {
            val view = parent.inflateView(R.layout.layout_multiple_vat)

            view.findViewById<View>(R.id.btnClose)
                .setOnClickListener { closeCallback() }

            // Both click handlers read the callback properties at click time, so lambdas the
            // holder assigns on later binds also apply to views built earlier.
            view.setOnClickListener { viewCallback(view) }

            return view
        }

        private fun createSingleLayout(): View {
            val view = parent.inflateView(R.layout.layout_single_vat)
            view.setOnClickListener { v -> viewCallback(v!!) }
            return view
        }

        /**
         * No-op defaults until the holder assigns real callbacks in bind.
         */
        var viewCallback: (View) -> Unit = DefaultViewAction
        var closeCallback: () -> Unit = DefaultAction

        private fun bindVats(vatList: VatList) {
            // Requests one row per VAT entry: three entries give rows indexed 0 to 2, each filled
            // by VatItemBinder.
            contentHolder.bindRows(vatList.items.size, create = { getOriginalNumberView() }, bind = VatItemBinder(vatList))

            // The shared close button shows only when the list has at least one entry.
            multipleView.findViewById<View>(R.id.btnClose).setVisibleOrGone(
                !vatList.items.isEmpty()
            )
        }

        private fun setPlainText(string: CharSequence) {
            (singleView as TextView).text = string
        }

        /**
         * Reading the view for the chosen kind creates it if needed. The loop then hides every
         * other child of the container; for example, switching from a list to a plain value hides
         * the list view and shows the single view.
         */
        fun bindVat(vat: CharSequence) {
            if (vat is VatList) {
                bindVats(vat)
            } else {
                setPlainText(vat)
            }
            // Only the view of this kind shows; the other one, when already added, is hidden.
            val shown = if (vat is VatList) multipleView else singleView
            for (i in 0 until parent.childCount) parent.getChildAt(i).let { it.setVisibleOrGone(it === shown) }
        }

        private object DefaultViewAction : (View) -> Unit {
            override fun invoke(p1: View) {}
        }

        private object DefaultAction : () -> Unit {
            override fun invoke() {}
        }

        /**
         * Fills one row per index. Rows after the first get a top margin of R.dimen.size_4 to
         * space them from the row above, while index 0 keeps the margin from its layout.
         */
        private class VatItemBinder(private val vatList: VatList) : (Int, View) -> Unit {
            override fun invoke(index: Int, view: View) {
                val pair = vatList.items[index]

                val layout = view as AppLinearLayout

                val textView = view.findViewById<TextView>(R.id.txtItem)
                textView.text = pair
                val closeLabel = view.findViewById<View>(R.id.lbClose)
                // Each row's own close label is hidden; closing goes through the shared button in
                // the multiple layout instead.
                closeLabel.setGone()

                if (index >= 1) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.topMargin =
                        layout.resources.getDimensionPixelSize(R.dimen.size_4)

                    view.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * No-op handler that stays in place until a real handler is assigned to clickHandler.
     */
    private object DefaultUnitHandler : (ClickEvent) -> Unit {
        override fun invoke(p1: ClickEvent) {
        }
    }

}
