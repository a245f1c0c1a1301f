/*
 * Builds the editable rows of an invoice amounts form: plain and required total fields,
 * VAT-labelled totals, and invoice lines with or without delivery-note and item-number cells. Each
 * row keeps its cells as CharSequence values from charSequenceFactory and copies incoming state
 * into them through Updatable.update, then may fire its own subscriptions. An invoice line's
 * update casts one value against several state types in turn, so a single call can carry
 * visibility, line contents, enabled state and delivery data. A VAT cell is either an empty label
 * or a MultipleVatNotifiable that gathers VAT values and keeps their joined text.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.TextSequence
import com.dradenix.billtobox.v2.domain.model.VatList

/**
 * The row classes read args.currencyCode and appResources strings when they are built, so every
 * row from one factory uses the same summary and resources.
 */
class EditAmountsFieldFactory (
    private val charSequenceFactory: CharSequenceFactory,
    private val appResources: ValueHandler,
    private val args: InvoiceSummary,
) {

    fun createField(key: String, name: String, value: CharSequence): FormField =
        newField(key, name, value)

    /**
     * Differs from createField only by marking the field required.
     */
    fun createBoldField(key: String, name: String, value: CharSequence): FormField =
        newField(key, name, value, required = true)

    fun createVatField(key: String, name: String, value: CharSequence): FormField =
        newField(key, vatLabel(name), value)

    private fun createMultipleVATNotifiable(): CharSequence =
        MultipleVatNotifiable()

    /**
     * The delivery variant is chosen when either flag is set. For example, withDeliveryNote=false
     * and withItemNumber=true still builds InvoiceLineWithDeliveryField, whose deliveryNoteNumber
     * is then a plain "". A null vatValue or unitValue leaves that cell at its default, and a cell
     * that is not Updatable ignores the value.
     */
    fun createInvoiceLine(withDeliveryNote: Boolean, withItemNumber: Boolean, plainVat: Boolean, notifiesName: Boolean, vatValue: CharSequence?, unitValue: CharSequence?): VatInvoiceLine {
        val vatInvoiceLine: VatInvoiceLine = if (withDeliveryNote || withItemNumber)
            createInvoiceLineWithDeliveryInfo(withDeliveryNote, withItemNumber, plainVat, notifiesName)
        else
            InvoiceLineField(plainVat, notifiesName)

        vatValue?.let { (vatInvoiceLine.vat as? Updatable)?.update(it) }
        unitValue?.let { (vatInvoiceLine.unit as? Updatable)?.update(it) }

        return vatInvoiceLine
    }

    fun createInvoiceLineWithDeliveryInfo(withDeliveryNote: Boolean, withItemNumber: Boolean, plainVat: Boolean, notifiesName: Boolean): VatInvoiceLine =
        InvoiceLineWithDeliveryField(withDeliveryNote, withItemNumber, plainVat, notifiesName)

    private fun newField(key: String, name: String, value: CharSequence, required: Boolean = false): FormField = TextField(required, key, name, value)

    /**
     * For example, a name of "21%" becomes the document_details_vat text, a space, then "21%".
     */
    private fun vatLabel(name: String): String =
        appResources.getString(R.string.document_details_vat) + " " + name

    private inner class TextField (
        override val isRequired: Boolean,
        override val key: String,
        override val name: String,
        value: CharSequence
    ) : InvoiceTotalItem, EnabledItem, Updatable, Subscribable, ToggleRow {

        /**
         * Stores a String copy of the given text, so later changes to the caller's CharSequence do
         * not reach the field.
         */
        override var value: String = value.toString()
        override var currency: CharSequence = args.currencyCode

        /**
         * Values that are not CharSequence are ignored, but notify still fires.
         */
        override fun update(newValue: Any?, notify: Boolean) {
            if (newValue is CharSequence)
                this.value = newValue.toString()
            if (notify)
                notifyChanged()
        }

        private val subscriptions = SubscriptionFactory.create()

        override fun subscribe(subscription: () -> Unit) = subscriptions.subscribe(subscription)

        override fun notifyChanged() = subscriptions.notifyChanged()
    }

    private open inner class InvoiceLineField(plainVat: Boolean, notifiesName: Boolean) : VatInvoiceLine, Updatable, EnabledItem, ToggleRow, Subscribable {

        private val invoiceLineLabel = appResources.getString(R.string.invoice_line)

        /**
         * The line starts visible and disabled until an update carries a VatActionState or an
         * EnabledState.
         */
        override var visible: Boolean = true

        override var enabled: Boolean = false

        override val key = FieldKeys.invoiceLine
        /**
         * With notifiesName false this is a plain String, so no later update can change it.
         */
        override val fieldName: CharSequence = notifiesName.let {
            when {
                it -> charSequenceFactory.createNotifiableValue("")
                else -> ""
            }
        }

        /**
         * Shares the outer line's subscriptions, so subscribing to name subscribes to the whole
         * line. Its text is computed on each toString: a blank serviceName shows the invoice_line
         * label instead.
         */
        private inner class InvoiceLineDescription : TextSequence, Subscribable {

            private fun content(): CharSequence {
                return if (serviceName.isBlank()) invoiceLineLabel else serviceName
            }

            override fun toString(): String = content().toString()

            override fun subscribe(subscription: () -> Unit) = subscriptions.subscribe(subscription)

            override fun notifyChanged() = subscriptions.notifyChanged()
        }

        override var serviceName: CharSequence = charSequenceFactory.createEmptyValue()
        override var description: CharSequence = charSequenceFactory.createEmptyValue()
        override val name: CharSequence = InvoiceLineDescription()
        /**
         * New lines default to quantity 1, price 0.00 and subtotal 0.00.
         */
        override var quantity: CharSequence = charSequenceFactory.createUpdatableValue("1")
        override var price: CharSequence = charSequenceFactory.createUpdatableValue("0.00")
        override val subtotal: CharSequence = charSequenceFactory.createNotifiableValue("0.00")
        override var unit: CharSequence = charSequenceFactory.createEmptyLabel()
        override var vat: CharSequence = plainVat.let {
            when {
                !it -> charSequenceFactory.createEmptyLabel()
                else -> createMultipleVATNotifiable() // multiple vat accepted
            }
        }

        private val subscriptions = SubscriptionFactory.create()

        override fun subscribe(subscription: () -> Unit) = subscriptions.subscribe(subscription)

        /**
         * Each cast is checked on its own, so a value implementing several of these types updates
         * all the matching parts in this one call.
         */
        override fun update(value: Any?, notify: Boolean) {
            (value as? VatActionState)?.let {
                visible = it.visible
            }

            (value as? VatInvoiceLine)?.let {
                (serviceName as? Updatable)?.update(it.serviceName.toString())
                (description as? Updatable)?.update(it.description.toString())
                (quantity as? Updatable)?.update(it.quantity.toString())
                (price as? Updatable)?.update(it.price.toString())
                (subtotal as? Updatable)?.update(it.subtotal.toString())
                (unit as? Updatable)?.update((it.unit as? HasObjValue)?.objValue)
                // Unwraps the source VAT: a single object for HasObjValue, the item list for
                // HasObjValues, otherwise the cell itself. A list arriving at a
                // MultipleVatNotifiable replaces its items.
                val vatValue: Any? = when (it.vat) {
                    is HasObjValue -> (it.vat as HasObjValue).objValue
                    is HasObjValues -> (it.vat as HasObjValues).items
                    else -> it.vat
                }
                (vat as? Updatable)?.update(vatValue)
            }

            (value as? EnabledState)?.enabled?.let {
                // A null enabled leaves the flag unchanged.
                enabled = it
            }

            // Subscribers are notified once, after all the parts have been copied.
            if (notify)
                notifyChanged()
        }

        override fun notifyChanged() = subscriptions.notifyChanged()
    }

    private open inner class InvoiceLineWithDeliveryField(withDeliveryNote: Boolean, withItemNumber: Boolean, plainVat: Boolean, notifiesName: Boolean) : InvoiceLineField(plainVat, notifiesName), DeliveryInfo {

        /**
         * When the flag is off this is a plain "", which the Updatable cast in update skips.
         */
        override var deliveryNoteNumber: CharSequence = withDeliveryNote.let {
            when {
                it -> charSequenceFactory.createUpdatableValue("")
                else -> ""
            }
        }
        override var itemNumber: CharSequence = withItemNumber.let {
            when {
                it -> charSequenceFactory.createEmptyValue()
                else -> ""
            }
        }

        override fun update(value: Any?, notify: Boolean) {
            // The base update runs first without notifying; subscribers are notified after the
            // delivery note and item number are copied.
            super.update(value, false)

            (value as? DeliveryInfo)?.let {
                (deliveryNoteNumber as? Updatable)?.update(it.deliveryNoteNumber.toString())
                (itemNumber as? Updatable)?.update(it.itemNumber.toString())
            }

            if (notify)
                notifyChanged()
        }
    }

    /**
     * Not an inner class, so it uses no factory state and keeps its own subscriptions.
     */
    private class MultipleVatNotifiable : VatList, HasObjValues, Updatable, Subscribable {

        private val subscriptions = SubscriptionFactory.create()
        var text: String = ""
        override var items: ArrayList<CharSequence> = ArrayList()
        /**
         * Items that are not IdentifiedItem are dropped; items [x with id 3, "y"] give [3].
         */
        override val vatIds: Any
            get() = items.mapNotNull { (it as? IdentifiedItem)?.id }

        override fun update(value: Any?, notify: Boolean) {
            (value as? HasObjValue)?.let {
                // Equal values are added once. With items ["A"], an objValue "A" leaves text "A";
                // an objValue "B" makes text "A, B".
                if (!items.contains(it.objValue))
                    items.add(it.objValue)

                text = items.joinToString { v -> v.toString() }
            }
            // Replaces the whole list instead of merging into it. Like the HasObjValue branch,
            // this rebuilds text from the new items.
            if (value is List<*>) {
                // An empty list clears the items and makes text "".
                items.clear()
                // a list whose first element is not a CharSequence leaves the items empty
                @Suppress("UNCHECKED_CAST")
                val vatItems = value.takeIf { it.isEmpty() || it.first() is CharSequence } as List<CharSequence>?
                items.addAll(vatItems ?: emptyList())
                text = items.joinToString { v -> v.toString() }
            }
            if (notify)
                notifyChanged()
        }

        /**
         * Returns the text stored by the last update; changing items directly does not change it
         * until the next update.
         */
        override fun toString(): String = text

        override fun subscribe(subscription: () -> Unit) = subscriptions.subscribe(subscription)

        override fun notifyChanged() = subscriptions.notifyChanged()
    }
}
