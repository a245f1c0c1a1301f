/*
 * Shows one document's details in a two-tab pager (Details and Events), with a back button,
 * pull-to-refresh and View PDF / Delete buttons driven by the view model's state. The routing
 * arguments feed three places: their type parameterises the view model, their id is passed to
 * every fetch and delete, and their bundle becomes each tab fragment's arguments. onViewCreated
 * wires the observers and listeners, hides both buttons and then starts the first fetch. Each
 * details emission decides which buttons are shown, and any emission on actions closes the hosting
 * activity.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentDocCenterLocalDetailsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocCenterLocalDetailsFragment : AppFragment(R.layout.fragment_doc_center_local_details),
    AnalyticsAware {
    private val binding by viewBinding(FragmentDocCenterLocalDetailsBinding::bind)

    /**
     * Both delegates are lazy, so details is resolved from the arguments when the view model is
     * first created, even though it is declared below.
     */
    private val viewModel: DocCenterDetailsViewModel by viewModel {
        parametersOf(
            details.type
        )
    }
    private val details: Routing.DocCenterDetails by lazyFragmentArguments { Routing.DocCenterDetails() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = binding.viewPager
        val adapter = ViewPagerAdapter(viewPager, this)
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        observeIgnoringValues(viewModel.details) { state ->
            binding.btnViewPDF.setVisibleOrGone(state is DocumentList && state.preview is Labeled3) {
                setOnClickListener {
                    val item = (state as? DocumentList)!!.preview

                    Router.open(
                        self, Routing.ViewPDF(
                            url = (item as? Labeled3)!!.label,
                            fileName = (item as? Checkable3)?.fileName ?: "",
                            isSelectFolderToDownload = false
                        )
                    )
                }
            }
            // Delete is offered only for a VatActionState whose isDeletable flag is set; other
            // states hide it.
            binding.btnDelete.setVisibleOrGone(state is VatActionState && state.isDeletable) {
                setOnClickListener {
                    viewModel.delete(details.id)
                }
            }
        }

        // The emitted value is ignored, so any action, such as a finished delete, ends the whole
        // activity.
        observeIgnoringValues(viewModel.actions) {
            requireActivity().finish()

        }

        binding.refresh.setOnRefreshListener {
            // The spinner is cleared at once rather than when the fetch completes.
            binding.refresh.isRefreshing = false
            viewModel.fetch(details.id)
        }
        adapter.attachTo(binding.tab, 0)
        // Both buttons stay hidden until the first details state arrives.
        binding.btnViewPDF.setGone()
        binding.btnDelete.setGone()
        viewModel.fetch(details.id)
    }

    inner class ViewPagerAdapter(
        viewPager: ViewPager2,
        fragment: Fragment
    ) : FragmentStateAdapterBase2<DetailsTab>(
        viewPager,
        fragment
    ) {
        init {
            // The adapter installs itself on the pager when it is constructed, before attachTo
            // links the tabs.
            viewPager.adapter = this
        }

        override fun getItems(): Array<DetailsTab> = DetailsTab.values()


        /**
         * Any tab other than Details gets the events title.
         */
        override fun getTitle(resources: Resources, item: DetailsTab): String {
            return resources.getString(
                if (item == DetailsTab.Details) R.string.document_details_title
                else R.string.events_tab_title
            )
        }

        override fun createFragment(item: DetailsTab): Fragment {
            return when (item) {
                DetailsTab.Details -> DocCenterDetailsTabFragment()
                else -> EventsTabFragment()
            }.apply {
                // Both tabs receive the same argument bundle, so they read the same document.
                arguments = details.bundle
            }
        }
    }

}
