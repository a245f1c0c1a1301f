package unnamed

import android.view.View
import androidx.databinding.ObservableField

/**
 * A selectable row of the bulk payment's profiles (btb_widget_payment_bulk_profile_item, bound by
 * SelectableButtonBindingImpl): its icon, whether it is selected, and its tap.
 */
interface SelectableItemViewModel {
    val iconUrl: String?
    val selected: ObservableField<Boolean>
    fun onClick(view: View)
}
