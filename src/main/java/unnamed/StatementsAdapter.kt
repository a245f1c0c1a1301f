package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The statements tab's rows (btb_widget_transactions_statements_statement_item through its data
 * binding): a statement's date and end balance. A tap hands the row's StatementItemViewModel to
 * the listener.
 */
class StatementsAdapter : RecyclerView.Adapter<StatementsAdapter.RowHolder>() {

    private val rows = ArrayList<StatementItem>()
    private var listener: ItemClickListener? = null

    fun setListenerNullable(listener: ItemClickListener?) {
        this.listener = listener
    }

    /** Puts [items] in the list: each replaces the row of the same statement, or comes after the rows shown. */
    fun replaceAll(items: List<StatementItem>) {
        items.forEach { item ->
            val index = rows.indexOfFirst { it.viewModel.statementId == item.viewModel.statementId }
            if (index >= 0) rows[index] = item else rows.add(item)
        }
    }

    fun clear() {
        rows.clear()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(StatementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position].viewModel
        holder.binding.setViewModel(item)
        holder.binding.executePendingBindings()
        listener?.let { l -> holder.itemView.setOnClickListener { view -> l.onItemClick(view, item) } }
    }

    class RowHolder(val binding: StatementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
