package unnamed

import com.dradenix.billtobox.R

/** The cards of the "to pay" tab: its top card lists the suppliers the company owes most. */
class ToPaySummaryAdapter : SummaryAdapter() {
    override fun bindTopCustomerSuppliers(holder: TopCustomerSuppliersHolder, item: TopCustomerSuppliersItem) {
        holder.bindCustomerSuppliers(
            R.string.dashinv_top_suppliers,
            R.string.dashinv_no_suppliers,
            R.drawable.btb_arrow_up,
            item,
            onSeeAllClick = { eventListener(SummaryEvent.SeeAllClicked(PaymentDirection.ToPay)) },
            onAddMoreClick = { eventListener(SummaryEvent.AddMoreClicked(PaymentDirection.ToPay)) },
            onItemClick = { eventListener(SummaryEvent.CustomerSupplierClicked(PaymentDirection.ToPay, it)) },
        )
    }
}

/** The cards of the "to collect" tab: its top card lists the customers that owe the company most. */
class ToCollectSummaryAdapter : SummaryAdapter() {
    override fun bindTopCustomerSuppliers(holder: TopCustomerSuppliersHolder, item: TopCustomerSuppliersItem) {
        holder.bindCustomerSuppliers(
            R.string.dashinv_top_customers,
            R.string.dashinv_no_customers,
            R.drawable.btb_arrow_down,
            item,
            onSeeAllClick = { eventListener(SummaryEvent.SeeAllClicked(PaymentDirection.ToCollect)) },
            onAddMoreClick = { eventListener(SummaryEvent.AddMoreClicked(PaymentDirection.ToCollect)) },
            onItemClick = { eventListener(SummaryEvent.CustomerSupplierClicked(PaymentDirection.ToCollect, it)) },
        )
    }
}
