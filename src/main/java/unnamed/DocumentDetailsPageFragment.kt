/*
 * Shows a document's details tab, with field values in a two-column grid and a separate list of
 * actions. Both are fed by a view model that Koin builds from the document details in the fragment
 * arguments. The view model's fields and menus states flow into the two adapters, and field or
 * action clicks go back to the view model's execute and executeAction.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentActiveDocDetailsTabBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocumentDetailsPageFragment:AppFragment(R.layout.fragment_active_doc_details_tab), AnalyticsAware {
    val binding by viewBinding(ActiveDocDetailsTabBinder)
    /**
     * The provider object below builds a default Routing.DocumentDetails() that is handed to
     * lazyFragmentArguments.
     */
    private val documentDetails by lazyFragmentArguments(EmptyDocumentDetailsProvider)
    /**
     * Lazy, so the arguments are read and passed into the view model on first access, which
     * happens in onViewCreated.
     */
    private val viewModel:DocumentDetailsPageViewModel by viewModel{ parametersOf(documentDetails) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fields = DocumentListAdapter()
        // Works on the actions layout's root view; the recycler view only ever gets the fields
        // adapter.
        val entities =EntityListAdapter(binding.actionsLayout.root).apply {
            setOnActionSelected { viewModel.executeAction(it) }
        }
        fields.clickHandler = { viewModel.execute(it) }
        viewModel.fieldsState.observeIgnoringValues(fields::setItems)
        viewModel.menusState.observeIgnoringValues(entities::setItems)
        entities.setEmptyStateView(NoOpEmptyState())
        binding.recyclerView.adapter = fields
    }
    class DocumentListAdapter:FieldValueAdapter() {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            recyclerView.addItemDecoration(
                SpacingDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.size_8))
            )
            // Two spans per row, so an item with a span size of 1 takes half the width and two of
            // them sit side by side.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Items that declare a span size use it; all others fill the whole row.
                    override fun getSpanSize(position: Int): Int {
                        // With getOrNull, a null list or a position past its end falls back to the
                        // full-row span of 2.
                        val item = items?.getOrNull(position)
                        return if (item is SpanItem) item.spanSize() else 2
                    }
                }
            }
        }
    }

    private object EmptyDocumentDetailsProvider:()->Routing.DocumentDetails{

        override fun invoke(): Routing.DocumentDetails = Routing.DocumentDetails()

    }

    private object ActiveDocDetailsTabBinder:(View)-> FragmentActiveDocDetailsTabBinding{
        override fun invoke(view: View): FragmentActiveDocDetailsTabBinding =
            FragmentActiveDocDetailsTabBinding.bind(view)

    }
}
