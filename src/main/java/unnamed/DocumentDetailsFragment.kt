/*
 * Shows one document as a ViewPager2 of tab pages under a title bar with delete, view and back
 * buttons, backed by a ViewModel built from the routing arguments. onViewCreated builds the tab
 * adapter, which sets itself as the pager's adapter, wires the buttons, redraws the title and
 * button visibility on each document state, then links the tab strip. Pages reach the adapter
 * through getTabAdapter to set their tab badges.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentActiveDocDetailsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentDetailsFragment : AppFragment(R.layout.fragment_active_doc_details), AnalyticsAware,
    TabAdapterOwner {

    class TabAdapter(
        viewPager: ViewPager2,
        fragment: Fragment,
        private val args: Routing.DocumentDetails
    ) : FragmentStateAdapterBase2<DocumentTab>(viewPager, fragment) {
        /**
         * Tab order follows the enum's declaration order; both when blocks below list every entry
         * with no else, so a new tab fails to compile until it has a title and a page.
         */
        override fun getItems() = DocumentTab.values()

        init {
            viewPager.adapter = this
        }

        override fun getTitle(resources: Resources, item: DocumentTab) =
            resources.getString(
                when (item) {
                    DocumentTab.Details -> R.string.details
                    DocumentTab.Events -> R.string.events_tab_title
                    DocumentTab.Comments -> R.string.comments
                    DocumentTab.Attachments -> R.string.attachments
                    DocumentTab.InvoiceLines -> R.string.invoice_lines
                }
            )

        override fun createFragment(item: DocumentTab): Fragment =
            when (item) {
                DocumentTab.Details -> DocumentDetailsPageFragment()
                DocumentTab.Events -> DocumentEventsFragment()
                DocumentTab.Comments -> CommentsFragment()
                DocumentTab.Attachments -> DocumentAttachmentsFragment()
                DocumentTab.InvoiceLines -> InvoiceLineFragment()
            }.apply { arguments = args.bundle }

        /** Shows [count] (a number as text) as the badge of the [item] tab; 0 or no number removes it. */
        fun setBadge(item: DocumentTab, count: String) {
            // Text that is not a plain integer, such as " 3" or "", becomes 0.
            setTabBadge(item, count.toIntOrNull() ?: 0)
        }

        /** The same as [setBadge]: a page reports how many entries it lists. */
        fun updateCount(item: DocumentTab, count: String) {
            setBadge(item, count)
        }
    }

    /**
     * Set in onViewCreated; reading it through getTabAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentDetailsTabAdapter: TabAdapter

    override fun getTabAdapter(): TabAdapter = documentDetailsTabAdapter

    private val binding: FragmentActiveDocDetailsBinding by viewBinding(FragmentActiveDocDetailsBinding::bind)
    private val documentDetails by lazyFragmentArguments(
        function = { Routing.DocumentDetails() }
    )
    /**
     * Koin passes the routing arguments to the ViewModel, so it gets the same arguments as the tab
     * pages.
     */
    private val viewModel: DocumentDetailsViewModel by viewModel {
        parametersOf(documentDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentDetailsTabAdapter = TabAdapter(binding.viewPager, this, documentDetails)

        binding.btnDelete.setOnClickListener { onPrimaryActionClick(it) }
        binding.btnView.setOnClickListener { onSecondaryActionClick(it) }
        binding.btnBack.setOnClickListener { onBackClick(it) }
        // On each state, the view button shows only for a non-blank label and the delete button
        // only while isSelected is true.
        viewModel.getDocumentState().observeIgnoringValues {
            binding.txtTitle.text = it.title
            binding.btnView.setVisibleOrGone(it.label.isNotBlank())
            binding.btnDelete.setVisibleOrGone(it.isSelected)
        }

        // Runs after the adapter constructor has set the pager's adapter, so the tab strip is
        // linked to a pager that already has its adapter.
        documentDetailsTabAdapter.attachTo(binding.tab)
    }

    private fun onPrimaryActionClick(it: View) {
        viewModel.deleteDocument()
    }

    private fun onSecondaryActionClick(it: View) {
        viewModel.openDocument()
    }

    private fun onBackClick(it: View) {
        // Back goes through the activity's onBackPressed, so it behaves like the system back
        // button.
        requireActivity().onBackPressed()
    }
}
