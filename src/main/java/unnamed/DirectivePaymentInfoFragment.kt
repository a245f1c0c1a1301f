package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.AppResources

class DirectivePaymentInfoFragment : BaseFragment2(AppResources.Layout.fragment_directive_payment_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's back button returns to the previous screen through navigateBack.
        view.findViewById<View>(AppResources.Id.btnBack).setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View?) {
        navigateBack()
    }
}
