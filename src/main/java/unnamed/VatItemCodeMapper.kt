/*
 * Function object returning a VAT item's code as a CharSequence.
 */
package unnamed

import com.dradenix.billtobox.models.VAT.VatItem

object VatItemCodeMapper : (VatItem) -> CharSequence {

    override fun invoke(item: VatItem): CharSequence {
        return item.code
    }

}
