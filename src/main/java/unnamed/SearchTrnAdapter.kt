package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbWidgetSearchTrnItemBinding

/**
 * The TRN search results: one row a lookup result, its trade name, address line and registration
 * line. A tap on a row hands its TrnLookupItem to the listener.
 */
class SearchTrnAdapter : RecyclerView.Adapter<SearchTrnAdapter.RowHolder>() {

    private val rows = ArrayList<TrnLookupRow>()
    private var listener: ItemClickListener? = null

    fun setListenerNullable(listener: ItemClickListener?) {
        this.listener = listener
    }

    /** Shows [items] instead of the rows shown so far. */
    fun replaceAll(items: List<TrnLookupRow>) {
        rows.clear()
        rows.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(BtbWidgetSearchTrnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position].item
        holder.binding.firstText.text = item.response.tradeName.orEmpty()
        holder.binding.secondText.text = item.label
        holder.binding.thirdText.text = item.detail
        holder.itemView.setOnClickListener { view -> listener?.onItemClick(view, item) }
    }

    class RowHolder(val binding: BtbWidgetSearchTrnItemBinding) : RecyclerView.ViewHolder(binding.root)
}
