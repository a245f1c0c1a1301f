/*
 * A bottom-sheet dialog for searching and picking a SigningCustomerSupplier. showSearch stores the
 * search term in the arguments, sets the result handler and shows the dialog. The view model is
 * built from that term and fetches each time the dialog starts. Typing runs a debounced search.
 * Tapping a row hands the typed text and the chosen item to the handler, which then dismisses the
 * dialog.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleSubscriber
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentSearchSigningCustomerSuplierBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchSigningCustomerSupplierDialog :
    DialogFragment(
        R.layout.fragment_search_signing_customer_suplier,
    ),
    LifecycleSubscriber,
    AnalyticsAware {
    /**
     * Starts as a no-op, so taps before showSearch is called, or after the view is destroyed, do
     * nothing.
     */
    private var resultHandler: (Pair<String, SigningCustomerSupplier>) -> Unit = {}
    private val viewModel by viewModel<SearchCustomerSupplierViewModel> {
        // The term is read from the arguments only when the view model is first needed, so
        // showSearch has to set the arguments before the dialog is shown.
        parametersOf(arguments?.getString("search") ?: "")
    }
    private val binding by viewBinding(FragmentSearchSigningCustomerSuplierBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                // The sheet can only be found and expanded once the dialog is showing.
                expandBottomSheet(it)
            }
        }

    // Opens the sheet fully expanded and stretched to the full height.
    private fun expandBottomSheet(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            val sheetBehavior = BottomSheetBehavior.from(this)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the view apply the changed height.
            this.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the caller's callback so it is not kept alive past the view.
        resultHandler = {}
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not just the first one.
        viewModel.tryFetch()
    }

    fun showSearch(
        activity: FragmentActivity,
        search: String,
        function: (Pair<String, SigningCustomerSupplier>) -> Unit,
    ) {
        // Set before showing so both the view model and the search field start from this term.
        arguments = bundleOf("search" to search)

        // Wraps the caller's function so the dialog dismisses itself after the result is
        // delivered.
        resultHandler = { keyedCustomerSupplier ->
            function(keyedCustomerSupplier)

            dismiss()
        }

        super.show(activity.supportFragmentManager, SearchSigningCustomerSupplierDialog::class.java.name)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter()

        // Only ItemClickEvents carrying a SigningCustomerSupplier are acted on; any other click is
        // ignored. The text passed on is what the field holds now, not the starting term.
        adapter.setItemClickListener { item: ClickEvent ->

            val customerSupplier = (item as? ItemClickEvent)?.item as? SigningCustomerSupplier

            if (customerSupplier != null) {
                resultHandler(
                    binding.searchEditText.text.toString() to customerSupplier,
                )
            }
        }

        viewModel.loading.observeWithOwner {
            loadingIndicator().setLoading(it)
        }

        val data = viewModel.customers

        data.observeWithOwner { result ->
            adapter.setItems(result)

            // The empty message is shown only when the result list has no items.
            binding.emptyText.setVisibleOrGone(result.isEmpty())
        }

        binding.recyclerView.adapter = adapter
        // Filling the field before the listener is attached means the starting term does not
        // trigger a search.
        binding.searchEditText.setText(arguments?.getString("search") ?: "")

        binding.searchEditText.addTextChangedListener(
            DebounceTextChangeListener(lifecycleScope) {
                // The debounce is tied to the fragment's lifecycle scope.
                viewModel.search(it)
            },
        )
    }
}
