package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent


import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R

class AlertTabFragment : BaseFragment(R.layout.fragment_tab_alert), KoinScopeComponent, ItemSource, AnalyticsAware {

    private val binding: FragmentTabAlertBinding by viewBinding(FragmentTabAlertBinding::bind)

    override val scope: DependencyScope by fragmentScope()

    /**
     * Missing arguments or a missing "tab" key fall back to Open, but a name that matches no
     * AlertTab makes valueOf throw.
     */
    private val tabType: AlertTab by lazy {
        arguments?.getString("tab")?.let { AlertTab.valueOf(it) } ?: AlertTab.Open
    }

    override val windowStatus: WindowStatus by lookup()
    /**
     * Tab-specific view models get tabType, so each tab's lookups are built for that tab.
     */
    private val alertListViewModel: AlertStateCase by lookup { parametersOf(tabType) }
    private val filterViewModel: ItemListAdapter2 by lookup { parametersOf(tabType) }
    private val tabDetailViewModel: ArchiveBulkAlertsCase by lookup()
    private val notificationViewModel: CheckStartupInfoCase by lookup { parametersOf(tabType) }
    private val downloadViewModel: DownloadAlertCase by lookup { parametersOf(tabType) }
    private val approvalViewModel: OpenAlertDetailsCase by lookup()
    private val actionViewModel: SelectAlertActionsCase by lookup { parametersOf(tabType) }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val adapter = FieldValueAdapter()
        val bulkBottomBar = BulkSelectionBottomBar(binding.groupBottomBar)

        // Observers are registered before the first load below, so its first results reach the
        // adapter and bottom bar.
        with(alertListViewModel.state) {
            observe(alerts(), { items ->
                adapter.submitItems(items)
                // The empty layout shows only when the submitted list has no items.
                binding.layoutEmpty.show(items.isEmpty())
            })
            observe(bulkActions(), {
                bulkBottomBar.submitActions(it)
            })
            observeState(allChecked(), {
                binding.checkSelectAll.isChecked = it.value
            })
            observeText(selectionLabel(), { label ->
                binding.textSelection.show(label.isNotBlank()) {
                    text = label
                }
            })
            observeState(isEnabled(), {
                bulkBottomBar.setActionsEnabled(it.value)
            })
        }

        binding.checkSelectAll.setOnClickListener {
            launchOnLifecycle {
                // Sends the box's checked state after the click; the allChecked observer sets it
                // back from the view model's state.
                notificationViewModel.setAllChecked(binding.checkSelectAll.isChecked)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The list reloads itself, so the pull indicator is hidden right away
            binding.swipeRefresh.isRefreshing = false
            launchOnLifecycle {
                alertListViewModel.load()
            }
        }

        bulkBottomBar.setOnActionClickListener {
            // Only Delete and Archive have bulk handling; any other action does nothing here.
            when (it.action) {
                FabAction.Delete -> {
                    launchOnLifecycle { filterViewModel.deleteSelected(it) }
                }

                FabAction.Archive -> {
                    launchOnLifecycle { tabDetailViewModel.archiveSelected(it) }
                }

                else -> {}
            }
        }

        adapter.setOnItemActionListener {
            when (it) {
                is CheckCmd -> {
                    launchOnLifecycle {
                        notificationViewModel.setChecked(it.checkedItem(), it.checkedState())
                    }
                }

                is ItemAction -> {
                    when (it.fieldKey()) {
                        FieldKeys.download -> {
                            // Ask which action applies to the item, then run it
                            launchOnLifecycle {
                                // Results other than these four actions do nothing.
                                when (actionViewModel.selectAction(it.item(), it.fieldValue())) {
                                    FabAction.Archive -> tabDetailViewModel.archiveItem(it.item())
                                    FabAction.Delete -> filterViewModel.deleteItem(it.item())
                                    FabAction.Download -> downloadViewModel.download(it.item())
                                    FabAction.View -> approvalViewModel.open(it.item())
                                    else -> {}
                                }
                            }
                        }

                        FieldKeys.CUSTOMER_NAME -> {
                            launchOnLifecycle {
                                approvalViewModel.open(it.item())
                            }
                        }
                    }
                }
                else -> Unit
            }
        }

        with(binding.recyclerAlerts) {
            addItemDecoration(ListDivider(requireContext(), false))
            setAdapter(adapter)
            addOnScrollListener(ListScrollListener())
        }

        // Initial load runs last, once every observer and listener is attached.
        launchOnLifecycle {
            alertListViewModel.load()
        }
    }

}
