package com.dradenix.billtobox.activities.tabnavigation

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.models.Extras
import com.dradenix.billtobox.v2.presentation.widget.AppBottomNavigationView
import org.koin.androidx.scope.activityScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import unnamed.ActiveDocFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.get
import unnamed.ArchiveFragment
import unnamed.BankAccountCase
import unnamed.CheckTermAndConditionCase
import unnamed.ReFetchSettingsCase
import unnamed.RegisterReceiveNotificationCase
import unnamed.ArchiveHost
import unnamed.ArchiveListener
import unnamed.CompletionListener
import unnamed.CustomerSupplierFragment
import unnamed.CustomerSupplierViewModel
import unnamed.PartyType
import unnamed.PaymentDirection
import unnamed.TasksListener
import unnamed.AppSession
import unnamed.ArchiveType
import unnamed.BankAccountV2Fragment
import unnamed.BankAccountsListener
import unnamed.BaseLayoutActivity
import unnamed.CommonViewModel
import unnamed.DashboardFragment
import unnamed.DocCenterFragment
import unnamed.DocCenterHost
import unnamed.FabMenuHost
import unnamed.ItemClickHandler
import unnamed.MenuPopupFragment
import unnamed.ReceivedFilesFragment
import unnamed.ReceivedFilesListener
import unnamed.Reloadable
import unnamed.Router
import unnamed.TasksV2Fragment
import unnamed.viewBinding

/**
 * The main screen of a logged-in user: a bottom navigation whose tabs (dashboard, documents,
 * document center, tasks) each show their fragment in the container above it.
 *
 * Extras: [Extras.FRAGMENT_TO_LOAD] names the first tab (a [ReloadType] name, "Dashboard" when
 * absent); [Extras.SHOULD_CHECK_PINCODE] asks for the PIN first; a push notification adds
 * "fromPush", [Extras.IS_PURCHASE], "isArchive", "community", "enterprise_id" and "status", which
 * the dashboard and the document list receive.
 */
class TabNavigationActivity :
    BaseLayoutActivity(R.layout.btb_activity_tab_nav_container),
    KoinScopeComponent,
    AndroidScopeComponent,
    Reloadable,
    DocCenterHost,
    FabMenuHost,
    ArchiveHost,
    ReceivedFilesListener,
    ArchiveListener,
    CompletionListener,
    TasksListener,
    BankAccountsListener,
    ItemClickHandler {

    /** The tabs by the name that [Extras.FRAGMENT_TO_LOAD] and the settings route carry. */
    enum class ReloadType(@IdRes val itemId: Int) {
        Dashboard(R.id.tab_dashboard),
        DocumentList(R.id.tab_documents),
        DocCenter(R.id.tab_doc_center),
        Tasks(R.id.tab_tasks)
    }

    override val scope: Scope by activityScope()

    private val binding by viewBinding(ViewBindingFunction)

    private val commonViewModel: CommonViewModel by viewModel()

    /**
     * The document type asked for (a push, a summary row, an upload), for the first fragment built
     * after it, as [push]; null leaves the documents tab's own choice (the settings' default tab).
     */
    private var archiveType: ArchiveType? = null

    /**
     * The push notification's extras of the intent (or a summary row's status), for the first
     * fragment built after it arrived; later tab switches build their fragments without them.
     */
    private var push: Intent? = null

    fun bottomNavigation(): AppBottomNavigationView = binding.bottomNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reFetchSettingsCase = get()

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            // "More" is no tab: it opens the menu of the other screens (received files, ...).
            if (item.itemId == R.id.tab_more) {
                MenuPopupFragment().show(supportFragmentManager, MenuPopupFragment::class.java.simpleName)
                return@setOnItemSelectedListener false
            }
            showTab(item.itemId, reload = false)
            true
        }
        // The selected tab again: its screen back, when another one (a "More" entry) replaced it.
        binding.bottomNavigation.setOnItemReselectedListener { showTab(it.itemId, reload = false) }

        if (savedInstanceState == null) {
            openFrom(intent)
            // Terms the user has not approved in their latest version open over the tabs.
            lifecycleScope.launch { get<CheckTermAndConditionCase>()() }
        } else {
            // The fragment manager restores the tab's fragment itself.
            AppSession.tabItemId = binding.bottomNavigation.selectedItemId
        }
    }

    /** The settings' fetch, kept while the tabs are open: it knows the company it fetched for. */
    private lateinit var reFetchSettingsCase: ReFetchSettingsCase

    override fun onResume() {
        super.onResume()
        // The company's roles, services and settings (the documents' bulk actions wait for its
        // subscriptions) and the live socket's rooms (the bulk actions' results arrive there), on
        // opening and again after a company switch (and the settings after a return to the front).
        if (reFetchSettingsCase.isRefetchRequired()) lifecycleScope.launch { reFetchSettingsCase.refetchSettings() }
        lifecycleScope.launch { get<RegisterReceiveNotificationCase>().registerReceiveNotification() }
        // Back from the bank: the payment's result, or its status, that the payment deep link queued.
        get<BankAccountCase>()()
    }

    override fun onDestroy() {
        super.onDestroy()
        reFetchSettingsCase.close()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            openFrom(intent)
        }
    }

    private fun openFrom(intent: Intent) {
        push = intent
        archiveType = if (intent.hasExtra(Extras.IS_PURCHASE)) {
            if (intent.getBooleanExtra(Extras.IS_PURCHASE, false)) ArchiveType.Purchase else ArchiveType.Sale
        } else {
            null
        }
        if (intent.getBooleanExtra(Extras.SHOULD_CHECK_PINCODE, false)) {
            commonViewModel.verifyPinCode()
        }
        val name = intent.getStringExtra(Extras.FRAGMENT_TO_LOAD)
        val tab = ReloadType.values().firstOrNull { it.name == name } ?: ReloadType.Dashboard
        selectTab(tab.itemId, reload = true)
    }

    /** Selects the tab [itemId]; its fragment is built anew when [reload] or not shown yet. */
    private fun selectTab(@IdRes itemId: Int, reload: Boolean) {
        if (binding.bottomNavigation.selectedItemId == itemId) {
            showTab(itemId, reload)
        } else {
            // The listener shows the tab, with a fragment of its own.
            binding.bottomNavigation.selectedItemId = itemId
        }
    }

    private fun showTab(@IdRes itemId: Int, reload: Boolean) {
        AppSession.tabItemId = itemId
        val tag = tagOf(itemId)
        val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (!reload && current != null && current.tag == tag) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, createFragment(itemId), tag)
            .commitAllowingStateLoss()
    }

    private fun createFragment(@IdRes itemId: Int): Fragment {
        val push = push ?: Intent()
        val archiveType = archiveType
        this.push = null
        this.archiveType = null
        return when (itemId) {
            R.id.tab_documents -> {
                commonViewModel.selectTab(archiveType)
                ActiveDocFragment.createFragment(push.getStringExtra("status"), archiveType)
            }
            R.id.tab_doc_center -> DocCenterFragment()
            R.id.tab_tasks -> TasksV2Fragment()
            else -> DashboardFragment.newInstance(
                push.getBooleanExtra("fromPush", false),
                push.getStringExtra("status"),
                push.getStringExtra("community"),
                push.getStringExtra("enterprise_id"),
                archiveType ?: ArchiveType.Purchase,
                push.getBooleanExtra("isArchive", false).toString()
            )
        }
    }

    private fun tagOf(@IdRes itemId: Int): String =
        (ReloadType.values().firstOrNull { it.itemId == itemId } ?: ReloadType.Dashboard).name

    /** From the dashboard's totals: the documents to pay ([toPay]) or to collect, of the row's [status]. */
    fun onSelectTotalAmountSelected(toPay: Boolean, status: String?) {
        archiveType = if (toPay) ArchiveType.Purchase else ArchiveType.Sale
        push = Intent().putExtra("status", status)
        selectTab(R.id.tab_documents, reload = true)
    }

    override fun reload() {
        showTab(binding.bottomNavigation.selectedItemId, reload = true)
    }

    override fun refreshDocCenter() {
        selectTab(R.id.tab_doc_center, reload = true)
    }

    /** After an upload of purchases or sales: the documents tab, anew on that type. */
    override fun setArchiveType(type: ArchiveType) = onSelectTotalAmountSelected(type == ArchiveType.Purchase, null)

    /** The "More" menu's received files: shown in the tab container, like a tab's screen. */
    override fun onReceivedFiles() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, ReceivedFilesFragment(), ReceivedFilesFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /** The "More" menu's archive, in the tab container. */
    override fun onArchive() {
        val archive = Routing.Archive()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, archive.getFragmentClass().java.newInstance().apply { arguments = archive.bundle },
                ArchiveFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /** The "More" menu's customers and suppliers, in the tab container. */
    override fun onComplete() = onSeeAll(PaymentDirection.ToCollect)

    /** A top card's "See all": the suppliers (to pay) or the customers, in the tab container. */
    fun onSeeAll(type: PaymentDirection) {
        val fragment = CustomerSupplierFragment.newInstance()
        fragment.requireArguments().putSerializable(CustomerSupplierViewModel.TYPE,
            if (type == PaymentDirection.ToPay) PartyType.Supplier else PartyType.Customer)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, CustomerSupplierFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /** The "More" menu's bank accounts: the accounts and their activity, in the tab container. */
    override fun onBankAccounts() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, BankAccountV2Fragment.createFragment(), BankAccountV2Fragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /** A task of the dashboard's latest tasks: its details. */
    override fun onItemClicked(id: String) {
        Router.open(this, Routing.TaskDetail(id, ""))
    }

    /** The "More" menu's tasks: the tasks tab. */
    override fun onTasks() {
        selectTab(R.id.tab_tasks, reload = true)
    }

    /** A tab screen's settings button: the app settings, which lead back to the tab shown now. */
    override fun onNavigationClick(owner: Fragment) {
        val tab = ReloadType.values().firstOrNull { it.itemId == binding.bottomNavigation.selectedItemId }
        Router.open(this, Routing.AppSettings(tab ?: ReloadType.Dashboard))
    }
}
