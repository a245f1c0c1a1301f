package unnamed

import android.annotation.SuppressLint
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter of a paged list whose rows can be checked for bulk actions (documents, archives,
 * parties, tasks). Its rows are [BindableHolder]s of the items of [setDataSource]'s list; what
 * happens in a row (a tap, a check, the end of the list) reaches the listener of
 * [setCommandListener2] as a [ClickEvent].
 *
 * Checking follows the list when it is an [ItemSelector] (e.g. [CheckablePagedList]): a check adds
 * the item to its selection, and every change is told as a [CheckedChangeCmd] with the checked
 * items.
 */
abstract class BaseAdapter2<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataSource: List<T>? = null
    private var commandListener: (ClickEvent) -> Unit = {}

    private val dataSourceCallback = object : PagedList2.Callback {
        override fun onAttached() = refresh()

        override fun onDetached() = refresh()
    }

    /** Whether a tap on a row selects it rather than opening it; the rows decide what to do with it. */
    open fun isSelectionEnabled(): Boolean = true

    /** The list shown now (null: none yet). */
    fun getDataSource(): List<T>? = dataSource

    /** Shows [list] (a page list that tells its changes, or a plain list); null empties the rows. */
    fun setDataSource(list: List<T>?) {
        (dataSource as? PagedList2<*>)?.setCallback(null)
        dataSource = list
        (list as? PagedList2<*>)?.setCallback(dataSourceCallback)
        refresh()
    }

    /** Where the rows' events go; a later call replaces the listener. */
    fun setCommandListener2(listener: (ClickEvent) -> Unit) {
        commandListener = listener
    }

    /** The same as [setCommandListener2]. */
    fun setOnCommandListener(listener: (ClickEvent) -> Unit) = setCommandListener2(listener)

    /** Hands [event] from a row to the listener. */
    fun onEvent(event: ClickEvent) {
        commandListener(event)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
        onEvent(LoadState(dataSource.isNullOrEmpty()))
    }

    override fun getItemCount(): Int = dataSource?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataSource?.getOrNull(position) ?: return
        // A holder keeps the subscriptions of the item it showed before; they end here.
        (holder as? AutoCloseable)?.close()
        (holder as? BindableHolder<T>)?.bind(item)
        // The last row asks for the next page.
        if (position == itemCount - 1) onEvent(LoadMoreEvent)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? AutoCloseable)?.close()
    }

    /**
     * Shows in [checkBox] whether [item] is checked in the list's selection and follows its
     * changes (while [listener], the row, keeps its subscriptions); a tap checks or unchecks the
     * item. Items the list does not let be checked get a disabled box.
     */
    fun bindCheckBox(listener: Subscribable.CheckBoxListener, item: Any, checkBox: CheckBox) {
        val selector = dataSource as? ItemSelector
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isEnabled = selector != null &&
            ((dataSource as? CheckablePagedList<*>)?.isSelectable(item) ?: true)
        listener.subscribeTo(dataSource as? Subscribable) {
            checkBox.isChecked = selector?.getCheckedItems()?.contains(item) == true
        }
        checkBox.setOnClickListener {
            selector ?: return@setOnClickListener
            if (checkBox.isChecked) selector.addItem(item) else selector.removeItem(item)
            onEvent(CheckedChangeCmd(selector.getCheckedItems().toList()))
        }
    }
}
