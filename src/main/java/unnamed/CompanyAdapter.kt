package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.BtbWidgetSearchCompanyItemBinding

/**
 * The company search results: one row a company, its name, address line and identification
 * lines. A tap on a row hands its CompanyRowItem to [listenerNullable].
 */
class CompanyAdapter : RecyclerView.Adapter<CompanyAdapter.RowHolder>() {

    private val rows = ArrayList<CompanyRowItem>()

    var listenerNullable: ItemClickListener? = null

    /** Shows the companies of [items] (CompanyRowWrapper rows) instead of the rows shown so far. */
    fun replaceAll(items: List<ViewTypeItem>) {
        rows.clear()
        items.forEach { item ->
            when (item) {
                is CompanyRowWrapper -> rows.add(item.item)
                is CompanyRowItem -> rows.add(item)
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(BtbWidgetSearchCompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = rows[position]
        holder.binding.nameText.text = item.response.name.orEmpty()
        holder.binding.addressText.text = item.address
        holder.binding.identifiersText.text = item.identifiers
        holder.itemView.setOnClickListener { view -> listenerNullable?.onItemClick(view, item) }
    }

    class RowHolder(val binding: BtbWidgetSearchCompanyItemBinding) : RecyclerView.ViewHolder(binding.root)
}
