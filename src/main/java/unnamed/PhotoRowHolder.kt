package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemPhotoRowBinding

/**
 * A picture row (AvatarAware): the company settings' logo and stamp (EditableTextField), the user
 * profile's photo (its UserSettingsItem). Its name and its picture, redrawn when the row changes;
 * a tap hands the screen the row as a PhotoClickEvent.
 */
class PhotoRowHolder(
    parent: ViewGroup,
    val binding: ItemPhotoRowBinding = ItemPhotoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<AvatarAware>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    private var shown: AutoCloseable? = null

    override fun bind(item: AvatarAware) {
        val name = (item as FieldBuilder).name.ifEmpty {
            itemView.context.getString(if (item is EditableTextField) R.string.company_logo else R.string.profile_photo)
        }
        binding.txtPhotoName.text = name
        binding.imgPhoto.contentDescription = name
        ImageLoader.load(binding.imgPhoto, item.avatar)
        shown?.close()
        shown = (item as Subscribable).subscribe { ImageLoader.load(binding.imgPhoto, item.avatar) }
        itemView.setOnClickListener { clickHandler(PhotoClickEvent(item)) }
    }
}
