/*
 * Binds each active document row of a paged list into a swipeable item, and the adapter installs
 * itself on the RecyclerView it is given. Each holder fills in the text fields and the status,
 * loads the item's swipe actions, and registers for the item's change signals. Sliding a row fades
 * the status icons in and the text out, and sliding it back reverses the fade. The swipe tracker
 * is shared across all holders, and close() undoes what bind() registered.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemActiveDocBinding

class ActiveDocAdapter(rvList: RecyclerView) : BasePagedListAdapter<ActiveDocItem>() {
    private val swipeHelper = SwipeStateTracker()

    init {
        // Constructing the adapter is enough to attach it, so callers never set it on the list
        // themselves.
        rvList.adapter = this
    }

    override fun isSelectionEnabled()  = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemHolder(parent)

    inner class ItemHolder(
        parent: ViewGroup,
        val binding: ItemActiveDocBinding = ItemActiveDocBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        private val signalBags: Subscribable.CheckBoxListener = Subscribable.SubscriptionHolder()
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder<ActiveDocItem>,
        Subscribable.CheckBoxListener by signalBags {

        val itemViews = arrayOf<View>(
            binding.txtStatus1,
            binding.imgStatus
        )

        val statusTexts = arrayOf<TextView>(
            binding.txtStatus,
            binding.txtAmount,
            binding.txtName,
            binding.txtDescription,
            binding.checkbox
        )

        // Swipe-state changes pass through updateStatusAlpha with animation on.
        val swipeController =
            SwipeAdapter(binding.swipeActionView).apply {
                setOnSwipeChanged { updateStatusAlpha(it) }
            }

        init {
            // Swiping is disabled while the item is checked
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                binding.swipeActionView.setSwipeEnabled(!isChecked)
            }
        }

        override fun bind(item: ActiveDocItem) {
            binding.txtName.setText(item.name)
            // A blank issue date hides the description view entirely instead of showing empty
            // text.
            binding.txtDescription.setVisibleOrGone(!item.issueDate.isBlank()) {
                setText(item.issueDate)
            }
            binding.txtAmount.setText(item.amount)
            bindCheckBox(this, item, binding.checkbox)
            // A recycled holder's row may have been left slid open: the row shown opens closed.
            binding.swipeActionView.close(false)
            // Snaps to the text-visible state without animation, matching the closed row, so a
            // recycled holder shows no stale fade.
            updateStatusAlpha(false, false)

            StatusPresenter.create(item.status).run {
                bindText(binding.txtStatus)
                bindIcons(binding.txtStatus1, binding.imgStatus)
            }

            (item as? ExpandableItem)?.let {
                swipeController.setActions(it.actions)
                binding.imgStatus.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The icon is shifted past the right-side actions; for example, two actions
                    // give a margin of twice the size_72 dimension.
                    marginStart = swipeController.rightCount * itemView.resources.getDimensionPixelSize(R.dimen.size_72)
                }
            }

            swipeHelper.attach(binding.swipeActionView)

            applyItemEnabled(item)

            // Re-applies the enabled state whenever the item signals a change
            (item as? Subscribable)?.addSubscription {
                binding.swipeActionView.close(true)
                applyItemEnabled(item)
            }

            // getListener() is read at click time, so the current listener receives the event, not
            // the one present at bind.
            binding.clickArea.setOnClickListener { getListener()(ItemClickEvent(item)) }
            swipeController.setOnActionClick { getListener()(ItemSelectEvent(it)) }
        }

        private fun applyItemEnabled(item: ActiveDocItem) {
            setItemEnabledState(item.isEnabled)
        }

        fun setItemEnabledState(isEnabled: Boolean) {
            itemView.isEnabled = isEnabled
            binding.clickArea.isEnabled = isEnabled

            // Disabled rows are dimmed to 30% opacity as well as made unclickable.
            itemView.alpha = if (isEnabled) 1f else 0.3f
        }

        override fun close() {
            swipeHelper.detach(binding.swipeActionView)
            // Releases the subscriptions added during bind.
            signalBags.close()
        }

        // showStatus true makes the status icons opaque and the text fields transparent, and false
        // does the opposite.
        fun updateStatusAlpha(showStatus: Boolean, animate: Boolean = true) {
            if (animate) {
                if (showStatus) {
                    FadeAnimator.show(*itemViews)
                    FadeAnimator.hide(*statusTexts)
                } else {
                    FadeAnimator.hide(*itemViews)
                    FadeAnimator.show(*statusTexts)
                }
            } else {
                itemViews.forEach { it.alpha = if (showStatus) 1f else 0f }
                statusTexts.forEach { it.alpha = if (showStatus) 0f else 1f }
            }
        }

    }
}
