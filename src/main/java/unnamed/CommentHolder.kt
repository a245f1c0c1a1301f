/*
 * Binds one SettingsGroup to a comment row: text fields, a show-more toggle, a delete button and
 * up to two format checkboxes. User actions leave through clickHandler as ClickEvent values. The
 * text fields and checkbox ticks are refreshed by subscribeTo callbacks from the delegated
 * CheckBoxListener. A show-more click writes the new state back through Updatable.update, and the
 * label then follows through the item's subscription.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemCommentBinding

class CommentHolder(val parent: ViewGroup,
                    val binding: ItemCommentBinding = ViewBindingDelegate.bindingOf(parent, ItemCommentBinding::inflate)) :
    RecyclerView.ViewHolder(binding.root),
    BindableHolder<SettingsGroup>, ItemBinder, Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder()
{
    /**
     * Defaults to a no-op, so clicks are dropped until the owner assigns a handler.
     */
    override var clickHandler: (ClickEvent) -> Unit = {}


    override fun bind(item: SettingsGroup) {
        binding.txtComment.text = item
        binding.txtDateTime.text = item.dateTime

        with(binding.txtShowMore){
            // The toggle is shown only for items with an expand state other than None; the cast
            // below relies on that check.
            setVisibleOrGone(item is HasExpandedType && item.expandedType != ExpandState.None){
                item as HasExpandedType
                setOnClickListener {
                    // Expanded becomes Collapsed, and Collapsed becomes Expanded; items that are
                    // not Updatable ignore the click.
                    val newState = if (item.expandedType == ExpandState.Expanded) ExpandState.Collapsed else ExpandState.Expanded
                    (item as? Updatable)?.update(object : HasExpandedType{
                        override val expandedType = newState
                    }, true)
                }
            }
        }

        applyEnabledState(item)

        // find keeps the first setting of each format; a group with only other formats still shows
        // groupOptions, but both checkboxes stay hidden.
        val hasSettings = item.settings.isNotEmpty()
        val ublSetting = item.settings.find { it.format == CommentFormat.UBL }
        val pdfSetting = item.settings.find { it.format == CommentFormat.PDF }

        binding.groupOptions.setVisibleOrGone(hasSettings)
        binding.cbShare.setVisibleOrGone(ublSetting != null){
            val setting = requireNotNull(ublSetting)
            isEnabled = setting.isEnabled
            // Disabled settings stay visible but are dimmed to 0.4 alpha, matching
            // applyEnabledState.
            alpha = if(setting.isEnabled) 1f else 0.4f
            setOnClickListener {
                // CompoundButton toggles before the click listener runs, so isChecked here is the
                // new state the user asked for.
                clickHandler(CheckCmd(setting, isChecked))
            }
            // The tick is driven by the setting's own isChecked, so the model, not the tap,
            // decides the final state.
            subscribeTo(setting as? Subscribable){
                binding.cbShare.isChecked = setting.isChecked
            }
        }
        binding.cbAppendComment.setVisibleOrGone(pdfSetting != null){
            val setting = requireNotNull(pdfSetting)
            isEnabled = setting.isEnabled
            alpha = if(setting.isEnabled) 1f else 0.4f
            setOnClickListener {
                clickHandler(CheckCmd(setting, isChecked))
            }
            subscribeTo(setting as? Subscribable){
                binding.cbAppendComment.isChecked = setting.isChecked
            }
        }

        binding.btnDelete.setOnClickListener {
            clickHandler(ItemClickEvent(item))
        }
        // Later changes to the item redraw the avatar, name, comment text and show-more label
        // without a new bind.
        subscribeTo(item as? Subscribable){
            binding.imgAvatar.text = item.title
            binding.txtUserName.text = item.userName
            binding.txtComment.text = item
            with(item){
                if(this is HasExpandedType && expandedType != ExpandState.None){
                    binding.txtShowMore.text = itemView.resources.getString(if(expandedType == ExpandState.Collapsed) R.string.show_more else R.string.show_less)
                }
            }
        }
    }

    /**
     * Items that are not Enableable2 count as enabled; a disabled item dims the whole row to 0.4
     * alpha.
     */
    fun applyEnabledState(item: SettingsGroup){
        val enableable = item as? Enableable2
        val enabled = enableable?.isEnabled ?: true
        binding.root.isEnabled = enabled
        binding.root.alpha = if(enabled) 1f else 0.4f
    }
}
