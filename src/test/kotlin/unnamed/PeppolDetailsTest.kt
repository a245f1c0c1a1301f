package unnamed

import backend.BackendServer
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J19: the Peppol participant details screen (OpenPeppolDetailsFragment) and its two pages, through
 * the cases they look up in the screen's shared scope (OwnerKeys.PeppolDetails), against the
 * stand-in's Peppol directory.
 */
@RunWith(RobolectricTestRunner::class)
class PeppolDetailsTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        runBlocking { DemoSession.signIn(server) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        DemoSession.clear()
    }

    private class Screen(participant: String) {
        val scope = ScopeProvider.getOrCreateScope(GlobalContext.get(), OwnerKeys.PeppolDetails.name, null)
        val state = scope.get<FetchPeppolDetailsState> { parametersOf(Routing.OpenPeppolDetails(participant)) }
        val businessInfo = GlobalContext.get().get<FetchPeppolBusinessInfoCase>()
        val documentTypes = GlobalContext.get().get<FetchSupportedPeppolDocumentTypesCase>()

        fun open() = runBlocking {
            state.fetchDetails()
            businessInfo()
            documentTypes()
        }
    }

    @Test
    fun aParticipantsBusinessAndDocumentTypesAreShown() {
        val screen = Screen("iso6523-actorid-upis::0208:0403170701")
        screen.open()
        val summary = screen.state.state.replayCache.single()
        assertEquals("1", summary.entityCount().toString())
        assertEquals("2", summary.docTypeCount().toString())

        val business = screen.businessInfo.businessInfoCache.value.single() as BusinessInfo
        assertEquals("Flemish Bakeries NV", business.name.toString())
        assertEquals("iso6523-actorid-upis::0208:0403170701", business.participantId.toString())
        assertTrue(business.country.toString().endsWith("[BE]"))

        val types = screen.documentTypes.documentTypes.value
        assertTrue(types[0].toString().endsWith("Flemish Bakeries NV"))
        assertEquals(listOf("Peppol BIS Billing UBL Invoice V3", "Peppol BIS Billing UBL CreditNote V3"),
            types.drop(1).map { (it as DocumentTypeField).name.toString() })
    }

    /**
     * Each opening of the screen shows its own participant; one the directory doesn't know shows
     * nothing (no entities, no types, no header).
     */
    @Test
    fun eachOpeningShowsItsOwnParticipantAndAnUnknownOneShowsNothing() {
        Screen("0208:0403170701").apply { open(); scope.close() }

        val other = Screen("0106:12345678")
        other.open()
        assertEquals("1", other.state.state.replayCache.single().docTypeCount().toString())
        assertEquals("Noord Handel BV", (other.businessInfo.businessInfoCache.value.single() as BusinessInfo).name.toString())
        other.scope.close()

        val unknown = Screen("0208:9999999999")
        unknown.open()
        assertEquals("0", unknown.state.state.replayCache.single().entityCount().toString())
        assertEquals(emptyList<Any>(), unknown.businessInfo.businessInfoCache.value)
        assertEquals(emptyList<Any>(), unknown.documentTypes.documentTypes.value)
    }
}
