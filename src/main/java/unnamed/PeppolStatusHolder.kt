package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.OpenPeppolGroupBinding

/**
 * The company settings' Peppol row (StatefulField, shown when the company's country has Peppol):
 * whether the company is on Peppol, as its lookup (FetchCompanySettingsStateCase) answers:
 * checking, registered (with its icon) or not registered; GroupStatusBinder shows the one that
 * holds. Not registered, its register button shows; registered, its details button: each reports
 * its key (ItemAction), on which CompanySettingsFragment opens the company's Peppol details.
 */
class PeppolStatusHolder(
    parent: ViewGroup,
    private val binding: OpenPeppolGroupBinding = OpenPeppolGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root), BindableHolder<FormField>, ItemBinder {

    override var clickHandler: (ClickEvent) -> Unit = {}
    private val status = GroupStatusBinder { binding }
    private val subscriptions = Subscribable.SubscriptionHolder()

    init {
        // inset as the company settings' other rows (the edit customer form insets the same layout by its page)
        parent.resources.getDimensionPixelSize(R.dimen.btb_standard_16).let { binding.root.setPaddingRelative(it, 0, it, 0) }
        binding.checkingView.setText(R.string.peppol_checking_registration)
        binding.activatedView.setText(R.string.peppol_registered)
        binding.registerView.setText(R.string.peppol_not_registered)
        binding.btnRegister.setText(R.string.register)
        binding.btnRegister.visibility = View.GONE
        binding.btnMoreDetails.visibility = View.GONE
    }

    override fun bind(item: FormField) {
        subscriptions.close()
        binding.btnRegister.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.registerPeppol)) }
        binding.btnMoreDetails.setOnClickListener { clickHandler(ItemAction(item, FieldKeys.moreInfo)) }
        subscriptions.subscribeTo(item as? Subscribable) {
            status.update(item, false)
            val state = (item as? GroupStatusSource)?.getStatus()
            binding.btnRegister.isVisible = state == GroupStatus.Register
            binding.btnMoreDetails.isVisible = state == GroupStatus.Activated
        }
    }
}
