/*
 * Shows customers and suppliers as pager tabs, one list fragment per PartyType, with a FAB menu
 * for adding either party and buttons for deselecting and picking a company. onViewCreated builds
 * the adapters, then connects them to the view model. Picking a tab calls selectType. View-model
 * output sets the FAB items, the company button's visibility and the selected tab. onStart calls
 * load each time the fragment starts.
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerSupplierFragment : MainFragment(R.layout.fragment_customer_supplier), ActiveDocView, DeselectButtonOwner {
    private val binding: FragmentCustomerSupplierBinding by viewBinding(FragmentCustomerSupplierBinding::bind)
    private val viewModel: CustomerSupplierViewModel by viewModel()
    private lateinit var viewPagerAdapter: CustomerSupplierPagerAdapter
    override lateinit var fabMenuAdapter: EntityListAdapter
    override lateinit var deselectButton: DeselectionButtonOwner
    override val container: ViewGroup get() = binding.contentContainer.root

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the data is loaded again whenever the
        // fragment starts.
        viewModel.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These lateinit adapters need the bound views, so they exist only after this point;
        // reading them earlier throws UninitializedPropertyAccessException.
        viewPagerAdapter = CustomerSupplierPagerAdapter(binding.viewPager, this)
        fabMenuAdapter = EntityListAdapter(binding.fabMenu.root)
        deselectButton = DeselectionButtonImpl(binding.btnDeselect, binding.deselectText)

        binding.btnHostAction.setOnClickListener(::onDeselectClick)
        binding.btnHostAction.visibility = View.VISIBLE
        binding.btnSelectCompany.setOnClickListener(::onSelectCompanyClick)

        // Only the two add actions open a route; any other FabAction is ignored.
        fabMenuAdapter.setOnActionSelected { action ->
            when (action) {
                FabAction.AddCustomer -> Router.open(this, Routing.AddCustomerRouting())
                FabAction.AddSupplier -> Router.open(this, Routing.AddSupplierRouting())
                else -> Unit
            }
        }
        viewPagerAdapter.setOnItemSelected { viewModel.selectType(it) }

        viewModel.items.observeIgnoringValues { fabMenuAdapter.setItems(it) }
        viewModel.archiveSource.observeOnStart { source ->
            viewPagerAdapter.syncTabSelection(PartyType.values().indexOf(source.types))
        }
        viewModel.visibility.observeIgnoringValues { binding.btnSelectCompany.setVisibleOrGone(it) }

        fabMenuAdapter.setFabState(DefaultFabState())
        viewPagerAdapter.attachTo(binding.tab)
    }

    private fun onDeselectClick(view: View) {
        (requireActivity() as? ArchiveHost)?.onNavigationClick(this)
    }

    private fun onSelectCompanyClick(view: View) {
        Router.open(this, Routing.SelectCompany())
    }

    companion object {
        fun newInstance(): BaseFragment = CustomerSupplierFragment().apply {
            arguments = Routing.CustomerSupplier().bundle
        }
    }

    class CustomerSupplierPagerAdapter(
        viewPager: ViewPager2,
        fragment: Fragment,
    ) : FragmentStateAdapterBase2<PartyType>(viewPager, fragment) {
        /**
         * Computed once, because values() returns a new array on every call.
         */
        private val items: Array<PartyType> = PartyType.values()

        init {
            // Constructing the adapter also installs it on the pager.
            viewPager.adapter = this
        }

        override fun onTabSelectionChanged() {
            super.onTabSelectionChanged()
        }

        override fun getItems(): Array<PartyType> {
            return items
        }

        override fun getTitle(resources: Resources, item: PartyType): String {
            return resources.getString(
                if (item == PartyType.Customer) R.string.customer_selector_title
                else R.string.supplier_selector_title
            )
        }

        override fun createFragment(item: PartyType): Fragment {
            // Each tab gets its own list fragment, built from a route that carries that tab's
            // PartyType.
            return newFragment(Routing.CustomerSupplierList(item))
        }
    }
}
