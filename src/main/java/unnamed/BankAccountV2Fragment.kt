package unnamed


import org.koin.core.component.KoinScopeComponent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentBankAccountBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.koin.core.scope.Scope
import org.koin.androidx.scope.fragmentScope
import androidx.lifecycle.ViewModel
import com.dradenix.billtobox.v2.presentation.helper.lookup

class BankAccountV2Fragment : MainFragment(R.layout.fragment_bank_account),
    AnalyticsAware, KoinScopeComponent {

    private val binding by viewBinding(FragmentBankAccountBinding::bind)
    override val container: ViewGroup
        get() = binding.content.root
    override val scope: Scope by fragmentScope()
    private val viewModelLazy: Lazy<FetchHasMoreCompanyCase>

    init {
        // Scoped dependency types get a scope-bound lazy, all others a plain lazy
        val type = FetchHasMoreCompanyCase::class
        // Decided once per instance. Either branch defers resolving NavigationHelper until
        // viewModel is first read.
        viewModelLazy = if (ViewModel::class.java.isAssignableFrom(type.java)
        ) {
            lookup<FetchHasMoreCompanyCase>()
        } else {
            lazy { scope.get<FetchHasMoreCompanyCase>(type, null, null) }
        }
    }

    val viewModel: FetchHasMoreCompanyCase
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter assigns itself to the pager in its init, so no separate assignment is needed
        // here.
        val viewPagerAdapter = ViewPagerAdapter(binding.viewPager, this)
        binding.primaryButton.setOnClickListener(::onPrimaryButtonClick)
        binding.selectCompanyButton.setOnClickListener(::onSelectCompanyClick)
        observe(viewModel.hasMoreCompany) {
            binding.selectCompanyButton.setVisibleOrGone(it)
        }
        // Runs after the adapter is attached, so the tabs match its pages.
        viewPagerAdapter.attachTo(binding.tab)
    }

    /**
     * When the host activity is not an ArchiveHost, the click does nothing.
     */
    private fun onPrimaryButtonClick(view: View) {
        (requireActivity() as? ArchiveHost)?.onNavigationClick(this@BankAccountV2Fragment)
    }

    private fun onSelectCompanyClick(view: View) {
        Router.open(this, Routing.SelectCompany())
    }

    inner class ViewPagerAdapter(
        viewPager: ViewPager2,
        fragment: Fragment,
    ) : FragmentStateAdapterBase2<BankAccountTab>(viewPager, fragment) {

        init {
            viewPager.adapter = this
        }

        /**
         * Tab order follows the declaration order of BankAccountTab.
         */
        override fun getItems(): Array<BankAccountTab> = BankAccountTab.entries.toTypedArray()

        override fun getTitle(resources: Resources, item: BankAccountTab): String {
            return resources.getString(
                when (item) {
                    // Every tab other than Accounts gets the activity title.
                    BankAccountTab.Accounts -> R.string.accounts
                    else -> R.string.activity
                }
            )
        }

        override fun createFragment(item: BankAccountTab): Fragment {
            return when (item) {
                // Any tab other than Accounts opens ActivityListFragment.
                BankAccountTab.Accounts -> AccountListFragment()
                else -> ActivityListFragment()
            }
        }
    }

    companion object Factory {

        fun createFragment(): MainFragment = BankAccountV2Fragment()
    }
}
