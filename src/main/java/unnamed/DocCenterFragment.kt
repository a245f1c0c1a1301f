/*
 * Shows a document center screen as a tabbed pager with one tab per DocCenterType, using the
 * customer/supplier layout. onViewCreated creates the pager adapter, which sets itself as the
 * ViewPager2 adapter while it is constructed. It then attaches the adapter to the tab strip at the
 * tab named by the route argument. A view model flag shows or hides the select-company button,
 * which opens the company selection route. The navigation button hands the click to the hosting
 * activity, but only when that activity is an ArchiveHost.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentCustomerSupplierBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArgumentOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocCenterFragment : MainFragment(R.layout.fragment_customer_supplier),
    DeselectButtonOwner {
    override val container: ViewGroup
        get() = binding.layoutContainer.root
    /**
     * Stays null until onViewCreated creates the wrapper around btnDeselect and the title.
     */
    override var deselectButton: DeselectionButtonOwner? = null
    private val binding by viewBinding(FragmentCustomerSupplierBinding::bind)
    /**
     * Null when the fragment was opened without a DocCenterList route; the pager then starts on
     * LocalFiles.
     */
    private val args by lazyFragmentArgumentOrNull<Routing.DocCenterList>()
    private val viewModel by viewModel<DocCenterViewModel>()

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        val pager = DocCenterPagerAdapter(binding.viewPager, this)
        deselectButton = DeselectionButtonImpl(binding.btnDeselect, binding.tvTitle)
        binding.btnNavigation.setOnClickListener { onDeselectClick(it) }
        binding.btnNavigation.visibility = View.VISIBLE
        binding.btnSelectCompany.setOnClickListener { onSelectCompanyClick(it) }
        // The start index is looked up in DocCenterType.values(), the same array getItems returns,
        // so the tab position lines up with the enum position.
        pager.attachTo(
            binding.tab,
            DocCenterType.values().indexOf(args?.type ?: DocCenterType.LocalFiles)
        )
        // The select-company button follows the view model's selectCompanyVisible value.
        viewModel.selectCompanyVisible.observeIgnoringValues {
            binding.btnSelectCompany.setVisibleOrGone(it)
        }
        // The shared layout's coordinator part is not used on this screen.
        binding.layoutCoordinator.root.setGone()
        binding.tvTitle.text = getString(R.string.doc_center)
    }

    private fun onDeselectClick(v: View) {
        (activity as? ArchiveHost)?.onNavigationClick(this)
    }

    private fun onSelectCompanyClick(v: View) {
        Router.open(this, Routing.SelectCompany())
    }

    /**
     * Titles and pages follow the same mapping: LocalFiles gets its own page, and every other type
     * gets the accountant title and page.
     */
    class DocCenterPagerAdapter(viewPager: ViewPager2, fragment: Fragment) :
        FragmentStateAdapterBase2<DocCenterType>(viewPager, fragment) {

        init {
            viewPager.adapter = this
        }

        override fun getItems(): Array<DocCenterType>
            = DocCenterType.values()

        override fun getTitle(resources: Resources, item: DocCenterType): String {
            return when (item) {
                DocCenterType.LocalFiles -> resources.getString(R.string.local_files)
                else -> resources.getString(R.string.accountant)
            }
        }

        override fun createFragment(item: DocCenterType): Fragment =
            when (item) {
                DocCenterType.LocalFiles -> LocalFilesDocCenterFragment()
                else -> AccountantDocCenterFragment()
            }
    }
}
