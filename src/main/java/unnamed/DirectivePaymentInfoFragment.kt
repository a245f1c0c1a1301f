/*
 * Shows the directive payment info layout and wires its back button to navigate back.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View

class DirectivePaymentInfoFragment : BaseFragment2(R.layout.fragment_directive_payment_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack).setOnClickListener { onBackClicked(it) }
    }

    /**
     * The clicked view is ignored, so every click just navigates back.
     */
    private fun onBackClicked(view: View?) {
        navigateBack()
    }
}
