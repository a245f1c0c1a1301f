/*
 * Shows a list of form fields for adding to a product catalog and returns the validated fields to
 * the caller through a callback. Field data flows from mainViewModel.fields into
 * FieldValueAdapter. Adapter events go back to different scoped objects, each resolved with the
 * same args. Save asks the validator for the components, hands them to onProductsSelected and then
 * dismisses. Both caller callbacks are reset to no-ops when the view is destroyed.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentAddToProductCatalogBinding
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments

class AddToProductCatalogFragment :
    BaseFragment2(R.layout.fragment_add_to_product_catalog),
    KoinScopeComponent, AndroidScopeComponent {

    val args by lazyFragmentArguments { Routing.AddToProductCatalogArgs() }

    override val scope by fragmentScope()

    // Parameters handed to every scoped lookup below
    private val paramsProvider = { parametersOf(args) }

    private val binding by viewBinding(FragmentAddToProductCatalogBinding::bind)

    private val mainViewModel by lookup<FetchAddToProductCatalogFieldsCase>(parameters = paramsProvider)

    private val itemViewModel by lookup<AmountCommand>(parameters = paramsProvider)

    private val validator by lookup<ProductCatalogValidator>(parameters = paramsProvider)

    private val effectViewModel by lookup<SelectProductOptionFieldsCase>(parameters = paramsProvider)

    private val dispatcherViewModel by lookup<CallbackDispatcherViewModel>(parameters = paramsProvider)

    /**
     * These are set by the caller and default to no-ops, so nothing happens if they are triggered
     * before being assigned.
     */
    var onProductsSelected: (List<FormField>) -> Unit = {}
    var onCancelAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only dialog cancellation reaches onCancelAction; the cancel button calls dismiss()
            // instead, which does not fire a cancel listener.
            setOnCancelListener { onDialogCancel(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone, these are replaced with no-ops so a later cancel or save cannot
        // call into a stale caller.
        onCancelAction = {}
        onProductsSelected = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemsAdapter = FieldValueAdapter().apply {
            this.setItemClickListener {

                // Each event type goes to its own scoped object, and the when has no else branch,
                // so any other event type is ignored.
                when (it) {
                    is FieldValueChangedEvent -> launchInLifecycle { itemViewModel.updateValue(it.key, it.value) }
                    is ItemClickEvent -> launchInLifecycle { effectViewModel.onEdit(it) }
                    is ItemCallbackAction -> launchInLifecycle {
                        dispatcherViewModel.dispatch(
                            it.callback
                        )
                    }
                }
            }
        }

        with(binding) {
            cancelButton.setOnClickListener { onCancelClicked() }
            saveButton.setOnClickListener { onSaveClicked() }

            // The observer is registered before updateFields is launched below.
            observe(mainViewModel.fields) { itemsAdapter.setItems(it) }
            recyclerView.adapter = itemsAdapter
        }

        launchInLifecycle { mainViewModel.updateFields() }
    }

    private fun onDialogCancel(di: DialogInterface) {
        onCancelAction()
    }

    private fun onCancelClicked() {
        dismiss()
    }

    private fun onSaveClicked() {
        // A null result stops the save: the dialog stays open and onProductsSelected is not
        // called.
        val components = validator.getValidatedComponents() ?: return
        onProductsSelected(components)
        dismiss()
    }

}
