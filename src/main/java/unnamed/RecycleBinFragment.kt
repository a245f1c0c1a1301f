/*
 * Shows the recycle bin list and sends each user action to a use-case object obtained through
 * lazyLookup. Each click starts a coroutine with launchInLifecycle, which calls one case. The
 * changed data comes back through fetchRecycleBinStateCase.listState and bulkActions. The
 * listState observer fills the adapter and refreshes the header and delete button. The bulkActions
 * observer fills the bottom bar. All listeners and observers are set up in onViewCreated before
 * the first reload is started.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.koin.androidx.scope.fragmentScope


import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.lazyLookup

class RecycleBinFragment : AppFragment(R.layout.fragment_recycle_bin), KoinScopeComponent,
    AndroidScopeComponent,
    ItemSource, AnalyticsAware, ViewModelStoreProvider {

    private val binding by viewBinding(FragmentRecycleBinBinding::bind)
    /**
     * Koin's fragmentScope ties this scope to the fragment's lifecycle.
     */
    override val scope: Scope by fragmentScope()

    private val windowStatus: WindowStatus by lazyLookup()
    override fun getValue(): WindowStatus = windowStatus
    override fun getBackButton(): View = binding.btnBack

    private val fetchRecycleBinStateCase: FetchRecycleBinStateCase by lazyLookup()
    private val selectAllCase: RecycleBinSelectionCase by lazyLookup()
    private val toggleRowCase: ToggleRecycleBinRowCase by lazyLookup()
    private val deleteRecycleBinListCase: DeleteRecycleBinListCase by lazyLookup()
    private val deletePermanentlyCase: DeleteRecycleBinItemCase by lazyLookup()
    private val emptyRecycleBinCase: EmptyRecycleBinCase by lazyLookup()
    private val restoreRecycleBinCase: RestoreRecycleBinCase by lazyLookup()
    private val downloadPdfRecycleBinCase: DownloadPDFRecycleBinCase by lazyLookup()
    private val bulkDownloadPdfRecycleBinCase: BulkDownloadPdfRecycleBinCase by lazyLookup()
    private val selectOptionCase: SelectRecycleBinOptionCase by lazyLookup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FieldValueAdapter()
        val layout = binding.groupBottomBar
        val bottomBar = BulkSelectionBottomBar(layout)

        // region UI events
        adapter.setItemClickListener { it ->
            when (it) {
                is ItemAction -> {
                    // Only the MORE key is handled here, so any other ItemAction key does nothing.
                    if (it.key == FieldKeys.MORE) {
                        launchInLifecycle {
                            // the chosen option decides which case runs on the item
                            when (selectOptionCase.selectOption(it.value)) {
                                // Each option runs in its own child launch. RESTORE and
                                // DOWNLOAD_PDF only run when the field is a FormField; any other
                                // field is skipped. TOTAL passes the field on without a check.
                                // Options outside these three do nothing.
                                FieldKeys.RESTORE -> launch { (it.field as? FormField)?.let { item -> restoreRecycleBinCase.invoke(item) } }
                                FieldKeys.TOTAL -> launch { deletePermanentlyCase.invoke(it.field) }
                                FieldKeys.DOWNLOAD_PDF -> launch { (it.field as? FormField)?.let { item -> downloadPdfRecycleBinCase.invoke(item) } }
                            }
                        }
                    }
                }
                is CheckCmd -> launchInLifecycle {
                    // Toggling a row goes through the case rather than the adapter, so the
                    // checkbox changes only when a new state arrives.
                    toggleRowCase.invoke(it.item)
                }
            }
        }
        binding.btnDeleteList.setOnClickListener {
            launchInLifecycle {
                // The state is read when the button is clicked. With at least one row selected,
                // only the selection is deleted. With no selection, or a state that is not a
                // SelectionModel, the whole bin is emptied. This matches the button label set in
                // the observer below.
                val state = fetchRecycleBinStateCase.listState.value
                if (state is SelectionModel && state.hasSelection()) {
                    deleteRecycleBinListCase.invoke()
                } else {
                    emptyRecycleBinCase.invoke()
                }
            }
        }

        binding.checkbox.setOnClickListener { launchInLifecycle { selectAllCase.invoke() } }

        // The spinner is cleared at once, before the reload runs, so it does not stay on while the
        // state is fetched again.
        binding.vRefresh.setOnRefreshListener { binding.vRefresh.isRefreshing = false; launchInLifecycle { fetchRecycleBinStateCase.reload() } }

        bottomBar.setOnItemClick {
            // Download is the only bottom-bar action handled here; any other action does nothing.
            if (it.get() == FabAction.Download) {
                launchInLifecycle { bulkDownloadPdfRecycleBinCase.invoke() }
            }
        }
        observe(fetchRecycleBinStateCase.listState) {
            // This is a hard cast, so a state that is not a SelectionModel throws here.
            it as SelectionModel
            adapter.setItems(it)
            view.withClosable {
                // The header updates only if the state is Subscribable. Otherwise the safe cast
                // gives null.
                subscribeTo(it as? Subscribable) {
                    binding.txtSelectedItemCount.text = it.selectionTitle()
                    binding.btnDeleteList.text = if (it.hasSelection()) getString(R.string.delete_permanently)
                    else getString(R.string.empty_recycle_bin)
                    binding.checkbox.isChecked = it.isAllSelected()
                    binding.btnDeleteList.setVisibleOrGone(it.isNotEmpty())
                    binding.txtEmpty.setVisibleOrGone(it.isEmpty())
                    // The same colour id is used for the text and the drawable tint, so red shows
                    // when a selection exists.
                    val colorId = if (it.hasSelection()) R.color.red else R.color.btb_primary
                    binding.btnDeleteList.setTextColorId(colorId)
                    binding.btnDeleteList.setDrawablesTintId(colorId)
                }
            }
        }
        observe(fetchRecycleBinStateCase.bulkActions.asLiveData()) {
            bottomBar.setItems(it)
        }

        binding.rvList.setAdapter(adapter)
        binding.rvList.addOnScrollListener(ListScrollListener())
        binding.rvList.addItemDecoration(ListDividerDecoration(requireContext(), true))

        // The first load starts after every listener and observer above is registered.
        launchInLifecycle {
            fetchRecycleBinStateCase.reload()
        }
    }
}
