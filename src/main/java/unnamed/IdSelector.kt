/*
 * Function object returning the id of a VAT entry's item, possibly null.
 */
package unnamed

object IdSelector : (VatEntry) -> String? {

    override fun invoke(vatDetails: VatEntry): String? {
        return vatDetails.vatItem.id
    }

}
