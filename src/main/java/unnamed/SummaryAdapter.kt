/*
 * Drives a RecyclerView of summary cards, where each item's runtime type chooses one of four
 * holder kinds. setItems replaces the whole list, getItemViewType maps each item to a view type
 * constant, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item to
 * what that holder expects. Holders that mix in CheckBoxListener subscribe to Subscribable items,
 * so a reported change schedules a rebind through the RecyclerView the adapter holds between
 * attach and detach. Clicks inside cards become SummaryEvent values sent to eventListener, and a
 * subclass binds the customer/supplier card.
 */
package unnamed

import com.dradenix.billtobox.R

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.models.statistics.ISummaryRow
import com.dradenix.billtobox.resources.ImageLoader
import unnamed.Subscribable.CheckBoxListener
import unnamed.Subscribable.SubscriptionHolder

abstract class SummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only while attached; post-change callbacks reach the list through this and do nothing
     * once it is null.
     */
    private var recyclerView: RecyclerView? = null

    private var items: List<FormField> = emptyList()

    /**
     * Receives every SummaryEvent raised by row, header and task clicks; the default ignores them.
     */
    var eventListener: (SummaryEvent) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every call inflates a fresh holder, so no holder is ever handed out for two positions.
        return when (viewType) {
            TYPE_STATISTIC -> StatisticHolder(parent)
            TYPE_CHART -> ChartHolder(parent)
            TYPE_TOP_TASKS -> TopTasksHolder(parent)
            TYPE_TOP_CUSTOMER_SUPPLIERS -> TopCustomerSuppliersHolder(parent)
            else -> throw IllegalStateException("Not support $viewType")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FormField>) {
        this.items = items
        // The whole list is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Checks run in this order, so an item that implements more than one of these types takes
        // the first matching view type.
        return when (val item = items[position]) {
            is StatisticItem -> TYPE_STATISTIC
            is AxisRange -> TYPE_CHART
            is TopCustomerSuppliersItem -> TYPE_TOP_CUSTOMER_SUPPLIERS
            is TopTasksItem -> TYPE_TOP_TASKS
            else -> throw IllegalStateException("Not support Summary $position")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? AutoCloseable)?.close()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun refreshItem(position: Int) {
        // Positions are captured when a holder is bound, and the callback runs later, so the list
        // may have shrunk by then. For example, bound at 2, then setItems with one item: 2 >= 1
        // returns here instead of notifying a missing row.
        if (position < 0) return
        if (position >= itemCount) return
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts hold because the holder was created from this same item's view type; a holder
        // that matches no case binds no item data.
        when (holder) {
            is StatisticHolder -> holder.bindStatistic(item as StatisticItem)
            is ChartHolder -> holder.bindChart(item as AxisRange)
            is TopTasksHolder -> holder.bindTopTasks(item as TopTasksItem)
            is TopCustomerSuppliersHolder -> bindTopCustomerSuppliers(holder, item as TopCustomerSuppliersItem)
        }

        if (holder is CheckBoxListener) {
            // The holder's close() runs before a new subscription is registered through it, on
            // every bind.
            holder.close()

            // Re-bind this position on the next frame whenever the item reports a change
            (item as? Subscribable)?.let { subscribable ->
                with(holder) {
                    subscribable.addSubscription {
                        recyclerView?.post {
                            refreshItem(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each concrete adapter supplies the strings, icon and click actions for this card.
     */
    abstract fun bindTopCustomerSuppliers(holder: TopCustomerSuppliersHolder, item: TopCustomerSuppliersItem)

    inner class ChartHolder(
        parent: ViewGroup,
        val binding: ChartBinding = parent.viewBinding(ChartBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root), CheckBoxListener by SubscriptionHolder() {

        init {
            // The marker is set once per holder, not on every bind.
            binding.chart.setMarker(ChartMarkerView(itemView.context))
        }

        fun bindChart(item: AxisRange) {
            // titleText is written only for items that also implement TitleItem.
            if (item is TitleItem) {
                binding.titleText.text = item.title
            }
            val context = itemView.context
            // While loading, the chart is hidden and a spinner is loaded into img; otherwise the
            // loading view is hidden and the item itself is handed to the chart as its data.
            if (item is LoadingItem && item.isLoading()) {
                binding.chart.setVisibleOrGone(false)
                ImageLoader(context).loadSpinnerInto(binding.img, JsonHelper.getImages(context)?.gif)
                binding.loadingView.setVisibleOrGone(true)
            } else {
                binding.loadingView.setVisibleOrGone(false)
                binding.chart.setVisibleOrGone(true)
                binding.chart.setData(item)
            }
        }
    }

    inner class StatisticHolder(
        parent: ViewGroup,
        val binding: StatisticBinding = parent.viewBinding(StatisticBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root), CheckBoxListener by SubscriptionHolder() {

        fun bindStatistic(item: StatisticItem) {
            // Holders are reused, so old rows are removed first; without this, rows from earlier
            // binds would pile up in the container.
            binding.container.removeAllViews()
            if (item is LoadingItem && item.isLoading()) {
                binding.container.addView(binding.container.createLoadingView())
            } else {
                item.summaryRows.forEach { row ->
                    binding.container.addView(createRowView(binding.container, row))
                }
            }
        }

        private fun createRowView(group: ViewGroup, row: ISummaryRow): View {
            // Each row gets its own inflated binding inside the container.
            val rowBinding = group.viewBinding(SummaryRowBinding::inflate)

            rowBinding.label.text = row.label
            rowBinding.amount.text = row.amount
            rowBinding.no.text = row.no

            // Only SummaryRowItem rows get colours and a click that reports the row's type and
            // label2.
            if (row is SummaryRowItem) {
                rowBinding.label.setBackgroundResource(row.colorRes)
                rowBinding.label.setTextColor(ContextCompat.getColor(rowBinding.root.context, row.textColorRes))
                rowBinding.root.setOnClickListener {
                    eventListener.invoke(SummaryEvent.SelectTotalAmount(row.type, row.label2))
                }
            }
            // The indicator is passed to setVisibleOrInvisible, with true only for clickable
            // SummaryRowItem rows.
            rowBinding.indicator.setVisibleOrInvisible(row is SummaryRowItem)

            return rowBinding.root
        }
    }

    inner class TopTasksHolder(
        parent: ViewGroup,
        val binding: TopTasksBinding = parent.viewBinding(TopTasksBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root), CheckBoxListener by SubscriptionHolder() {

        fun bindTopTasks(item: TopTasksItem) {
            // The header is shown only when hasTasks() is true, but its click listener is set
            // either way.
            binding.header.visibility = if (item.hasTasks()) View.VISIBLE else View.GONE
            binding.header.setOnClickListener {
                eventListener.invoke(SummaryEvent.TasksHeaderClicked)
            }
            binding.count.text = item.count.toString()
            binding.containerTasks.removeAllViews()
            // One of three contents fills the container: a loading view, a no-task view when the
            // list is empty, or one clickable row per task.
            if (item is LoadingItem && item.isLoading()) {
                binding.containerTasks.addView(binding.containerTasks.createLoadingView())
            } else if (item.tasks.isEmpty()) {
                binding.containerTasks.addView(createNoTaskView())
            } else {
                item.tasks.forEach { task ->
                    binding.containerTasks.addView(createTaskView(task))
                }
            }
        }

        private fun createNoTaskView(): View {
            return binding.containerTasks.viewBinding(NoTaskBinding::inflate).root
        }

        private fun createTaskView(task: NamedEntity): View {
            val taskBinding = binding.containerTasks.viewBinding(TopTaskBinding::inflate)
            taskBinding.name.text = task.name
            taskBinding.root.setOnClickListener {
                // The clicked task itself travels in the event.
                eventListener.invoke(SummaryEvent.ItemClicked(task))
            }
            return taskBinding.root
        }
    }

    inner class TopCustomerSuppliersHolder(
        parent: ViewGroup,
        val binding: TopCustomerSuppliersBinding = parent.viewBinding(TopCustomerSuppliersBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root), CheckBoxListener by SubscriptionHolder() {

        fun bindCustomerSuppliers(
            @StringRes titleRes: Int,
            @StringRes emptyTextRes: Int,
            @DrawableRes iconRes: Int,
            item: TopCustomerSuppliersItem,
            onSeeAllClick: () -> Unit,
            onAddMoreClick: () -> Unit,
            onItemClick: (CustomerSupplier) -> Unit
        ) {
            // The icon goes in the start slot; the zeros leave the other three drawable slots
            // empty.
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            binding.seeAll.setOnClickListener {
                onSeeAllClick.invoke()
            }
            binding.seeAll.setVisibleOrGone(item.isEmpty())
            // Every "{n}" in the title string is replaced by the count, so a title such as "Top
            // {n}" with count 5 reads "Top 5".
            val titleText = itemView.resources.getString(titleRes)
                .replace("{n}", item.count.toString())
            binding.title.text = titleText
            // Cleared on each bind for the same reason as the other holders' containers.
            binding.container.removeAllViews()
            if (item is LoadingItem && item.isLoading()) {
                binding.container.addView(binding.container.createLoadingView())
            } else if (item.customerSuppliers.isEmpty()) {
                // The empty view's click triggers onAddMoreClick, so an empty list still offers an
                // action.
                val view = createEmptyView(emptyTextRes)
                view.setOnClickListener {
                    onAddMoreClick.invoke()
                }
                binding.container.addView(view)
            } else {
                item.customerSuppliers.forEach { customer ->
                    val view = createCustomerSupplierView(customer)
                    // Each row's listener captures its own customer, so onItemClick receives the
                    // entry that was tapped.
                    view.setOnClickListener {
                        onItemClick.invoke(customer)
                    }
                    binding.container.addView(view)
                }
            }
        }

        private fun createEmptyView(@StringRes textRes: Int): View {
            val addMoreBinding = binding.container.viewBinding(AddMoreBinding::inflate)
            addMoreBinding.text.text = addMoreBinding.root.resources.getString(textRes)
            return addMoreBinding.root
        }

        private fun createCustomerSupplierView(customerSupplier: CustomerSupplier): View {
            val itemBinding = binding.container.viewBinding(TopCustomerSupplierItemBinding::inflate)
            itemBinding.amountText.text = customerSupplier.amount
            itemBinding.nameText.text = customerSupplier.name
            itemBinding.indexText.text = customerSupplier.order
            // Alpha comes from the entry itself, letting rows fade by their own value.
            itemBinding.indexText.alpha = customerSupplier.alpha()
            return itemBinding.root
        }
    }

    /**
     * Shared by the statistic, tasks and customer/supplier cards, so all of them show the same
     * loading look.
     */
    private fun LinearLayout.createLoadingView(): View {
        val binding = viewBinding(LoadingBinding::inflate)
        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.btb_white
            )
        )
        // The same dimension is applied to all four sides.
        binding.root.setPadding(
            binding.root.resources.getDimensionPixelSize(R.dimen.size_16)
        )
        ImageLoader(binding.root.context).loadSpinnerInto(
            binding.img, JsonHelper.getImages(binding.root.context)?.gif
        )
        return binding.root
    }

    /**
     * These values are the view types, so they must stay distinct.
     */
    companion object {
        const val TYPE_STATISTIC = 0
        const val TYPE_CHART = 1
        const val TYPE_TOP_TASKS = 2
        const val TYPE_TOP_CUSTOMER_SUPPLIERS = 3
    }
}
