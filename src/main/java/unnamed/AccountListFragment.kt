/*
 * Shows a page of bank accounts in a list that swipe-to-refresh can reload, and turns taps on its
 * rows into calls to account use cases. The page's dependencies come from a Koin fragment scope.
 * The list is filled from the accounts use case's data. Each tap action is run in a coroutine
 * through launchInScope. The fetch that reloads the list runs when the page resumes with pending
 * changes, or when the user pulls to refresh.
 */
package unnamed

import com.dradenix.billtobox.v2.presentation.helper.lookup

import org.koin.core.component.KoinScopeComponent
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R

class AccountListFragment : BaseFragment2(R.layout.fragment_account_list), AnalyticsAware, KoinScopeComponent, AndroidScopeComponent,
    ItemSource {

    //inject the scope
    override val scope by fragmentScope()
    private val binding by viewBinding(AccountListBinding::bind)

    private val accountListViewModel by lookup<PaymentNavigator>()
    private val contentViewModel by lookup<WindowStatus>()

    //account use cases
    private val accountUseCase by lookup<FetchBankAccountsCase>()
    private val removeAccountUseCase by lookup<GrantBankAccountPermissionCase>()
    private val renameAccountUseCase by lookup<RevokeBankAccountCase>()
    private val copyAccountNumberUseCase by lookup<BankAccountNotifier>()
    private val seeStatementsUseCase by lookup<RenameBankAccountCase>()
    private val accountSettingsUseCase by lookup<SelectBankAccountMoreActionsCase>()
    private val deleteAccountUseCase by lookup<RemoveBankAccountCase>()

    /**
     * Hands out contentViewModel as this page's ItemSource value.
     */
    override fun getValue() = contentViewModel

    // A page of the bank accounts' pager, which adds it with no container: its view shows in the
    // page, not in a dialog window of its own over the screen.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only when the use case reports pending changes, so an unchanged page
        // is not fetched again each time it comes back.
        if (accountUseCase.hasPendingChanges()) {
            launchInScope {
                accountUseCase.fetchAccounts()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built on every view creation, so its click handler and items belong to
        // the current view only.
        val accountAdapter = FieldValueAdapter()
        accountAdapter.clickHandler = {
            when (it) {
                is ItemAction -> {
                    // The cast assumes every ItemAction field in this list is an AccountRow; any
                    // other field type throws ClassCastException.
                    val account = it.field as AccountRow
                    when (it.key) {
                        FieldKeys.more -> launchInScope {
                            // The result is compared with string resource ids. Any id not listed
                            // here, such as a dismissed menu, does nothing.
                            when (accountSettingsUseCase(account, it.value)) {
                                // Both transaction and statement choices lead to the same
                                // showError call with the account.
                                R.string.see_transactions, R.string.see_statements -> {
                                    accountListViewModel.showError(account)
                                }

                                R.string.copy_account_number -> {
                                    copyAccountNumberUseCase(account)
                                }

                                R.string.rename_account -> {
                                    seeStatementsUseCase(account)
                                }

                                R.string.remove_bank_account -> {
                                    deleteAccountUseCase(account)
                                }
                            }
                        }

                        // The rename key runs the same call as the rename_account menu choice.
                        FieldKeys.rename -> launchInScope {
                            seeStatementsUseCase(account)
                        }
                    }
                }

                is GrantPermissionCommand -> launchInScope {
                    removeAccountUseCase(it.item)
                }

                is RevokePermissionCommand -> launchInScope {
                    renameAccountUseCase(it.item)
                }

                is ExtendAccountCommand -> launchInScope {
                    // Runs the same call as GrantPermissionCommand.
                    removeAccountUseCase(it.item)
                }
                is BicClickCommand -> launchInScope {
                    copyAccountNumberUseCase(it.item)
                }
            }
        }

        // Each list of accounts that arrives replaces all of the adapter's items.
        accountUseCase.accounts.observeNotNull {
            accountAdapter.setItems(it)
        }

        binding.swipeRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        binding.rvList.adapter = accountAdapter
    }

    private fun onRefreshRequested() {
        // Clears the spinner at once rather than after the fetch, so the reload itself shows no
        // spinner.
        binding.swipeRefresh.isRefreshing = false
        launchInScope {
            accountUseCase.fetchAccounts()
        }
    }
}
