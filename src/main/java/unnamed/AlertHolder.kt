package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemAlertBinding

/**
 * An alert of the alerts tabs (AlertTabFragment): its check box, document number, message
 * and time, and its actions button. As the tab handles them: the check box sends [CheckCmd], the
 * actions button [FieldKeys.DOWNLOAD] (the tab asks which action, SelectAlertActionsCase), a tap on
 * the text [FieldKeys.CUSTOMER_NAME] (the alert's details).
 */
class AlertHolder(
    parent: ViewGroup,
    val binding: ItemAlertBinding = ItemAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<MessageView>, ItemBinder,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    override var clickHandler: (ClickEvent) -> Unit = {}

    override fun bind(item: MessageView) {
        close()
        binding.txtDocumentNumber.setVisibleOrGone(item.getText().isNotBlank()) { text = item.getText() }
        binding.txtMessage.text = item.getMessage()
        binding.txtTime.text = item.getText2()
        binding.btnMore.contentDescription = itemView.context.getString(R.string.alert_actions, item.getMessage())
        binding.checkbox.setOnClickListener { clickHandler(CheckCmd(item, binding.checkbox.isChecked)) }
        binding.btnMore.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.DOWNLOAD, it)) }
        binding.groupText.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.CUSTOMER_NAME, it)) }
        // The check box follows the alert's checked state (select all, a bulk action's reset).
        subscribeTo(item.isChecked() as? Subscribable) { binding.checkbox.isChecked = item.isChecked().value }
    }
}
