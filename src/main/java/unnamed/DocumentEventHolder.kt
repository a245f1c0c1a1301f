/*
 * Shows one entry of a document's history as a list row. bind casts the generic FormField to
 * DocumentEvent and copies its description and timestamp into the row's two text views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemDocumentEventBinding

/** A row of a document's events tab (FetchDocumentEventsCase's DocumentEvent): what happened, and when. */
class DocumentEventHolder(
    parent: ViewGroup,
    val binding: ItemDocumentEventBinding = ItemDocumentEventBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    /**
     * Nothing in this holder calls it, so the empty default stays in effect.
     */
    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        // Binding any item that is not a DocumentEvent throws ClassCastException here.
        val event = item as DocumentEvent
        binding.txtEventText.text = event.description
        binding.txtEventDate.text = event.timestamp
    }
}
