/*
 * Shows the result of a payment: a title, a description that can carry a background, an icon and a
 * tint, a totals row and a list of line items. The route arguments go as a parameter to
 * FetchPaymentResultCase, and its currentSummaryState drives every content update. The
 * activity-level WindowStatus2 drives only the progress indicator. onViewCreated first sets up the
 * listeners, observers and labels, then hides the summary, and only then launches the case, so any
 * state it emits reaches observers that are already registered.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.androidx.scope.fragmentScope
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.dradenix.billtobox.v2.presentation.helper.lookup
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import java.util.Locale

class PaymentResultFragment : AppFragment(R.layout.fragment_payment_result), KoinScopeComponent, AndroidScopeComponent, AnalyticsAware {

    private val binding by viewBinding(FragmentPaymentResultBinding::bind)
    private val paymentResultsArg: Routing.PaymentResults by lazyFragmentArguments { Routing.PaymentResults() }

    override val scope: Scope by fragmentScope()

    // Scope-bound types are resolved through the scope lookup, anything else through a plain lazy
    private val paymentResultViewModel: FetchPaymentResultCase by run {
        // The lambda defers building the parameters until the dependency is resolved, so the
        // arguments are only read then.
        val parameters = { parametersOf(paymentResultsArg) }
        val type = FetchPaymentResultCase::class
        if (ViewModel::class.java.isAssignableFrom(type.java)) {
            lookup<FetchPaymentResultCase>(null, parameters)
        } else {
            lazy { scope.get<FetchPaymentResultCase>(type, null, parameters) }
        }
    }

    private val activityViewModel: WindowStatus2 by run {
        val type = WindowStatus2::class
        if (ViewModel::class.java.isAssignableFrom(type.java)) {
            lookup<WindowStatus2>()
        } else {
            lazy { scope.get<WindowStatus2>(type, null, null) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter()

        binding.gotItButton.setOnClickListener {
            // The cast is safe, so if the host activity isn't a BaseActivity, the click does
            // nothing.
            requireActivity().also {
                (it as? BaseActivity)?.navigateToDocumentList(
                    true,
                    true,
                    paymentResultsArg.isArchived
                )
            }
        }

        activityViewModel.progress.observeIgnoringValues {
            progressIndicator.setShowing(it)
        }
        // Each state refills the texts and the adapter. An empty lineItems list hides the header,
        // both dividers and the totals row.
        paymentResultViewModel.currentSummaryState.observeIgnoringValues { result ->
            binding.titleText.text = result.title
            binding.descriptionText.text = result.description

            binding.totalLayout.counterPartyView.text = result.supplierCountText
            binding.totalLayout.documentNumberView.text = result.invoiceCountText
            binding.totalLayout.amountView.text = result.totalAmount

            adapter.setItems(result.lineItems)
            setSummaryVisible(result.lineItems.isNotEmpty())
            result.description.also { description ->
                if (description != null) {
                    // This call only styles the text, which was assigned above. A null description
                    // leaves any earlier background and drawable in place.
                    setDescriptionText(description)
                }
            }
        }

        binding.resultTitleLayout.documentNumberView.setUpperCaseLabel(R.string.document_number)
        binding.resultTitleLayout.counterPartyView.setUpperCaseLabel(R.string.counterparty)
        binding.resultTitleLayout.amountView.setUpperCaseLabel(R.string.amount)
        binding.resultList.adapter = adapter

        // The summary starts hidden until a state with line items arrives.
        setSummaryVisible(false)

        // The case runs after the observers exist, so its first state is shown.
        launchInLifecycle {
            paymentResultViewModel()
        }
    }

    private fun TextView.setUpperCaseLabel(label: Int) {
        // Locale.ROOT keeps the uppercasing independent of the device language, so
        // language-specific rules such as the Turkish dotted and dotless i don't change the
        // labels.
        this.text = getString(label).uppercase(Locale.ROOT)
        // Derives a bold variant of the current typeface and keeps its family.
        this.typeface = Typeface.create(this.typeface, Typeface.BOLD)
    }

    private fun setSummaryVisible(visible: Boolean) {
        binding.resultTitleLayout.root.setVisibleOrGone(visible)
        binding.divider2.setVisibleOrGone(visible)
        binding.divider1.setVisibleOrGone(visible)
        binding.totalLayout.root.setVisibleOrGone(visible)
    }

    /**
     * The lint warning is suppressed because the tint is set through the platform API behind an
     * explicit SDK check below.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun setDescriptionText(description: CharSequence) {
        if (description is ColorSource) {
            binding.descriptionText.setBackgroundResource(description.color)
        }
        if (description is IconText) {
            // count2 is used as the start drawable resource. A value of 0 means no drawable, which
            // also removes any icon set before.
            val start = (description.icon as? Countable2)?.count2 ?: 0
            val tint = (description.icon as? TintedIcon)?.tintRes ?: 0
            binding.descriptionText.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
            // compoundDrawableTintList needs API 23. Below that, or without a TintedIcon, the icon
            // and the text keep their own colours.
            if (tint != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The same colour state list tints both the icon and the text.
                ContextCompat.getColorStateList(requireContext(), tint).also {
                    binding.descriptionText.compoundDrawableTintList = it
                    binding.descriptionText.setTextColor(it)
                }
            }
        }
    }
}
