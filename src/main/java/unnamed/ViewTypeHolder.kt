package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a ViewTypeAdapter: its layout's binding gets the row's item as its view model and item
 * variables; a tap on the row is the row's action for the listener.
 */
class ViewTypeHolder<T : ViewTypeItem>(
    val binding: ViewDataBinding,
    private val listener: ItemListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, wrapper: ItemWrapper<out T>) {
        val item = wrapper.item
        binding.setVariable(BR.viewModel, item)
        binding.setVariable(BR.item, item)
        binding.root.setOnClickListener { view -> listener?.onItemAction(view, item) }
        binding.executePendingBindings()
    }
}
