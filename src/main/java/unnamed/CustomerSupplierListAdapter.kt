package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemCustomerSupplierBinding

/**
 * The rows of the customer or supplier list: icon, name and selection checkbox. A tap on a row
 * reports an [ItemClickEvent]; paging and selection go through [BaseAdapter2].
 */
class CustomerSupplierListAdapter : BaseAdapter2<PartyItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemHolder(parent)

    inner class ItemHolder(
        parent: ViewGroup,
        val binding: ItemCustomerSupplierBinding = ItemCustomerSupplierBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        private val subscriptions: Subscribable.CheckBoxListener = Subscribable.SubscriptionHolder()
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<PartyItem>,
        Subscribable.CheckBoxListener by subscriptions {

        override fun bind(item: PartyItem) {
            binding.txtName.text = item.name
            // The icon style carries its drawable as its count.
            (item.iconStyle as? Countable2)?.let { binding.imgIcon.setImageResource(it.getCount2()) }
            bindCheckBox(this, item, binding.checkbox)
            binding.root.setOnClickListener { getListener()(ItemClickEvent(item, it)) }
        }
    }
}
