package unnamed

import android.view.View
import androidx.databinding.ObservableField

/**
 * The bulk payment screen's document row as its IBAN item binding (IbanItemBinding, layout
 * btb_widget_payment_bulk_document_item) reads it: the header texts, the chosen IBAN, the IBANs of
 * the spinner, whether the add button and the body show, and the row's three actions.
 */
interface IbanViewModel {
    val title: String?
    val subtitle: String?
    val date: String?
    val count: String?
    val iban: ObservableField<String>
    val spinnerItems: ObservableField<List<SpinnerItem>>
    val submitVisible: ObservableField<Boolean>
    val bodyVisible: ObservableField<Boolean>

    fun onHeaderClick(view: View)

    fun onAddIbanClick(view: View)

    fun onSpinnerItemSelected(position: Int)
}
