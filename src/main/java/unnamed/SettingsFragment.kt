/*
 * Shows the settings list held by SettingsViewModel. Settings values fill the adapter, item taps
 * go to the view model's execute, and both the back button and system back call backToMain.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.dradenix.billtobox.R
import unnamed.FragmentSettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SettingsFragment : BaseFragment(
    layoutId = R.layout.fragment_settings
), AnalyticsAware {

    private val viewModel by viewModel<SettingsViewModel>()
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter().also {
            it.setItemClickListener { item ->
                viewModel.execute(item)
            }
        }

        // Passes each settings value to the adapter's setItems.
        observe(viewModel.settings, adapter::setItems)

        binding.btnBack.setOnClickListener(::onActionClick)
        binding.rvList.adapter = adapter

        // Because the callback is registered with the view lifecycle owner, it is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backToMain()
                }
            })
    }

    /**
     * The clicked view is unused; the parameter only matches the click-listener signature.
     */
    private fun onActionClick(v: View) {
        viewModel.backToMain()
    }
}
