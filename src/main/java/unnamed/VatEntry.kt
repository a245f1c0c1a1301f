package unnamed

import com.dradenix.billtobox.models.VAT.VatItem

/**
 * One VAT rate offered in a document's VAT dropdown; its text is what the dropdown shows.
 */
interface VatEntry : CharSequence {
    /** The id of the VAT rate, sent as vat_id. */
    val id: String?

    /** The percentage as text, for example "21". */
    val value: String?

    /** The label shown next to the VAT amount line. */
    val label: String?

    /** The company's VAT setup entry this option stands for. */
    val vatItem: VatItem

    /** True for the option preselected for new lines. */
    val isSelected: Boolean
}
