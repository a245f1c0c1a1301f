package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbWidgetTransactionsStatementsTransactionItemBinding

/**
 * The transactions tab's rows: a movement's counterparty or reference, date and amount. A tap
 * hands the row's TransactionItem to the listener.
 */
class TransactionsAdapter : RecyclerView.Adapter<TransactionsAdapter.RowHolder>() {

    private val rows = ArrayList<TransactionItem>()
    private var listener: ItemClickListener? = null

    fun setListenerNullable(listener: ItemClickListener?) {
        this.listener = listener
    }

    /** Puts the movements of [items] (TransactionListItem rows) in the list: each replaces the row of the same movement, or comes after the rows shown. */
    fun replaceAll(items: List<ViewTypeItem>) {
        items.mapNotNull { (it as? TransactionListItem)?.item ?: it as? TransactionItem }.forEach { item ->
            val index = rows.indexOfFirst { it.movement.id == item.movement.id }
            if (index >= 0) rows[index] = item else rows.add(item)
        }
    }

    fun clear() {
        rows.clear()
    }

    /** Runs [action] on each row's item, then shows the rows again. */
    fun forEachElement(action: (ViewTypeItem) -> Unit) {
        rows.forEach(action)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(BtbWidgetTransactionsStatementsTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        holder.binding.titleText.text = item.title
        holder.binding.subtitleText.text = item.subtitle
        holder.binding.amountText.text = item.amount
        holder.itemView.setOnClickListener { view -> listener?.onItemClick(view, item) }
    }

    class RowHolder(val binding: BtbWidgetTransactionsStatementsTransactionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
