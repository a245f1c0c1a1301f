/*
 * Shows an alert screen as a tab bar over a pager with one AlertTabFragment page per AlertTab
 * entry, each page told its tab through the "tab" argument. The view model comes from a scope tied
 * to this fragment's lifecycle. Its open and archive counts are observed to set badges on the
 * matching tabs.
 */
package unnamed

import com.dradenix.billtobox.R

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.v2.presentation.helper.lookup
import org.koin.core.component.KoinScopeComponent

class AlertFragment : BaseFragment(R.layout.fragment_alert), AnalyticsAware, ViewModelStoreProvider, KoinScopeComponent {
    private val binding by viewBinding(FragmentAlertBinding::bind)
    override val scope by lifecycleScope(OwnerKeys.Alert)

    // Resolved from this screen's scope
    private val viewModel: AlertViewModel by lookup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Building the adapter already installs it on the pager and turns off swiping, so users
        // change pages only through the tabs.
        val adapter = TabPagerAdapter(binding.viewPager, this)
        adapter.attachTo(binding.tab)

        viewModel.tabCounts.let {
            // Each count stream updates only its own tab's badge; a new value replaces the badge
            // set before it.
            observe(it.openCount) { count -> adapter.setTabBadge(AlertTab.Open, count) }
            observe(it.archiveCount) { count -> adapter.setTabBadge(AlertTab.Archive, count) }
        }

        binding.viewPager.adapter = adapter
    }

    override fun getBackButton(): View =
        binding.btnBack

    class TabPagerAdapter(viewPager: ViewPager2, fragment: Fragment)
        : FragmentStateAdapterBase2<AlertTab>(viewPager, fragment) {

        init {
            viewPager.adapter = this
            viewPager.isUserInputEnabled = false
            // Keeps up to two pages on each side of the current one created, so switching tabs
            // does not rebuild them.
            viewPager.offscreenPageLimit = 2
        }

        override fun getItems(): Array<AlertTab> =
            AlertTab.entries.toTypedArray()

        /**
         * Every tab except Open falls into the archive title.
         */
        override fun getTitle(resources: Resources, item: AlertTab): String =
            resources.getString(if (item == AlertTab.Open) R.string.open else R.string.archive)

        override fun createFragment(item: AlertTab): Fragment {
            return AlertTabFragment().apply {
                // The enum's name is passed as a string, so renaming an AlertTab entry changes the
                // value the page receives.
                arguments = bundleOf("tab" to item.name)
            }
        }
    }
}
