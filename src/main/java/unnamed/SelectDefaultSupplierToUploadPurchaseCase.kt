/*
 * Binds the CUSTOMER_SUPPLIER field to a supplier picker launched through the navigator. A
 * returned CustomerSupplierDTO is written into the field as an item holding its id and company
 * name. showSupplierPlaceholder swaps in an empty item only when the field currently has a
 * non-blank id. The enabledState callback passes its value to setActive on the launcher.
 */
package unnamed


import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence

internal class SelectDefaultSupplierToUploadPurchaseCase(
    private val appNavigator: PaymentNavigator,
    private val fieldBinding: FieldLookup,
) {
    private class SupplierItem(private val itemId: CharSequence, private val label: String) : IconResource, TextSequence,
        IdentifiedItem {
        override val resourceId: Int get() {
            // A blank id selects the forward arrow and any other id the close icon, so an empty
            // selection and a chosen supplier look different.
            val iconRes =
                if (itemId.isBlank()) R.drawable.baseline_arrow_forward_ios_24 else R.drawable.btb_close
            return iconRes
        }

        override val id: CharSequence get() = itemId

        override fun toString(): String = label
    }

    private class EmptySupplierItem : IconResource, TextSequence, IdentifiedItem {
        override val resourceId: Int get() = R.drawable.baseline_arrow_forward_ios_24

        override val id: CharSequence get() = ""

        override fun toString(): String = ""
    }

    /**
     * Results that are not a CustomerSupplierDTO are ignored, as is the callback's second
     * argument.
     */
    private val supplierSelector: ResultLauncher<PartyType> =
        appNavigator.load { value, _ ->
            when (value) {
                is CustomerSupplierDTO -> {
                    val id = value.id.toStringOrEmpty()
                    val name = value.companyName.toStringOrEmpty()
                    (fieldBinding.getField("CUSTOMER_SUPPLIER") as? Updatable)
                        ?.update(SupplierItem(id, name), true)
                }

                else -> {}
            }
        }

    val enabledState = EventLiveData.create {
        supplierSelector.setActive(it)
    }

    fun showSupplierPlaceholder() {
        // Returns without effect when no field is bound under that key.
        val field = fieldBinding.getField("CUSTOMER_SUPPLIER") ?: return
        // Only reset the field when a supplier is currently set
        val prevValue = !(field as? IdentifiedItem)?.id.isNullOrBlank()
        if (prevValue) {
            (field as? Updatable)?.update(EmptySupplierItem(), true)
        }
    }

    fun openSupplierSelection() {
        supplierSelector.invoke(PartyType.Supplier)
    }
}
