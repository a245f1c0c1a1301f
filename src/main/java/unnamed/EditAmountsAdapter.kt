package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the amounts dialog, drawn by the form field holders (ViewHolderFactory). A tap on a
 * row reaches the listener with the row's [FieldItem].
 */
class EditAmountsAdapter : ItemListAdapter2<FormField>(), ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    // Each row keeps its holder when the list is shown anew, so a line's field typed into keeps its focus and text.
    init { setHasStableIds(true) }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFactory.create(parent, viewType)

    override fun getItemViewType(position: Int): Int = ViewHolderFactory.getViewType(getItems()[position])

    /** [listener] gets the row a click event names; events of anything else are dropped. */
    fun setItemClickListener(listener: (FieldItem) -> Unit) {
        clickHandler = { event ->
            val item = when (event) {
                is ItemClickEvent -> event.item
                is ItemAction -> event.field
                is PhotoClickEvent -> event.field
                else -> null
            }
            (item as? FieldItem)?.let(listener)
        }
    }

    fun submitList(list: List<FieldItem>) = setItems(list)
}
