package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemTitledDescribedBinding

/**
 * A text row with a link (HasLinkText: the company list's "no enterprise yet"): its text over the
 * link's words, a tap on which reports the link's address (OpenUrlEvent).
 */
class LinkTextHolder(
    parent: ViewGroup,
    val binding: ItemTitledDescribedBinding = ItemTitledDescribedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        val link = (item as HasLinkText).text
        binding.txtTitle.text = item.toString()
        binding.txtDescription.text = link.toString()
        binding.txtDescription.setTextColor(itemView.context.getColor(R.color.btb_primary))
        binding.txtDescription.setOnClickListener { (link as? HasUrl)?.let { clickHandler(OpenUrlEvent(it.url)) } }
    }
}
