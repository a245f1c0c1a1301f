package unnamed

import org.koin.core.component.KoinScopeComponent


import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.lazyLookup

class RecycleBinFragment : BaseFragment3(R.layout.fragment_recycle_bin), KoinScopeComponent,
    ItemSource, AnalyticsAware, ActivatableOwner {

    private val binding by viewBinding(FragmentRecycleBinBinding::bind)
    override val scope: DependencyScope by scope()

    override val windowStatus: WindowStatus2 by lazyLookup()
    override val backButton: View get() = binding.btnBack

    private val fetchRecycleBinStateCase: FetchRecycleBinStateCase by lazyLookup()
    private val fetchListCase: FetchListCase by lazyLookup()
    private val deleteAllItemCase: DeleteAllItemCase by lazyLookup()
    private val deleteRecycleBinListCase: DeleteRecycleBinListCase by lazyLookup()
    private val getRecycleBinTotalCase: GetRecycleBinTotalCase by lazyLookup()
    private val emptyRecycleBinCase: EmptyRecycleBinCase by lazyLookup()
    private val restoreRecycleBinCase: RestoreRecycleBinCase by lazyLookup()
    private val downloadPdfRecycleBinCase: DownloadPDFRecycleBinCase by lazyLookup()
    private val bulkDownloadPdfRecycleBinCase: BulkDownloadPdfRecycleBinCase by lazyLookup()
    private val getAppConfigCase: GetAppConfigCase by lazyLookup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter()
        val layout = binding.groupBottomBar
        val bottomBar = BulkSelectionBottomBar(layout)

        // region UI events
        adapter.setItemClickListener { it ->
            when (it) {
                is ItemAction -> {
                    // Only the DOWNLOAD action opens the option choice; any other ItemAction value
                    // is ignored here.
                    if (it.value == FieldKeys.DOWNLOAD) {
                        launch {
                            // the chosen option decides which case runs on the item
                            when (getAppConfigCase.selectOption(it.options)) {
                                // An option outside these three runs no case.
                                FieldKeys.RESTORE -> launch { restoreRecycleBinCase.invoke(it.item) }
                                FieldKeys.TOTAL -> launch { getRecycleBinTotalCase.invoke(it.item) }
                                FieldKeys.DOWNLOAD_PDF -> launch { downloadPdfRecycleBinCase.invoke(it.item) }
                            }
                        }
                    }
                }
                is FabAction -> launch {
                    deleteAllItemCase.invoke(it.item)
                }
            }
        }
        binding.btnDeleteList.setOnClickListener {
            launch {
                // The state is read when the button is tapped, so the choice below follows the
                // latest emitted list, not the one shown when the view was built.
                val state = fetchRecycleBinStateCase.listState.value
                // A deletable state deletes the current list; any other state, including a
                // non-DescriptionText one, empties the whole bin instead.
                if (state is DescriptionText && state.isDeletable) {
                    deleteRecycleBinListCase.invoke()
                } else {
                    emptyRecycleBinCase.invoke()
                }
            }
        }

        binding.checkbox.setOnClickListener { launch { fetchListCase.invoke() } }

        // The spinner is cleared at once and the reload runs in its own coroutine, so the
        // indicator never waits for it to finish.
        binding.vRefresh.setOnRefreshListener { binding.vRefresh.isRefreshing = false; launch { fetchRecycleBinStateCase.reload() } }

        bottomBar.setOnItemClick {
            if (it.action == FabAction.Download) {
                launch { bulkDownloadPdfRecycleBinCase.invoke() }
            }
        }
        observe(fetchRecycleBinStateCase.listState) {
            // Every listState emission must be a DescriptionText; the cast throws otherwise.
            it as DescriptionText
            adapter.submitItems(it)
            view.withClosable {
                register(it as? Closable) {
                    binding.tvTitle.text = it.title
                    // The label and colour follow the same isDeletable flag that the delete
                    // button's click handler branches on.
                    binding.btnDeleteList.text = if (it.isDeletable) getString(R.string.delete_permanently)
                    else getString(R.string.empty_recycle_bin)
                    binding.checkbox.isChecked = it.isAllSelected
                    // Exactly one of the button and the empty view is visible.
                    binding.btnDeleteList.setVisible(it.isNotEmpty())
                    binding.vEmpty.setVisible(it.isEmpty())
                    val colorId = if (it.isDeletable) R.color.red else R.color.btb_primary
                    binding.btnDeleteList.setTextColorId(colorId)
                    binding.btnDeleteList.setDrawablesTintId(colorId)
                }
            }
        }
        observeEvent(fetchRecycleBinStateCase.bulkActions) {
            bottomBar.setItems(it)
        }

        binding.rvList.setAdapter(adapter)
        binding.rvList.addOnScrollListener(ItemDecorationLayout())
        binding.rvList.addItemDecoration(ListDivider(requireContext(), true))

        // The first load runs each time the view is created; later loads come from
        // pull-to-refresh.
        launch {
            fetchRecycleBinStateCase.reload()
        }
    }
}
