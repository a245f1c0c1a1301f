package unnamed

import com.dradenix.billtobox.models.VAT.VatItem

/** Turns the company's VAT setup into the options of a document's VAT dropdown. */
object VatItemMapper {

    /**
     * One option per VAT item, in the same order. With the VAT setup table enabled an option
     * shows its code next to the rate ("S 21%"), otherwise only the rate ("21%"). The item whose
     * default_value is "true" is the one preselected for new lines.
     */
    fun map(items: List<VatItem>, vatSetupTableEnabled: Boolean): List<VatEntry> =
        items.map { item ->
            val rate = "${item.value.orEmpty()}%"
            val code = item.code
            val text = if (vatSetupTableEnabled && !code.isNullOrBlank()) "$code $rate" else rate
            VatOption(item, text)
        }

    /**
     * Also a [NumberField], an [IValueField] and a [RatedItem] (and an [IdentifiedItem] by its id): its value and rate are the item's percentage ("" when
     * the item has none), which the document-details factory uses to compute and show VAT rows.
     */
    private class VatOption(override val vatItem: VatItem, private val text: String) : VatEntry, NumberField, RatedItem, IdentifiedItem, IValueField {
        /** Also its [IdentifiedItem] id: the lines and summaries find their rate among the options by it. */
        override val id: String get() = vatItem.id.orEmpty()
        override val value: String get() = vatItem.value.orEmpty()
        override val rate: String get() = vatItem.value.orEmpty()
        override val label: String? get() = text
        override val isSelected: Boolean get() = vatItem.defaultValue.toBoolean()
        override val length: Int get() = text.length
        override fun get(index: Int): Char = text[index]
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)
        override fun toString(): String = text
    }
}
