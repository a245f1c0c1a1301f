/*
 * Holds invoice lines as a mutable list, together with string totals for the prepaid amount, open
 * balance, total amount and total excluding VAT, and is made Parcelable through the Parcelize
 * plugin.
 */
package com.dradenix.billtobox.v2.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.InvoiceLine
import unnamed.OpenBalanced
import unnamed.PrepaidAmountHolder
import unnamed.TotalAmountHolder
import unnamed.TotalVatExclHolder

@Parcelize
class InvoiceLineParcelizeListDO(
    override var prepaidAmount: String,
    override var openBalance: String,
    override val totalAmount: String,
    override val totalVATExcl: String
) : ArrayList<InvoiceLine>(), PrepaidAmountHolder, OpenBalanced, TotalAmountHolder, TotalVatExclHolder, Parcelable {


    /**
     * Changes this object in place and returns the same instance; any argument left out keeps its
     * current value.
     */
    fun edit(
        prepaidAmount: String = this.prepaidAmount,
        openBalance: String = this.openBalance
    ): InvoiceLineParcelizeListDO {
        this.prepaidAmount = prepaidAmount
        this.openBalance = openBalance
        return this

    }

}
