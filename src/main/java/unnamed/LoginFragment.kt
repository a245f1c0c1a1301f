/*
 * Shows the login screen: a button list of the entries in loginState's countries, plus language
 * and country buttons. Tapping an entry passes it to viewModel.login. Each loginState value
 * rebinds both buttons. Each button is shown unless its value is a Hideable reporting it hidden.
 * The country button also loads an icon when one is present.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.databinding.FragmentLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment(R.layout.fragment_login) {
    private val binding by viewBinding(FragmentLoginBinding::bind)
    private val viewModel: LoginViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the back stack, not only on first
        // creation.
        viewModel.checkToSelectDefault()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ButtonListAdapter(binding.listIdp)
        binding.btnLanguage.setOnClickListener(::onLanguageClicked)
        binding.btnCountry.setOnClickListener(::onCountryClicked)
        adapter.setOnItemClick { item -> viewModel.login(item) }

        val loginState = viewModel.loginState
        observeIgnoringValues(loginState) {
            adapter.items = it.countries
            binding.btnLanguage.bindWhileAttached {
                subscribeTo(it.language as? Subscribable) {
                    // Entries that do not say otherwise are shown
                    binding.btnLanguage.setVisibleOrGone((it.language as? Hideable)?.isVisible ?: true) {
                        this.text = it.language
                    }
                }
                subscribeTo(it.country as? Subscribable) {
                    // This uses the same default as the language button. The icon is loaded only
                    // when the country is a Visible with a non-null icon.
                    binding.btnCountry.setVisibleOrGone((it.country as? Hideable)?.isVisible ?: true) {
                        binding.tvCountry.text = it.country
                        (it.country as? Visible)?.icon?.let { image ->
                            binding.imgCountry.loadImage(image)
                        }
                    }
                }
            }
        }

        // Both buttons start gone. Only the setVisibleOrGone calls inside the state callbacks can
        // show them again.
        binding.btnLanguage.setGone()
        binding.btnCountry.setGone()
        observeLatest(viewModel.countries)
    }

    /**
     * The View parameter exists only so this function reference matches the click-listener
     * signature.
     */
    private fun onLanguageClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.selectLanguage()
    }

    private fun onCountryClicked(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.selectCountry()
    }
}
