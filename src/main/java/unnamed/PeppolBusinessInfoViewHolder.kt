/*
 * Fills a Peppol business-info list item. Each optional section is shown or hidden by whether its
 * field is empty or blank. Identifier rows are built inside their group through a ListHolder, and
 * then the text fields are set. Contact name and phone are always written and never hidden.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.ItemOpenpeppolBusinessInfoBinding

class PeppolBusinessInfoViewHolder(parent: ViewGroup,
    val binding: ItemOpenpeppolBusinessInfoBinding = parent.inflateBinding(ItemOpenpeppolBusinessInfoBinding::inflate)
) : RecyclerView.ViewHolder(binding.root), BindableHolder<PeppolBusinessInfo>, ItemBinder {
    /**
     * Created once per holder, so every later bind reuses the same holder for the identifier
     * group.
     */
    private val identifierHolder = ListHolder(binding.groupPeppolIdentifier)
    /**
     * The default handler ignores clicks until one is assigned.
     */
    override var clickHandler = { _: ClickEvent -> }
    override fun bind(item: PeppolBusinessInfo) {
        val hasIdentifiers = item.identifiers.isNotEmpty()
        val hasVatNumber = item.vatNumber.isNotBlank()
        val hasEmail = item.email.isNotBlank()
        val hasWebsite = item.website.isNotBlank()

        binding.groupPeppolIdentifier.setVisibleOrGone(hasIdentifiers)
        binding.labelPeppolIdentifier.setVisibleOrGone(hasIdentifiers)
        binding.dividerPeppolIdentifier.setVisibleOrGone(hasIdentifiers)
        binding.labelVatNumber.setVisibleOrGone(hasVatNumber)
        binding.textVatNumber.setVisibleOrGone(hasVatNumber)
        // Country visibility depends on country alone, with no separate label toggled.
        binding.textCountry.setVisibleOrGone(item.country.isNotBlank())
        binding.labelEmail.setVisibleOrGone(hasEmail)
        binding.textEmail.setVisibleOrGone(hasEmail)
        binding.textWebsite.setVisibleOrGone(hasWebsite)
        binding.labelWebsite.setVisibleOrGone(hasWebsite)
        // bindRows is given the row count, a factory that inflates item_peppol_identifier into the
        // group, and a binder for each row.
        identifierHolder.bindRows(item.identifiers.size, position = 0, {
            binding.groupPeppolIdentifier.inflateView(R.layout.item_peppol_identifier)
        }, { index, view->
                (view as ViewGroup).run {
                    (getChildAt(0) as TextView).text = item.identifiers[index].key
                    (getChildAt(1) as TextView).text = item.identifiers[index].value
                }
        })
        binding.textCountry.text = item.country
        binding.textEmail.text = item.email
        binding.textContactName.text = item.contactName
        binding.textContactPhone.text = item.contactPhone
        binding.textVatNumber.text = item.vatNumber
        binding.textWebsite.text = item.website
    }

}
