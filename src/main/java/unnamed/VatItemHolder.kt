package unnamed

import com.dradenix.billtobox.models.VAT.VatItem

/** A chosen VAT that keeps the company's VAT item it was made from (its code, rate, ...). */
interface VatItemHolder {
    val vatItem: VatItem?
}
