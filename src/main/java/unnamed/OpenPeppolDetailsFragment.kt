/*
 * Shows Peppol details in a two-tab pager, and every page fragment gets the same routing arguments
 * this fragment was opened with. The view model is built from those arguments inside the
 * supporting scope, and that scope is also returned as the Koin scope. Once the view exists, the
 * pager adapter attaches to the tab layout, tab badges follow the view model's state, and a
 * details fetch is launched in the lifecycle.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup


import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import com.dradenix.billtobox.R

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.core.parameter.parametersOf

class OpenPeppolDetailsFragment : AppFragment(R.layout.fragment_open_peppol),
    KoinScopeComponent,
    ViewModelStoreProvider,
    ItemSource,
    AnalyticsAware {

    private val binding by viewBinding(FragmentOpenPeppolBinding::bind)
    /**
     * Returned by the scope property, so Koin lookups from this component resolve in it.
     */
    private val supportScope by lifecycleScope(OwnerKeys.PeppolDetails)
    private val windowStatus by lookup<WindowStatus2>()
    private val detailsArgs by lazyFragmentArguments<Routing.OpenPeppolDetails> { Routing.OpenPeppolDetails() }
    /**
     * The routing arguments are passed as a construction parameter, and the lazy delegate defers
     * creation until first use.
     */
    private val viewModel by lookup<FetchPeppolDetailsState> { parametersOf(detailsArgs) }

    override val scope: Scope get() {
        return supportScope
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(PeppolPagerAdapter(binding.viewPager, this)) {
            attachTo(binding.tab)
            // Both tab badges are recomputed from each emitted state, and each tab reads its own
            // field.
            observe(viewModel.getState()) {
                setTabBadge(PeppolDetailsTab.BusinessInfo, it.businessInfo)
                setTabBadge(PeppolDetailsTab.DocumentTypes, it.documentTypes)
            }
        }

        launchInLifecycle {
            viewModel.fetchDetails()
        }
    }

    override fun getBackButton(): View {
        return binding.btnBack
    }

    override fun getValue(): WindowStatus2 { return windowStatus }

    inner class PeppolPagerAdapter(viewPager: ViewPager2, fragment: Fragment):
        FragmentStateAdapterBase2<PeppolDetailsTab>(viewPager, fragment) {
        init {
            viewPager.adapter = this
            // Swiping is turned off, so users can't change pages by dragging.
            viewPager.isUserInputEnabled = false
        }

        /**
         * Tabs appear in enum declaration order.
         */
        override fun getItems(): Array<PeppolDetailsTab> = PeppolDetailsTab.entries.toTypedArray()

        override fun getTitle(resources: Resources, item: PeppolDetailsTab): String {
            // Every tab except BusinessInfo takes the else branch, so any added enum entry would
            // get the document types title.
            return when(item) {
                PeppolDetailsTab.BusinessInfo -> resources.getString(R.string.business_information)
                else -> resources.getString(R.string.supported_document_types)
            }
        }

        override fun createFragment(item: PeppolDetailsTab): Fragment {
            return when(item) {
                // As with titles, every tab other than BusinessInfo gets the supported document
                // types page.
                PeppolDetailsTab.BusinessInfo -> PeppolBusinessInfoFragment()
                else -> PeppolSupportedDocumentTypesFragment()
            }.apply {
                // Each page receives the same argument bundle as this fragment.
                setArguments(detailsArgs.bundle)
            }
        }
    }
}
