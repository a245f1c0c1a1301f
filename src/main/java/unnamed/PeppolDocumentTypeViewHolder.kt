package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A document type a Peppol participant supports (the details' document-types page): its name and code. */
class PeppolDocumentTypeViewHolder(
    parent: ViewGroup,
    val binding: ItemOpenpeppolDocumentTypesBinding = parent.inflateBinding(ItemOpenpeppolDocumentTypesBinding::inflate),
) : RecyclerView.ViewHolder(binding.rootView), BindableHolder<DocumentTypeField>, ItemBinder {
    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: DocumentTypeField) {
        binding.peppolNameText.text = item.name
        binding.peppolCodeText.text = item.code
    }
}
