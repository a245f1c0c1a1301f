/*
 * Binds one LocalFile to an attachment row: tapping the row or the download button sends a
 * DownloadAttachmentCommand, and the delete button sends a RemoveAttachmentCommand, through
 * clickHandler. The row's enabled look is applied on bind and applied again whenever a
 * subscribable item reports a change.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** One attachment row: its file name, a download and a delete button. */
class AttachmentHolder(
    parent: ViewGroup,
    val binding: ItemAttachmentBinding = ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<LocalFile>, ItemBinder,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    /**
     * The listeners read this when tapped, so a handler set after bind still receives the taps;
     * until one is set, taps do nothing.
     */
    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: LocalFile) {
        binding.fileNameText.text = item.name
        binding.downloadButton.setOnClickListener { clickHandler(DownloadAttachmentCommand(item)) }
        binding.root.setOnClickListener { clickHandler(DownloadAttachmentCommand(item)) }
        binding.deleteButton.setOnClickListener { clickHandler(RemoveAttachmentCommand(item)) }
        applyEnabledState(item)
        // A row greyed out while it is being removed is redrawn when that ends.
        subscribeTo(item as? Subscribable) { applyEnabledState(item) }
    }

    private fun applyEnabledState(item: LocalFile) {
        // Items that aren't Enableable2 count as enabled.
        val enabled = (item as? Enableable2)?.isEnabled ?: true
        binding.root.isEnabled = enabled
        binding.deleteButton.isEnabled = enabled
        binding.downloadButton.isEnabled = enabled
        binding.root.alpha = if (enabled) 1f else 0.4f
    }
}
