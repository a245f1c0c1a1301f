package unnamed

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemTitledDescribedBinding

/**
 * A notice of a list (TitledDescribed): its title over its description, whose links can be
 * tapped (e.g. the bank account list's payment service status).
 */
class TitledDescribedHolder(
    parent: ViewGroup,
    val binding: ItemTitledDescribedBinding = ItemTitledDescribedBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        val notice = item as TitledDescribed
        binding.txtTitle.text = notice.title
        binding.txtDescription.text = notice.description
        binding.txtDescription.movementMethod = LinkMovementMethod.getInstance()
    }
}
