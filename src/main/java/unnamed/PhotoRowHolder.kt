package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemPhotoRowBinding

/**
 * A picture row of the company settings (EditableTextField: the logo, the stamp): its name and its
 * picture, redrawn when the row changes; a tap hands the screen the row as a PhotoClickEvent.
 */
class PhotoRowHolder(
    parent: ViewGroup,
    val binding: ItemPhotoRowBinding = ItemPhotoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<EditableTextField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    private var shown: AutoCloseable? = null

    override fun bind(item: EditableTextField) {
        val name = item.name.ifEmpty { itemView.context.getString(R.string.company_logo) }
        binding.txtPhotoName.text = name
        binding.imgPhoto.contentDescription = name
        ImageLoader.load(binding.imgPhoto, item.avatar)
        shown?.close()
        shown = item.subscribe { ImageLoader.load(binding.imgPhoto, item.avatar) }
        itemView.setOnClickListener { clickHandler(PhotoClickEvent(item)) }
    }
}
