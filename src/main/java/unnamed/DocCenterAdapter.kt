package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.BtbDocCenterRecyclerviewCellBinding
import com.dradenix.billtobox.databinding.ItemDocCenterTitleBinding
import com.dradenix.billtobox.databinding.ItemFolderBinding

/**
 * The rows of a doc center list (one page list of [FetchDocCenterCase]): the header with the
 * select-all box and the optional column, folders, files and the accountant placeholder rows.
 * It installs itself on [rvList] and reports what the user does to the listener set with
 * [submitListener]: [ItemClickEvent] (open a row), [ClickEventWithDocument] (a row's actions),
 * [CheckedChangeCmd] (the selection changed), [LinkEvent], [LoadMoreEvent] (the end of the list
 * was reached) and [LoadState] (whether the list is empty).
 */
open class DocCenterAdapter(rvList: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: (ClickEvent) -> Unit = {}
    private var page: PagedList2<FormField>? = null
    private var pageSubscription: AutoCloseable? = null

    private val pageCallback = object : PagedList2.Callback {
        override fun onAttached() = Unit

        // A committed or dropped page load: the rows are new.
        override fun onDetached() {
            rvList.post { onPageChanged() }
        }
    }

    init {
        rvList.adapter = this
    }

    fun submitListener(listener: (ClickEvent) -> Unit) {
        this.listener = listener
    }

    /** Shows [list] (the same list object keeps telling its later pages). */
    fun submitPage(list: PagedList2<FormField>) {
        page?.setCallback(null)
        page = list
        list.setCallback(pageCallback)
        // A selection changed on the list itself (the bar's deselect): the rows and the bar follow.
        pageSubscription?.close()
        pageSubscription = (list as? Subscribable)?.subscribe { notifyItemRangeChanged(0, itemCount); emitSelection() }
        onPageChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPageChanged() {
        notifyDataSetChanged()
        listener(LoadState(itemCount == 0))
        // Rows the new page no longer shows (deleted, moved away, reloaded) leave the selection.
        val list = page ?: return
        val selector = list as? ItemSelector ?: return
        val gone = selector.getCheckedItems().filterNot { list.contains(it) }
        if (gone.isNotEmpty()) {
            gone.forEach { selector.removeItem(it) }
            emitSelection()
        }
    }

    private fun emit(event: ClickEvent) = listener(event)

    private fun emitSelection() {
        val selector = page as? ItemSelector ?: return
        emit(CheckedChangeCmd(selector.getCheckedItems().toList()))
    }

    override fun getItemCount(): Int = page?.size ?: 0

    private fun itemAt(position: Int): FormField? = page?.get(position)

    override fun getItemViewType(position: Int): Int = when (val item = itemAt(position)) {
        is ListGroup, is SelectAllItem -> TYPE_HEADER
        is ExtendedSource -> TYPE_FOLDER
        is BaseFile -> TYPE_FILE
        is UrlProvider, is UrlHolder -> TYPE_LINK
        else -> TYPE_LINK
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(ItemDocCenterTitleBinding.inflate(inflater, parent, false))
            TYPE_FILE -> FileHolder(BtbDocCenterRecyclerviewCellBinding.inflate(inflater, parent, false))
            TYPE_FOLDER -> FolderHolder(ItemFolderBinding.inflate(inflater, parent, false))
            else -> LinkHolder(ItemFolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemAt(position) ?: return
        @Suppress("UNCHECKED_CAST")
        (holder as? BindableHolder<FormField>)?.bind(item)
        val list = page
        // The last row asks for the next page while more pages may come and none is loading.
        if (list != null && position == itemCount - 1 && list.isReadOnly() && !list.hasTransaction()) {
            emit(LoadMoreEvent)
        }
    }

    private fun isChecked(item: Any): Boolean =
        (page as? ItemSelector)?.getCheckedItems()?.contains(item) == true

    private inner class HeaderHolder(
        private val binding: ItemDocCenterTitleBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField> {

        override fun bind(item: FormField) {
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = (item as? Checkable2)?.isChecked == true
            binding.checkbox.isEnabled = (item as? Selectable)?.checked != false
            binding.checkbox.setOnClickListener {
                // Checks every selectable file of the page, or none when all are checked.
                (item as? Refreshable)?.refresh()
                notifyItemRangeChanged(0, itemCount)
                emitSelection()
            }
            binding.txtNameAndTime.setText(R.string.name)
            val group = item as? ListGroup
            binding.txtOptions.setVisibleOrGone(group != null) {
                text = group?.selectedItem?.toString().orEmpty()
                setOnClickListener { selectNextOption(group ?: return@setOnClickListener) }
            }
            binding.btnMore.setGone()
        }

        /** Shows the next optional column (the file rows read it again when bound). */
        @SuppressLint("NotifyDataSetChanged")
        private fun selectNextOption(group: ListGroup) {
            val options = group.items
            val selectable = options as? ListSelectable ?: return
            if (options.isEmpty()) return
            val next = (options.indexOf(group.selectedItem) + 1) % options.size
            selectable.selectedItem = options[next]
            notifyDataSetChanged()
        }
    }

    private inner class FileHolder(
        private val binding: BtbDocCenterRecyclerviewCellBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField> {

        override fun bind(item: FormField) {
            val file = item as BaseFile
            val entry = item as? FileEntry
            binding.docName.text = file.name
            binding.docDate.text = entry?.getUpdatedAt().orEmpty()
            val label = (item as? HasCustomerState)?.state?.name
            binding.statusCell.setVisibleOrGone(!label.isNullOrBlank()) {
                binding.statusText.text = label
            }
            binding.docMore.setVisibleOrGone(entry?.hasChildren() != false) {
                setOnClickListener { emit(ClickEventWithDocument(file)) }
            }
            val enabled = entry?.isEnabled() != false
            itemView.isEnabled = enabled
            itemView.alpha = if (enabled) 1f else 0.3f
            itemView.isActivated = isChecked(item)
            itemView.setOnClickListener { emit(ItemClickEvent(item, it)) }
            itemView.setOnLongClickListener {
                toggle(item)
                true
            }
        }

        private fun toggle(item: FormField) {
            val list = page ?: return
            val selector = list as? ItemSelector ?: return
            if (isChecked(item)) {
                selector.removeItem(item)
            } else if ((list as? CheckablePagedList<*>)?.isSelectable(item) != false) {
                selector.addItem(item)
            }
            notifyItemRangeChanged(0, itemCount)
            emitSelection()
        }
    }

    private inner class FolderHolder(
        private val binding: ItemFolderBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField> {

        override fun bind(item: FormField) {
            binding.txtFolderName.text = (item as BaseFile).name
            binding.root.setOnClickListener { emit(ItemClickEvent(item, it)) }
        }
    }

    private inner class LinkHolder(
        private val binding: ItemFolderBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField> {

        override fun bind(item: FormField) {
            val text: TextView = binding.txtFolderName
            text.text = (item as? UrlProvider)?.url ?: item.toString()
            binding.root.setOnClickListener { emit(LinkEvent(item)) }
        }
    }

    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_FILE = 2
        const val TYPE_FOLDER = 3
        const val TYPE_LINK = 4
    }
}
