/*
 * Hosts the detail tab, whose view model lives in the parent fragment's store and is created with
 * the route's type. Details fill the field list and decide the save button. Menu actions fill the
 * floating action adapter and set the button's margin. Chosen actions go back to the view model's
 * execute.
 */
package unnamed

import com.dradenix.billtobox.databinding.FragmentDocCenterDetailTabBinding

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.core.parameter.parametersOf

class DocCenterDetailsTabFragment :
    AppFragment(R.layout.fragment_doc_center_detail_tab),
    AnalyticsAware {
    internal val binding by viewBinding<FragmentDocCenterDetailTabBinding>(DocCenterDetailsBindingFunction)
    /**
     * Created on first access. requireParentFragment throws when the fragment has no parent, so
     * first access must come once it is attached as a child.
     */
    internal val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DocCenterDetailsViewModelFactory(
            this,
            null,
            { requireParentFragment() },
            null,
            { parametersOf(routeArgs.type) }
        )
    )
    private val routeArgs by lazyFragmentArguments(DocCenterDetailsRouteFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FieldValueAdapter()
        val fabAdapter = EntityListAdapter(binding.content.root).apply {
            setOnActionSelected {
                viewModel.execute(it)
            }
        }

        observe(
            viewModel.details,
            DocCenterDetailsStateObserver(adapter, this)
        )
        observe(
            viewModel.menus,
            SaveButtonMarginUpdater(fabAdapter, this)
        )

        // Starts with an empty action list and a hidden save button, which later details and menu
        // emissions replace.
        fabAdapter.setItems(emptyList())
        binding.btnSave.setGone()


        binding.recyclerView.adapter = adapter
    }
}
