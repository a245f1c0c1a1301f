package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.databinding.ItemTextOnlyBinding

/**
 * A row of the app settings that acts when tapped (SettingsActionItem: user, PIN, company settings,
 * contact, terms, log out, updates): its text; a tap hands SettingsViewModel the row as SettingCmd.
 */
class SettingsActionHolder(
    parent: ViewGroup,
    val binding: ItemTextOnlyBinding = ItemTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: FormField) {
        binding.txtText.text = item.toString()
        itemView.setOnClickListener { clickHandler(SettingCmd(item)) }
    }
}
