/*
 * Shows one tab of alerts as a list and lets the user select alerts, act on them in bulk or one at
 * a time, and pull to refresh. The tab comes from the fragment arguments and is passed to most of
 * the use cases, so their lists, selections and actions stay on this tab. On view creation it
 * subscribes the adapter, bottom bar, select-all box and selection label to the list state. It
 * then attaches the click handlers, sets up the RecyclerView and starts the first fetch.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope


import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R

class AlertTabFragment : AppFragment(R.layout.fragment_tab_alert), KoinScopeComponent, AndroidScopeComponent, ItemSource, AnalyticsAware {

    private val binding: FragmentTabAlertBinding by viewBinding(FragmentTabAlertBinding::bind)

    override val scope: Scope by fragmentScope()

    /**
     * Lazy, so the argument is read on first use, after the arguments are set; without a "tab"
     * argument it falls back to Open, while a name that matches no AlertTab makes valueOf throw
     * IllegalArgumentException.
     */
    private val tabType: AlertTab by lazy {
        arguments?.getString("tab")?.let { AlertTab.valueOf(it) } ?: AlertTab.Open
    }

    private val windowStatus: WindowStatus by lookup()
    override fun getValue(): WindowStatus = windowStatus
    /**
     * Only the use cases given tabType are tied to this tab; the archive and details-opening ones
     * are looked up without parameters.
     */
    private val alertListViewModel: AlertStateCase by lookup { parametersOf(tabType) }
    private val filterViewModel: RemoveBulkAlertsCase by lookup { parametersOf(tabType) }
    private val tabDetailViewModel: ArchiveBulkAlertsCase by lookup()
    private val notificationViewModel: AlertFilterCase by lookup { parametersOf(tabType) }
    private val downloadViewModel: DownloadAlertCase by lookup { parametersOf(tabType) }
    private val approvalViewModel: OpenAlertDetailsCase by lookup()
    private val actionViewModel: SelectAlertActionsCase by lookup { parametersOf(tabType) }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val adapter = FieldValueAdapter()
        val bulkBottomBar = BulkSelectionBottomBar(binding.groupBottomBar)

        // Every subscription reads from the one state object of the list use case, so the list,
        // bottom bar and checkbox stay in step.
        with(alertListViewModel.getState()) {
            getVisibleItems().observeListChanges({ items ->
                adapter.setItems(items)
                // The empty placeholder shows only when the visible list has no items.
                binding.layoutEmpty.setVisibleOrGone(items.isEmpty())
            })
            getDescriptions().observeListChanges({
                bulkBottomBar.setItems(it)
            })
            getSelectAllSignal().observeLifecycleAware({
                binding.checkSelectAll.isChecked = it.value
            })
            getTitleText().observeTextChanges({ label ->
                binding.textSelection.setVisibleOrGone(label.isNotBlank()) {
                    text = label
                }
            })
            isEnabled().observeLifecycleAware({
                bulkBottomBar.setChildrenEnabled(it.value)
            })
        }

        binding.checkSelectAll.setOnClickListener {
            launchInLifecycle {
                // The click has already toggled the box, so the new checked state is passed on.
                notificationViewModel.setAllChecked(binding.checkSelectAll.isChecked)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The list reloads itself, so the pull indicator is hidden right away
            binding.swipeRefresh.isRefreshing = false
            launchInLifecycle {
                alertListViewModel.fetch()
            }
        }

        bulkBottomBar.setOnItemClick {
            // Only Delete and Archive act on the whole selection; other bar actions are ignored.
            when (it.get()) {
                FabAction.Delete -> {
                    launchInLifecycle { filterViewModel.executeForDescription(it) }
                }

                FabAction.Archive -> {
                    launchInLifecycle { tabDetailViewModel.archiveMessages(it) }
                }

                else -> {}
            }
        }

        adapter.setItemClickListener {
            when (it) {
                is CheckCmd -> {
                    launchInLifecycle {
                        notificationViewModel.setChecked(it.item, it.isChecked)
                    }
                }

                is ItemAction -> {
                    when (it.key) {
                        FieldKeys.DOWNLOAD -> {
                            // Ask which action applies to the item, then run it
                            launchInLifecycle {
                                // The action use case chooses what to do from the field and its
                                // value; a field that is not a FormField makes the cast throw
                                // ClassCastException.
                                when (actionViewModel(it.field as FormField, it.value)) {
                                    FabAction.Archive -> tabDetailViewModel.archiveAlert(it.field as FormField)
                                    FabAction.Delete -> filterViewModel.executeForField(it.field as FormField)
                                    FabAction.Download -> downloadViewModel(it.field as FormField)
                                    FabAction.View -> approvalViewModel.open(it.field as FormField)
                                    else -> {}
                                }
                            }
                        }

                        // Tapping the customer name opens the details directly; other keys do
                        // nothing.
                        FieldKeys.CUSTOMER_NAME -> {
                            launchInLifecycle {
                                approvalViewModel.open(it.field as FormField)
                            }
                        }
                    }
                }
                else -> Unit
            }
        }

        with(binding.recyclerAlerts) {
            addItemDecoration(ListDividerDecoration(requireContext(), false))
            setAdapter(adapter)
            addOnScrollListener(ListScrollListener())
        }

        // This runs on each view creation, so the list reloads whenever the view is rebuilt.
        launchInLifecycle {
            alertListViewModel.fetch()
        }
    }

}
