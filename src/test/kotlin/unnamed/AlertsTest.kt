package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J28: the alerts of the selected company, as AlertTabFragment's scope gives its cases (the
 * fragment's layout doesn't inflate under Robolectric): the Open tab's list, archiving an alert,
 * and the tabs' lists after it.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    private lateinit var server: BackendServer
    private val scopes = ArrayList<Scope>()

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        // The settings repository reads the app context through the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        runBlocking {
            DemoSession.signIn(server)
            val companies = GlobalContext.get().get<CompanyRepo>()
            companies.selectCompany(companies.fetchAll().first { server.store.purchases[it.id].orEmpty().isNotEmpty() })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    /** The scope of one AlertTabFragment showing [tab]. */
    private fun tab(tab: AlertTab): Scope =
        GlobalContext.get().createScope("AlertTabFragment:$tab:${scopes.size}", TypeQualifier(AlertTabFragment::class))
            .also { scopes += it }

    private fun list(scope: Scope, tab: AlertTab): List<FormField> = runBlocking {
        val case = scope.get<AlertStateCase> { parametersOf(tab) }
        case.fetch()
        case.getState().getVisibleItems().toList()
    }

    @Test
    fun anArchivedAlertMovesFromTheOpenTabToTheArchiveTab() {
        val open = tab(AlertTab.Open)
        val alerts = list(open, AlertTab.Open)
        assertEquals(2, alerts.size)
        val first = alerts[0] as MessageView

        runBlocking { open.get<ArchiveBulkAlertsCase>().archiveAlert(first) }

        assertEquals(listOf(alerts[1] as MessageView).map { it.id.toString() },
            list(tab(AlertTab.Open), AlertTab.Open).map { (it as MessageView).id.toString() })
        assertEquals(listOf(first.id.toString()),
            list(tab(AlertTab.Archive), AlertTab.Archive).map { (it as MessageView).id.toString() })
    }

    /** Archive is offered only on the Open tab; the title counts the checked alerts. */
    @Test
    fun theBulkActionsFollowTheTabAndTheSelection() {
        val open = tab(AlertTab.Open)
        val openCase = open.get<AlertStateCase> { parametersOf(AlertTab.Open) }
        runBlocking { openCase.fetch() }
        val items = openCase.getState().getVisibleItems().toList()

        openCase.updateBulkActions(emptyList())
        assertEquals(emptyList<FabAction>(), openCase.getState().getDescriptions().map { it.get() })
        openCase.updateBulkActions(items.take(1))
        assertEquals(listOf(FabAction.Delete, FabAction.Archive), openCase.getState().getDescriptions().map { it.get() })
        openCase.updateTitle(items)
        assertEquals("2 " + RuntimeEnvironment.getApplication().getString(com.dradenix.billtobox.R.string.items),
            openCase.getState().getTitleText().toString())

        val archive = tab(AlertTab.Archive)
        val archiveCase = archive.get<AlertStateCase> { parametersOf(AlertTab.Archive) }
        archiveCase.updateBulkActions(items.take(1))
        assertEquals(listOf(FabAction.Delete), archiveCase.getState().getDescriptions().map { it.get() })
    }

    /** An alert removed elsewhere can't be archived: the server refuses it and both tabs stay as they were. */
    @Test
    fun archivingAnAlertRemovedElsewhereChangesNoTab() {
        val open = tab(AlertTab.Open)
        val alerts = list(open, AlertTab.Open)
        val gone = alerts[0] as MessageView
        // Another device deletes it.
        runBlocking {
            val companyId = GlobalContext.get().get<CompanyRepo>().getSelectedCompanyId()!!
            ScopeProvider.getOrCreateScope(GlobalContext.get(), OwnerKeys.Alert.name, null).get<AlertRepository>()
                .deleteAlerts(companyId, listOf(gone.id.toString()))
        }

        runBlocking { open.get<ArchiveBulkAlertsCase>().archiveAlert(gone) }

        assertEquals(listOf((alerts[1] as MessageView).id.toString()),
            list(tab(AlertTab.Open), AlertTab.Open).map { (it as MessageView).id.toString() })
        assertEquals(emptyList<FormField>(), list(tab(AlertTab.Archive), AlertTab.Archive))
    }
}
