/*
 * Shows active documents as tabbed archive pages with a floating action menu. Optional routing
 * arguments choose the first tab and pass a status to that tab's list page. The view model fetches
 * again on each resume and supplies the menu items. Menu actions go to a document-type helper that
 * reads the current tab each time it is used.
 */
package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import unnamed.BaseFragment
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArgumentOrNull
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActiveDocFragment : ArchiveTabsFragment(), FabMenuHost, ActiveDocView, ActiveDocListener {

    companion object {
        /**
         * Both arguments may be null; the class named by the routing is created reflectively and
         * gets the routing bundle as its arguments.
         */
        fun createFragment(
            status: String? = null,
            archiveType: ArchiveType? = null,
        ): BaseFragment {
            val routing = Routing.ActiveDoc(status, archiveType)
            val fragment = routing.getFragmentClass().java.newInstance()
            (fragment as Fragment).arguments = routing.bundle
            return fragment as BaseFragment
        }
    }

    private inner class ActiveDocPagerAdapter(pager: ViewPager2) :
        ArchivePagerAdapter(pager, this@ActiveDocFragment) {

        override fun createFragment(item: ArchiveType): Fragment {
            // Only the tab matching the routed type receives the routed status
            val status =
                if (item == routing?.typeOfStatus) routing?.status else null

            return newFragment(
                Routing.ActiveDocList(item, status)
            )
        }
    }

    /**
     * Null when no routing was passed; then no page gets a status and the tab comes from settings.
     */
    private val routing: Routing.ActiveDoc? by lazyFragmentArgumentOrNull()


    val viewModel: ActiveDocViewModel by viewModel()

    /**
     * Runs on every resume, not only the first, so returning to the screen refreshes it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tryFetch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The routed side's page, else the one the settings name ("Default documents tab").
        onTypeSelected(routing?.typeOfStatus ?: get<SettingsRepo>().defaultFlowType)

        fabMenuAdapter = EntityListAdapter(binding.fabMenuLayout.root)

        // The tab is read on each call, so a Purchase tab gives Purchase and any other tab gives
        // Sale.
        val docType = DocTypeViewFactory.create(this, object : DocInfo {
            override fun docType(): DocType {
                return if (viewPagerAdapter.currentItem() == ArchiveType.Purchase) {
                    DocType.Purchase
                } else {
                    DocType.Sale
                }
            }
        })

        fabMenuAdapter.setOnActionSelected { action ->
            when (action) {
                FabAction.TakePicture -> docType.takePicture()
                FabAction.UploadDocument -> docType.uploadDocument()
                FabAction.CreateNewInvoice -> {
                    Router.open(this, Routing.CreateInvoiceRouting())
                }
                else -> {
                    //Nothing happens
                }
            }
        }

        observeIgnoringValues(viewModel.menus, Observer { menus ->
            fabMenuAdapter.setItems(menus!!)
        })

        binding.titleText.text = getString(R.string.homepage_active_docs)

        fabMenuAdapter.setFabState(DefaultFabState())
    }

    override fun createViewPagerAdapter(): ArchivePagerAdapter {
        return ActiveDocPagerAdapter(binding.viewPager)
    }

    /**
     * Skipped until the view exists; pages are indexed by enum declaration order, so the second
     * declared type selects page 1.
     */
    override fun onTypeSelected(type: ArchiveType) {
        if (getView() != null) {
            viewPagerAdapter.selectItem(ArchiveType.values().indexOf(type))
        }
    }

    /**
     * Each tab change requests menus again; the observer above applies the result.
     */
    override fun onArchiveItemSelected(it: ArchiveType) {
        viewModel.fetchMenus()
    }

    override lateinit var fabMenuAdapter: EntityListAdapter


}
