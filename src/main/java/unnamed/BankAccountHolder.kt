/*
 * Binds one bank account row into a RecyclerView item: name, IBAN with its label, an optional BIC,
 * a logo and a subtitle that can refresh through a subscription. Under these it hosts at most one
 * permission panel in groupRevoke, picked by the row's permission state. Each panel kind is
 * inflated once per holder, cached, and reattached on later binds. Taps become command or
 * ItemAction objects passed to clickHandler, which the owner assigns. The panel's root tag leads
 * back to its BindingHolder, so the subscription callback can enable or disable its buttons.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dradenix.billtobox.R
import java.util.HashMap
import com.dradenix.billtobox.databinding.ItemBankAccountBinding
import com.dradenix.billtobox.databinding.ItemBankAccountGrantPermissionBinding
import com.dradenix.billtobox.databinding.ItemBankAccountRevokeBinding

class BankAccountHolder(
    parent: ViewGroup,
    val binding: ItemBankAccountBinding = ViewBindingDelegate.bindingOf(parent, ItemBankAccountBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<AccountRow>, ItemBinder,
    Subscribable.CheckBoxListener by Subscribable.SubscriptionHolder() {

    /**
     * The default does nothing, so taps before the owner assigns a handler are dropped.
     */
    override var clickHandler: (ClickEvent) -> Unit = {}

    /**
     * Holds inflated permission panels keyed by type, so a recycled holder reuses them instead of
     * inflating on every bind.
     */
    private val boundViews = HashMap<BankAccountItemType, BindingHolder>()

    override fun bind(item: AccountRow) {
        binding.txtBankAccountName.text = item.name
        val iban = item.iban
        binding.txtIban.setText(iban)
        // The label comes from the IBAN object itself when it implements Labeled, otherwise from
        // the generic IBAN string resource.
        binding.txtIbanLabel.text = if (iban is Labeled) {
            iban.label
        } else itemView.resources.getString(R.string.iban)
        // A blank or whitespace-only BIC hides both the label and the value, and the value text is
        // set only when it is shown.
        val hasBic = item.bic.isNotBlank()
        binding.txtBicLabel.setVisibleOrGone(hasBic)
        binding.txtBic.setVisibleOrGone(hasBic) {
            text = item.bic
        }
        val logoUrl = item.platform
        ImageLoader.load(binding.imgLogo, logoUrl)
        val subtitle = item.note
        // The subtitle is refreshed only when note is Subscribable, and the callback rereads
        // item.note each time.
        if (subtitle is Subscribable) {
            subscribeTo(subtitle) {
                binding.txtSubtitle.text = item.note
            }
        }

        // Clearing first detaches any cached panel before it is added again, because a View can
        // have only one parent; states other than the two below leave the group empty.
        binding.groupRevoke.removeAllViews()
        val view = when (item.permissionState) {
            BankAccountItemType.GrantPermission -> bindGrantPermissionView(item)
            BankAccountItemType.RevokeAndExtend -> bindRevokeAndExtendView(item)
            else -> null
        }
        if (view != null) binding.groupRevoke.addView(view)
        binding.txtIban.setOnClickListener { onBicClick(item, it) }
        binding.txtBankAccountName.setOnClickListener { onNameClick(item, it) }
        // The button shows only for Editable rows whose canEdit is true, and its listener is set
        // only in that case.
        binding.btnMore.setVisibleOrGone(item is Editable && item.canEdit) {
            setOnClickListener { clickHandler(ItemAction(item, FieldKeys.more, it)) }
        }

        // A row that is not Subscribable passes null here. The callback reaches the panel through
        // the tag on child 0, and a row that is not Enableable counts as enabled.
        subscribeTo(item as? Subscribable) {
            val callback = binding.groupRevoke.getChildAt(0)?.tag as? BindingHolder
            callback?.setButtonsEnabled((item as? Enableable)?.isEnabled ?: true)
        }
    }

    private fun bindGrantPermissionView(item: AccountRow): View {
        // getOrPut inflates the panel only the first time this holder needs this type.
        val callback = boundViews.getOrPut(BankAccountItemType.GrantPermission) {
            BindingHolder(ViewBindingDelegate.bindingOf(binding.groupRevoke, ItemBankAccountGrantPermissionBinding::inflate))
        }
        callback.rootView.setOnClickListener { onGrantClick(item, it) }
        return callback.rootView
    }

    private fun bindRevokeAndExtendView(item: AccountRow): View {
        val callback = boundViews.getOrPut(BankAccountItemType.RevokeAndExtend) {
            BindingHolder(ViewBindingDelegate.bindingOf(binding.groupRevoke, ItemBankAccountRevokeBinding::inflate))
        }
        (callback.binding as ItemBankAccountRevokeBinding).btnRevoke.setOnClickListener { onRevokeClick(item, it) }
        // This line depends on the smart cast made by the cast of binding on the line above.
        callback.binding.btnExtend.setOnClickListener { onExtendClick(item, it) }
        return callback.rootView
    }

    private fun onBicClick(item: AccountRow, view: View) =
        clickHandler(BicClickCommand(item))

    private fun onNameClick(item: AccountRow, view: View) =
        clickHandler(ItemAction(item, FieldKeys.rename, view))

    private fun onGrantClick(item: AccountRow, view: View) =
        clickHandler(GrantPermissionCommand(item))

    private fun onRevokeClick(item: AccountRow, view: View) =
        clickHandler(RevokePermissionCommand(item))

    private fun onExtendClick(item: AccountRow, view: View) =
        clickHandler(ExtendAccountCommand(item))

    private class BindingHolder(val binding: ViewBinding) {
        val rootView: View get() = binding.root

        // Tagged on its root view so the holder can be found again from the inflated child
        init {
            rootView.tag = this
        }

        // The grant panel enables or disables its whole root, while the revoke panel toggles both
        // buttons; other binding types are left untouched.
        fun setButtonsEnabled(value: Boolean) {
            when (binding) {
                is ItemBankAccountGrantPermissionBinding -> {
                    rootView.isEnabled = value
                }
                is ItemBankAccountRevokeBinding -> {
                    binding.btnRevoke.isEnabled = value
                    binding.btnExtend.isEnabled = value
                }
            }
        }
    }
}
