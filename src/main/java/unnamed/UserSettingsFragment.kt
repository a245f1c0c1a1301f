/*
 * Shows the user settings fields in a recycler view with a save button. On view creation it wires
 * the adapter and button, observes the settings items, and then runs the fetch case. Photo clicks
 * on an item go to companyVm, and the save click runs addressVm. Each new item list replaces the
 * adapter's contents and re-subscribes the save button to that list, and that subscription is
 * closed when the view is destroyed.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.scope.Scope
import org.koin.androidx.scope.fragmentScope

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.databinding.FragmentUserCompanySettingsBinding

class UserSettingsFragment : AppFragment(R.layout.fragment_user_company_settings), AnalyticsAware, KoinScopeComponent, AndroidScopeComponent,
    ItemSource, ViewModelStoreProvider {

    private val userVm: WindowStatus2 by lookup()

    private val profileVm: FetchUserSettingsStateCase by lookup()

    // its picture launchers are registered while the screen is started
    private val companyVm: SelectPhotoCase by lazyViewModel { scope.get() }

    private val addressVm by lookup<SaveUserSettingsCase>()

    private val binding by viewBinding(FragmentUserCompanySettingsBinding::bind)

    override val scope: Scope by fragmentScope()

    /** The save button's subscription to the shown items; replaced with each list, closed with the view. */
    private val saveButtonState = Subscribable.SubscriptionHolder()

    override fun getValue(): WindowStatus = userVm

    override fun getBackButton(): View = binding.btnBack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, so after a view is recreated the listeners are
        // wired again to the same view models.
        val adapter = FieldValueAdapter()

        adapter.setItemClickListener { cmd ->
            when (cmd) {
                is PhotoClickEvent -> {
                    launchInScope {
                        companyVm.chooseItemPhoto(cmd.field)
                    }
                }
            }
        }

        binding.btnSave.setOnClickListener {
            launchInScope {
                addressVm.invoke()
            }
        }

        observe(profileVm.componentsLiveData) { items ->
            adapter.setItems(items)
            // Closing first drops the previous list's subscription, so an old list cannot keep
            // toggling the button.
            saveButtonState.close()
                // The save button follows the enabled state of the items, if they expose one.
            saveButtonState.subscribeTo(items as? Subscribable) {
                // When the items are not Enableable2, the button stays enabled because of the true
                // default.
                binding.btnSave.setEnabledState((items as? Enableable2)?.isEnabled ?: true)
                }
        }

        binding.recyclerView.adapter = adapter
        binding.tvTitle.text = getString(R.string.personal_details)

        // Runs the fetch case on every view creation, after the observer and adapter are in place.
        launchInScope {
            profileVm()
        }
    }

    override fun onDestroyView() {
        // Closed before super because the subscription's callback touches binding, which must not
        // outlive the view.
        saveButtonState.close()
        super.onDestroyView()
    }
}
