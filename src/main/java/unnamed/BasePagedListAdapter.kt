package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the paged list adapters (tasks, archive, active documents, customers and suppliers).
 * It shows the items of the list set with [setDataSource], follows the list's changes when it is
 * [Subscribable], and reports to the screen through the command listener ([setOnCommand]):
 * [LoadState] after each new list, [LoadMoreEvent] when the last item is shown, and
 * [CheckedChangeCmd] with the checked items whenever the selection changes. Holders implement
 * [BindableHolder]; a holder that is a [Subscribable.CheckBoxListener] drops its subscriptions
 * before it is bound again or recycled.
 */
abstract class BasePagedListAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    private var items: List<T> = emptyList()
    private var listener: (ClickEvent) -> Unit = {}
    private var sourceSubscription: AutoCloseable? = null
    // The list size for which more items were last asked, so one size asks only once.
    private var loadMoreRequestedAt = -1

    /** The command listener; read when a command happens, so a later [setOnCommand] applies. */
    fun getListener(): (ClickEvent) -> Unit = listener

    fun setOnCommand(listener: (ClickEvent) -> Unit) {
        this.listener = listener
    }

    /**
     * Whether a tap on a row selects it. The active documents' rows answer false: a tap opens the
     * document, and the row's own checkbox selects it.
     */
    open fun isSelectionEnabled(): Boolean = true

    /** The items shown now. */
    fun getItems(): List<T> = items

    // A paged list tells its committed (or dropped) page loads through its callback: the rows are new.
    private val pageCallback = object : PagedList2.Callback {
        override fun onAttached() = Unit

        override fun onDetached() {
            mainHandler.post { onPageChanged() }
        }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    private fun onPageChanged() {
        // Rows the new page no longer shows (deleted, merged away) leave the selection.
        (items as? ItemSelector)?.let { selector ->
            selector.getCheckedItems().filterNot { (items as List<Any>).contains(it) }.forEach { selector.removeItem(it) }
        }
        notifyDataSetChanged()
        listener(LoadState(items.isEmpty()))
        notifyCheckedChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataSource(source: List<T>) {
        (items as? PagedList2<*>)?.setCallback(null)
        (source as? PagedList2<*>)?.setCallback(pageCallback)
        sourceSubscription?.close()
        // Subscriptions made for the rows of the previous list end with it.
        close()
        items = source
        loadMoreRequestedAt = -1
        sourceSubscription = (source as? Subscribable)?.subscribe {
            notifyDataSetChanged()
            listener(LoadState(items.isEmpty()))
            notifyCheckedChanged()
        }
        notifyDataSetChanged()
        listener(LoadState(source.isEmpty()))
        notifyCheckedChanged()
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? Subscribable.CheckBoxListener)?.close()
        (holder as BindableHolder<T>).bind(items[position])
        if (position == items.size - 1 && loadMoreRequestedAt != items.size) {
            loadMoreRequestedAt = items.size
            listener(LoadMoreEvent)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? Subscribable.CheckBoxListener)?.close()
    }

    /**
     * Shows [item]'s selection on [checkBox] and lets the box change it. The box is hidden when
     * the list has no selection; it follows "select all" through [owner]'s subscriptions.
     */
    fun bindCheckBox(owner: Subscribable.CheckBoxListener, item: T, checkBox: CompoundButton) {
        val selector = items as? ItemSelector
        if (selector == null) {
            checkBox.visibility = View.GONE
            return
        }
        checkBox.visibility = View.VISIBLE
        val render = {
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selector.getCheckedItems().contains(item)
            checkBox.setOnCheckedChangeListener { _, checked ->
                if (checked) selector.addItem(item) else selector.removeItem(item)
                notifyCheckedChanged()
            }
        }
        owner.subscribeTo(items as? Subscribable, render)
    }

    private fun notifyCheckedChanged() {
        val selector = items as? ItemSelector ?: return
        listener(CheckedChangeCmd(selector.getCheckedItems().toList()))
    }
}
