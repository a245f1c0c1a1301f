/*
 * Shows a company's settings as a list of field rows and enables the save button according to the
 * list's enabled state. Row events from the adapter are routed by type. Field edits, adding and
 * removing an IBAN, and photo choice run as coroutines in the fragment's scope, while the Peppol
 * items open the details route for the selected company. Saving runs a sync and fetches the
 * settings again only on success, and the fresh state reaches the same observer that fills the
 * adapter.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent


import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.databinding.FragmentUserCompanySettingsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

class CompanySettingsFragment :
    AppFragment(R.layout.fragment_user_company_settings), ItemSource, KoinScopeComponent, AndroidScopeComponent,
    AnalyticsAware, ViewModelStoreProvider {

    private val windowStatus: WindowStatus2 by lookup()

    private val companyRepo: CompanyRepo by lookup()

    private val navigator: Navigator by lookup()

    private val binding: FragmentUserCompanySettingsBinding by viewBinding(
        FragmentUserCompanySettingsBinding::bind
    )

    private val companySettingsViewModel: FetchCompanySettingsStateCase by lookup()
    private val companyProfilePresenter: CompanyProfilePresenter by lookup()
    private val removeIbanCase: RemoveIBANCompanyCase by lookup()
    private val syncViewModel: CompanySettingsLoader by lookup()
    private val formViewModel: CompanySettingsPresenter by lookup()
    // its picture launchers are registered while the screen is started
    private val saveViewModel: SelectPhotoCase by lazyViewModel { scope.get() }
    override fun getValue(): WindowStatus = windowStatus

    override fun getBackButton(): View = binding.btnBack

    /**
     * The clicked view is not used; every click launches one sync in the fragment's scope, and
     * once saved the rows are built again from the saved settings.
     */
    private fun onBackClicked(view: View) {
        launchInScope { if (syncViewModel.sync()) companySettingsViewModel() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view. The handler keeps it as `it`, so an item click can
        // be sent back through the same handler as a confirmed selection.
        val adapter = FieldValueAdapter().also {
            it.clickHandler = { cmd ->
                when (cmd) {
                    is ConfirmSelectionAction -> {
                        // The safe cast may yield null, and key() is called on that nullable
                        // value. Only the state and addIban keys act; any other key is ignored.
                        when ((cmd.item as? FormField).key()) {
                            FieldKeys.state -> {
                                launchInScope { formViewModel.editField(cmd.item as FormField) }
                            }

                            FieldKeys.addIban -> {
                                launchInScope { companyProfilePresenter.addIban() }
                            }
                        }
                    }

                    // a tapped text row (the add-IBAN title, TextOnlyHolder) asks as a confirmed selection does
                    is ItemClickEvent -> cmd.item?.let { item -> it.clickHandler(ConfirmSelectionAction(item, null)) }

                    is PhotoClickEvent -> {
                        launchInScope { saveViewModel.chooseItemPhoto(cmd.field) }
                    }

                    is ItemAction -> {
                        // The when has no else, so keys other than these two do nothing. Both keys
                        // open the same route with the selected company id, or an empty one.
                        when(cmd.key){
                            FieldKeys.registerPeppol->{
                                navigator.navigate(Routing.OpenPeppolDetails(companyRepo.getSelectedCompanyIdOrEmpty()))
                            }
                            FieldKeys.moreInfo -> {
                                navigator.navigate(Routing.OpenPeppolDetails(companyRepo.getSelectedCompanyIdOrEmpty()))
                            }
                        }
                    }

                    is DeleteClickEvent -> {
                        // Items that are not a FormField are skipped. Otherwise the row itself is
                        // passed to the removal case.
                        launchInScope { (cmd.item as? FormField)?.let { removeIbanCase(it) } }
                    }
                }
            }
        }
        val fields = companySettingsViewModel.state
        // Each emitted list replaces the adapter's items and opens a new subscription through the
        // root view's withClosable, so the button tracks the latest list.
        observeIgnoringValues(fields) { list ->
            adapter.setItems(list)
            binding.root.withClosable {
                subscribeTo(list as? Subscribable) {
                    // The save button follows the list's enabled state; enabled when the list has none
                    binding.btnSave.setEnabledState((list as? Enableable)?.isEnabled ?: true)
                }
            }
        }
        binding.tvTitle.text = getString(R.string.company_information)
        // A click runs onBackClicked, which syncs and then reloads the rows.
        binding.btnSave.setOnClickListener(this::onBackClicked)
        binding.recyclerView.adapter = adapter
        // The observer above is registered before this first fetch, so the fetch's result fills
        // the adapter.
        launchInScope { companySettingsViewModel() }
    }

    /**
     * The lazy factory for saveViewModel reads this scope when the view model is first used.
     */
    override val scope: Scope by fragmentScope()
}
