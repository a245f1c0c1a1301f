package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.scope.Scope

import org.koin.core.component.KoinScopeComponent

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.databinding.FragmentUserCompanySettingsBinding

class UserSettingsFragment : BaseFragment3(R.layout.fragment_user_company_settings), AnalyticsAware, KoinScopeComponent,
    ItemSource, ViewModelStoreProvider {

    private val userVm: WindowStatus2 by lookup()

    private val profileVm: FetchUserSettingsStateCase by lookup()

    private val companyVm by lookup<SelectPhotoCase>()

    private val addressVm by lookup<SaveUserSettingsCase>()

    private val binding by viewBinding(FragmentUserCompanySettingsBinding::bind)

    override val scope: Scope by scopeLazy()

    override fun value(): WindowStatus2 = userVm

    override fun backButton(): View = binding.btnBack

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter()

        adapter.setItemClickListener { cmd ->
            when (cmd) {
                is PhotoClickEvent -> {
                    launchScoped {
                        companyVm.chooseItemPhoto(cmd.field)
                    }
                }
            }
        }

        binding.btnSave.setOnClickListener {
            launchScoped {
                addressVm.invoke()
            }
        }

        observe(profileVm.fields()) { items ->
            adapter.setItems(items)
            binding.root.withClosable {
                // The save button follows the enabled state of the items, if they expose one.
                bind(items as? Closable) {
                    // When the items do not implement EnabledAware, the save button stays enabled
                    // rather than being left disabled.
                    setEnabledState(binding.btnSave, (items as? EnabledAware)?.isEnabled() ?: true)
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.tvTitle.text = getString(R.string.personal_details)

        // The fetch starts only after the fields observer is registered above, so the loaded
        // fields reach the adapter.
        launchScoped {
            profileVm.fetchState()
        }
    }
}
