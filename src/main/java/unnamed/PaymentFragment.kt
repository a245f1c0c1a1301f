package unnamed

import org.koin.android.scope.AndroidScopeComponent


import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.core.parameter.ParametersHolder
import androidx.core.view.isVisible
import org.koin.core.scope.Scope

/**
 * Shows payment form fields through FieldValueAdapter and sends each adapter event and button
 * click to one of the injected cases. Each case runs in a coroutine tied to the fragment's
 * lifecycle.
 */
class PaymentFragment : AppFragment(R.layout.fragment_payment), AndroidScopeComponent, ItemSource {
    private val fragmentScope: Scope by fragmentScope()
    /**
     * Read from the fragment arguments, with a default Routing.Payments() when none are given. The
     * same object is passed as a parameter to the fetch, list and document payment cases.
     */
    private val routing by lazyFragmentArguments<Routing.Payments> { Routing.Payments() }
    //Cases
    private val fetchState: FetchPaymentsStateCase by lookup { parametersOf(routing) }
    private val selectPaymentMethod: SelectPaymentMethodCase by lookup()
    private val confirmSelection: PaymentFieldsCase by lookup()
    private val addIbanScreen: AddBankAccountDetailsCase by lookup()
    private val selectIban: SelectIBANPaymentCase by lookup()
    private val paymentsList: PaymentsListCase by lookup { parametersOf(routing) }
    private val removeUnresolved: RemoveUnResolvedDocumentsCase by lookup()
    private val changeBulkPayable: ChangeBulkPayableCase by lookup()
    private val documentPayment: DocumentPaymentUseCase by lookup { parametersOf(routing) }
    private val binding by viewBinding(FragmentPaymentBinding::bind)
    private val windowStatus: WindowStatus by lookup()
    private val listenerApi: ListenerApi by lookup()

    // Resolves a dependency from this fragment's scope; view model types go through lazyViewModel, the rest through lazy.
    private inline fun <reified T : Any> lookup(noinline parameters: (() -> ParametersHolder)? = null): Lazy<T> {
        // The reified type becomes a KClass so the scope can be queried by class at runtime.
        val kClass = T::class
        // isAssignableFrom also matches subtypes, so any SelectionHost or AndroidViewModelBase
        // subclass takes the lazyViewModel path.
        return if (SelectionHost::class.java.isAssignableFrom(kClass.java) ||
            AndroidViewModelBase::class.java.isAssignableFrom(kClass.java)
        ) {
            lazyViewModel { scope.get(kClass, null, parameters) as T }
        } else {
            lazy { scope.get(kClass, null, parameters) as T }
        }
    }

    /**
     * Exposes the fragment scope as the component scope, so every lookup call resolves from it.
     */
    override val scope: Scope get() = fragmentScope
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val adapter = FieldValueAdapter().apply {
            setItemClickListener {
                when (it) {
                    is ItemClickEvent -> launchInLifecycle(this@PaymentFragment) {
                        selectPaymentMethod.selectMethod(it.item as FormField)
                    }

                    is ChangeAction -> launchInLifecycle(this@PaymentFragment) { confirmSelection.confirm(it.value) }
                    is ItemAction -> launchInLifecycle(this@PaymentFragment) { handleItemAction(it) }
                }
            }
        }
        // Each emission replaces the adapter items and re-subscribes the pay button to the new
        // items. The as? casts mean items lacking an interface leave the button disabled and
        // hidden, the remove button hidden and the title unchanged.
        bindFlow(fetchState.getState()) { items ->
            adapter.setItems(items)
            binding.btnPay.withClosable {
                subscribeTo(items as? Subscribable) {
                    binding.btnPay.setEnabled((items as? ItemsHolder)?.isValid() ?: false)
                    binding.btnPay.isVisible = (items as? Enableable2)?.isEnabled ?: false
                    // orEmpty turns a missing summary into an empty label, so the remove button
                    // shows only for a non-blank summary.
                    val label = (items as? ErrorSummary)?.errorSummary?.toString().orEmpty()
                    binding.btnRemoveUnresolvedDocuments.apply { isVisible = !label.isBlank()
                        setText(label)
                    }
                    val summary: CharSequence? = (items as? TitleProvider)?.title
                    // A null title keeps whatever text the title view already had.
                    if (summary != null) {
                        binding.txtTitle.setText(summary)
                    }
                }
            }
        }
        // One loading flag drives both the group's visibility and the indicator's indeterminate
        // mode.
        observeIgnoringValues(getValue().loading) {
            binding.groupLoading.isVisible = it
            binding.viewLoading.setIndeterminate(it)
        }
        binding.btnRemoveUnresolvedDocuments.setOnClickListener {
            launchInLifecycle(this@PaymentFragment) {
                removeUnresolved.removeUnresolvedDocuments()
            }
        }
        binding.btnPay.setOnClickListener {
            launchInLifecycle(this@PaymentFragment) {
                paymentsList.pay()
            }
        }
        binding.btnCancel.setOnClickListener {
            // Cancel and back both finish the whole hosting activity.
            requireActivity().finish()
        }
        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.rvList.adapter = adapter
        // Stays disabled until a state emission reports valid items.
        binding.btnPay.setEnabled(false)
        binding.viewLoading.setIndicatorColor(requireContext().getColor(R.color.btb_primary))
        // Started last, after the adapter and all click listeners are attached.
        launchInLifecycle(this@PaymentFragment) {
            fetchState()
        }
    }

    /**
     * Also serves the loading observer set up in onViewCreated.
     */
    override fun getValue(): WindowStatus = windowStatus
    private suspend fun handleItemAction(action: ItemAction){
        // Keys not listed are ignored. Each branch that uses the field casts it to FormField, so a
        // field of another type throws ClassCastException.
        when(action.key){
            FieldKeys.addIban -> addIbanScreen.addIban(action.field as FormField)
            // Only this branch also passes the action's value to its case.
            FieldKeys.selectIban -> selectIban(action.field as FormField, action.value)
            FieldKeys.bulkPayable -> changeBulkPayable(action.field as FormField)
            FieldKeys.pay -> documentPayment.handleResult(action.field as FormField)
            // This branch ignores the field and only asks listenerApi to reload.
            FieldKeys.moreInfo -> listenerApi.reload()
        }
    }

}
