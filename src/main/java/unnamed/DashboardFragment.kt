/*
 * Shows a dashboard with one pager tab for each PaymentDirection, a floating action menu, a bank
 * account warning banner and a company title. The routing is read lazily and handed to a Koin view
 * model. onViewCreated builds the pager adapter, the menu and the document view, then observes
 * view model state and pushes it into the views. Tab selection runs both ways: a user pick goes to
 * viewModel.changeTab, and selectedTabLiveData moves the pager back through syncTabSelection.
 * newInstance packs the launch parameters into the arguments bundle.
 */
package unnamed

import com.dradenix.billtobox.R

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DashboardFragment : MainFragment(R.layout.fragment_dashboard) {

    /**
     * The adapter sets itself on the pager in init, so constructing it is enough to attach it.
     */
    class DashboardPagerAdapter(viewPager: ViewPager2, fragment: Fragment)
        : FragmentStateAdapterBase2<PaymentDirection>(viewPager, fragment) {
        init {
            viewPager.adapter = this
        }

        /**
         * Tab positions follow enum declaration order; the indexOf call in onViewCreated relies on
         * the same order.
         */
        override fun getItems(): Array<PaymentDirection> = PaymentDirection.values()

        /**
         * Only ToPay gets the to-pay title; every other direction gets the to-collect title.
         */
        override fun getTitle(resources: Resources, item: PaymentDirection): String =
            resources.getString(if (item == PaymentDirection.ToPay) R.string.dashboard_to_pay_title
            else R.string.dashboard_to_collect_title)

        override fun createFragment(item: PaymentDirection): Fragment =
            newFragment(Routing.DashboardTab(item))
    }

    private val dashboardRouting: Routing.Dashboard by lazyFragmentArguments { Routing.Dashboard() }
    /**
     * Koin passes dashboardRouting as the view model's parameter, so the routing is resolved on
     * the first access to viewModel.
     */
    private val viewModel: DashboardViewModel by viewModel { parametersOf(dashboardRouting) }

    override val container: ViewGroup get() = binding.contentLayout.root

    private val binding by viewBinding(FragmentDashboardBinding::bind)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen.
        viewModel.tryFetch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = binding.viewPager
        val adapter = DashboardPagerAdapter(viewPager, this)

        val fabMenu = EntityListAdapter(binding.fabLayout.root)
        // docType is read at call time from the adapter's current tab: ToPay uploads as Purchase,
        // and any other tab uploads as Sale.
        val docListView = DocTypeViewFactory.create(this, object : DocInfo {
            override fun docType(): DocType =
                if (adapter.selectedItem == PaymentDirection.ToPay) DocType.Purchase else DocType.Sale
        })

        adapter.setOnItemSelected { viewModel.changeTab(it) }

        fabMenu.setOnActionSelected {
            when (it) {
                FabAction.UploadDocument -> docListView.uploadDocument()
                FabAction.TakePicture -> docListView.takePicture()
                // Any other action falls to the empty branch and does nothing.
                FabAction.CreateNewInvoice -> Router.open(this, Routing.CreateInvoiceRouting())
                else -> {}
            }
        }

        binding.selectCompanyButton.setOnClickListener(::onSelectCompanyClick)
        binding.hostActionButton.setOnClickListener(::onHostActionClick)
        binding.warningLayout.setOnClickListener(::onBackClick)

        observeIgnoringValues(viewModel.getMenus()) { fabMenu.setItems(it) }

        observeIgnoringValues(viewModel.getWarningBankAccountExpiredState()) {
            // The banner is visible only for a BankAccountExpiredWarning state; the block fills in
            // its message and icon and wires the button to viewModel.reload().
            binding.warningLayout.setVisibleOrGone(it is BankAccountExpiredWarning) {
                val alert = it as BankAccountExpiredWarning
                binding.warningMessage.text = alert.message
                binding.warningIcon.setImageResource(alert.iconRes)
                binding.warningButton.setOnClickListener { viewModel.reload() }
            }
        }

        observeOnStart(viewModel.getCurrentCompanyTitle()) {
            // With 2 or more companies the switch button shows; a count of 1 hides it but keeps
            // its space. A title that is not a CountedSequence leaves the visibility unchanged.
            if (it is CountedSequence) binding.selectCompanyButton.setVisibleOrInvisible(it.count >= 2)
            binding.titleText.text = it
        }

        observeOnStart(viewModel.selectedTabLiveData) {
            // Maps the direction to its pager position, so ToPay selects the tab at its enum
            // index.
            adapter.syncTabSelection(PaymentDirection.values().indexOf(it.paymentDirection))
        }

        fabMenu.setFabState(DefaultFabState())
        adapter.attachTo(binding.tab)
    }

    private fun onSelectCompanyClick(view: View) {
        Router.open(this, Routing.SelectCompany())
    }

    /**
     * Does nothing if the activity is not an ArchiveHost.
     */
    private fun onHostActionClick(view: View) {
        (activity as? ArchiveHost)?.onNavigationClick(this)
    }

    /**
     * Does nothing if the context is not a BackHandler.
     */
    private fun onBackClick(view: View) {
        (context as? BackHandler)?.handleBack()
    }

    companion object {

        fun newInstance(
            hasSelectedTabIndex: Boolean,
            selectedTabIndex: String?,
            quickAction: String?,
            companyId: String?,
            archiveType: ArchiveType,
            isEcCrm: String?
        ): BaseFragment {
            return DashboardFragment().apply {
                // toBoolean is true only for "true" in any case; null or "yes" gives false.
                arguments = Routing.Dashboard(
                    hasSelectedTabIndex,
                    selectedTabIndex,
                    quickAction,
                    companyId,
                    archiveType,
                    isEcCrm.toBoolean()
                ).bundle
            }
        }
    }
}
