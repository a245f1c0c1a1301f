/*
 * Base fragment for an archive screen with a tab bar over a ViewPager2 of archive types, wiring
 * view-model state to the toolbar buttons. onViewCreated builds the subclass's adapter first,
 * because the click handlers, the observers and the final tab attachment all use the lateinit
 * viewPagerAdapter. Tab selection goes to the view model and then to the onArchiveItemSelected
 * hook. The view model's selected source moves the tab back to the matching ArchiveType index.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentArchiveBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class TabbedFragment : MainFragment(R.layout.fragment_archive), DeselectButtonOwner {
    private val binding by viewBinding(FragmentArchiveBinding::bind)
    private val viewModel by viewModel<ArchiveViewModel>()
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var deselectButton: DeselectionButtonOwner

    lateinit var viewPagerAdapter: ArchivePagerAdapter

    override val container: ViewGroup
        get() = binding.toolbarLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPagerAdapter = createViewPagerAdapter()
        deselectButton = DeselectionButtonImpl(
            view = binding.btnDeselect,
            anchor = binding.txtTitle
        )

        binding.btnAppSettings.setOnClickListener(this::onDeselectClicked)
        binding.btnCompanies.setOnClickListener(this::onSelectCompanyClicked)

        viewPagerAdapter.setOnItemSelected { archiveType ->
            viewModel.selectType(archiveType)
            onArchiveItemSelected(archiveType)
        }

        // The emitted pages value decides whether the companies button is shown.
        viewModel.pages.observeIgnoringValues { isSelectable ->
            binding.btnCompanies.setVisibleOrGone(isSelectable)
        }

        viewModel.selectedSource.observeOnStart { archiveSource ->
            viewPagerAdapter.syncTabSelection(ArchiveType.values().indexOf(archiveSource.archiveType))
        }

        val tabLayout = binding.tab
        viewPagerAdapter.attachTo(tabLayout)
    }

    /**
     * Does nothing when the hosting activity is not an ArchiveHost.
     */
    private fun onDeselectClicked(view: View) {
        (requireActivity() as? ArchiveHost)?.onNavigationClick(owner = this)
    }

    private fun onSelectCompanyClicked(view: View) {
        Router.open(this, Routing.SelectCompany())
    }

    open fun onArchiveItemSelected(item: ArchiveType) {}

    protected abstract fun createViewPagerAdapter(): ArchivePagerAdapter

    abstract class ArchivePagerAdapter(viewPager: ViewPager2, fragment: Fragment) :
        FragmentStateAdapterBase2<ArchiveType>(viewPager, fragment) {
        private val archiveTypes = ArchiveType.values()

        /**
         * The adapter installs itself on the pager and turns off user swiping, so the user cannot
         * swipe between pages.
         */
        init {
            viewPager.adapter = this
            viewPager.isUserInputEnabled = false
        }

        override fun getItems() = archiveTypes


        /**
         * Purchase maps to the purchases string, and every other ArchiveType falls through to the
         * sales string.
         */
        override fun getTitle(resources: Resources, item: ArchiveType): String {
            return resources.getString(
                if (item == ArchiveType.Purchase) R.string.archive_purchases
                else R.string.archive_sales
            )
        }
    }
}
