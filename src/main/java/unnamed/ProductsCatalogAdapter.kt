package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbWidgetProductCatalogItemBinding

/**
 * The rows of the products catalog selection: per product a check box with its name,
 * description, quantity (with its unit when shown) and price. A tap ticks or unticks the product
 * and is then passed to the listener.
 */
class ProductsCatalogAdapter : RecyclerView.Adapter<ProductsCatalogAdapter.Holder>() {

    private val items = mutableListOf<ViewTypeItem>()
    private var listener: ViewTypeListener? = null

    fun setListener(listener: ViewTypeListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BtbWidgetProductCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    /** Whether a product row of the list matches [predicate]. */
    fun containsElement(predicate: (ViewModel) -> Boolean): Boolean = products().any(predicate)

    /** Runs [action] on each product row's item, in list order. */
    fun forEachElements(action: (ViewModel) -> Unit) = products().forEach(action)

    /** The position of the product with [id], or -1. */
    fun indexOfId(id: String): Int = items.indexOfFirst { (it as? ProductCatalogViewType)?.item?.id == id }

    /** Adds [newItems] after the rows already shown (the next page); rows of known ids are left out by the caller. */
    fun replaceAll(newItems: List<ViewTypeItem>) {
        items.addAll(newItems)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    private fun products(): List<ProductCatalogItem> = items.mapNotNull { (it as? ProductCatalogViewType)?.item }

    inner class Holder(private val binding: BtbWidgetProductCatalogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun text(id: Int): TextView = binding.root.findViewById(id)

        fun bind(row: ViewTypeItem) {
            val item = (row as? ProductCatalogViewType)?.item ?: return
            val product = item.product()
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.selectedState().valueOrDefault()
            text(R.id.textView1).text = product.name.orEmpty()
            text(R.id.textView2).text = product.description.orEmpty()
            val unit = if (item.unitEnabled) product.unitCode ?: product.unit else null
            text(R.id.textView3).text = listOfNotNull(product.quantity, unit).joinToString(" ")
            text(R.id.textView4).text = listOfNotNull(product.price, product.currency).joinToString(" ")
            val select = View.OnClickListener { view ->
                item.toggle()
                binding.checkBox.isChecked = item.selectedState().valueOrDefault()
                listener?.onItemClick(view, row)
            }
            binding.root.setOnClickListener(select)
            binding.checkBox.setOnClickListener(select)
            binding.root.setOnLongClickListener { view ->
                listener?.onItemLongClick(view, row)
                true
            }
        }
    }
}
