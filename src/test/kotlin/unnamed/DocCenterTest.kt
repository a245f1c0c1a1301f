package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The document center: from the tab screen, its file list, a folder made from its menu and
 * two held files copied to the accountant from the bulk bar; then, through the file list's cases as
 * the app builds them from Koin, a file is deleted after the app's confirmation, a picked file is
 * uploaded into a folder, a file is moved to the accountant; a folder name that already stands
 * there is refused.
 */
@RunWith(RobolectricTestRunner::class)
class DocCenterTest {

    private lateinit var server: BackendServer
    private lateinit var token: String
    private lateinit var companyId: String
    private lateinit var cases: Scope

    @get:Rule
    val app = SignedInApp()

    @Before
    fun setUp() {
        server = app.server
        companyId = app.company.id
        // the demo user's session, for the checks on the stand-in's stored files
        token = server.store.sessions.values.first { !it.expired }.token
        runBlocking { GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE") }
        // The cases of one file list screen, in a scope of the document center module's type, with
        // the routed storage type and folder path.
        cases = GlobalContext.get().createScope("doc-center-test", TypeQualifier(Any::class))
        cases.declare(DocCenterType.LocalFiles)
        cases.declare(emptyList<String>())
    }

    /**
     * From the tab screen after the sign-in: the document center tab lists the company's files;
     * its menu's "create new folder" asks for a name, and the folder shows in the list; two files
     * held (a long press) are copied to the accountant from the bulk bar, after the app's two
     * confirmations; two files picked in the opened folder are uploaded into it; a file of the
     * accountant's inbox opens its details and its PDF and is copied to my documents; from the
     * inbox rows' menus one file is moved to my documents and the other deleted.
     */
    @Test
    fun theDocumentCenterTabMakesAFolderAndCopiesTwoHeldFilesToTheAccountant() {
        val tabs = openDocCenterTab()
        val screen = { tabs.window.decorView }
        val label = tabs.getString(com.dradenix.billtobox.R.string.create_new_folder)
        DocumentScreens.waitFor("the menu", screen) { DocumentScreens.tappable(screen(), label) }.performClick()
        answerDialog(input = "Invoices 2026", button = "Confirm")
        DocumentScreens.waitFor("the new folder", screen) { DocumentScreens.tappable(screen(), "Invoices 2026") }
        assertTrue("Invoices 2026" in rootNames())

        // the list reloads after the new folder (a reload drops the selection): hold once it is quiet
        holdFiles(tabs, "Company registration.pdf", "VAT return Q3.pdf")
        DocumentScreens.waitFor("the bulk bar", screen) { DocumentScreens.tappable(screen(), "Copy to (2)") }.performClick()
        answerDialog(input = null, button = "Yes")
        // the accountant's folder already takes files: the app asks before it replaces one
        answerDialog(input = null, button = "Yes")
        waitFor { accountantFiles().size == 2 }
        assertEquals(listOf("Company registration.pdf", "VAT return Q3.pdf"), accountantFiles())
        // both rows then read that they are shared with the accountant
        val shared = tabs.getString(com.dradenix.billtobox.R.string.shared).uppercase()
        DocumentScreens.waitFor("the shared rows", screen) { DocumentScreens.texts(screen()).takeIf { t -> t.count { it == shared } == 2 } }
        // the new folder, opened, says it holds nothing
        DocumentScreens.waitFor("the new folder", screen) { DocumentScreens.tappable(screen(), "Invoices 2026") }.performClick()
        val folder = DocumentScreens.opened(tabs)
        val empty = tabs.getString(com.dradenix.billtobox.R.string.no_documents_to_log)
        DocumentScreens.waitFor("the empty folder's text", folder) { DocumentScreens.texts(folder.window.decorView).takeIf { empty in it } }
        // two PDFs picked in it, for the document center, go into the folder, not the top
        DocumentScreens.tap(folder, tabs.getString(com.dradenix.billtobox.R.string.upload_document))
        val picker = DocumentScreens.waitFor("the file picker", { folder.window.decorView }) {
            generateSequence { shadowOf(folder).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        val picked = listOf("rent-2026.pdf", "lease-2026.pdf").map { Uri.parse(java.io.File(folder.filesDir, it).apply { writeText("%PDF-1.4") }.absolutePath) }
        // the picker's launcher is the activity's in front when the folder's screen started: the tab screen's (not paused here)
        (tabs as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(picker.requestCode, android.app.Activity.RESULT_OK,
            Intent().apply { clipData = android.content.ClipData.newRawUri(null, picked[0]).apply { addItem(android.content.ClipData.Item(picked[1])) } })
        tapOnTop(folder, "Document center")
        val folderId = idOf("Invoices 2026")
        waitFor { rootNames("&parent_id=$folderId").size == 2 }
        assertEquals(listOf("lease-2026.pdf", "rent-2026.pdf"), rootNames("&parent_id=$folderId"))
        assertTrue(rootNames().none { it.endsWith("2026.pdf") })
        DocumentScreens.waitFor("the folder's files", folder) { DocumentScreens.tappable(folder.window.decorView, "rent-2026.pdf") }
        folder.finish()
        // a file of the accountant's inbox opens its details
        DocumentScreens.tap(tabs, "Accountant")
        DocumentScreens.tap(tabs, "Accountant inbox")
        val inbox = DocumentScreens.opened(tabs)
        DocumentScreens.tap(inbox, "VAT return Q3.pdf")
        val details = Robolectric.buildActivity(NavigationActivity::class.java,
            DocumentScreens.waitFor("the details screen", inbox) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup()
        DocumentScreens.waitFor("the file's details", details.get()) { DocumentScreens.texts(details.get().window.decorView).takeIf { "File name: VAT return Q3.pdf" in it } }
        // its PDF opens with the stand-in's content; copied to my documents, it is listed there too
        details.get().findViewById<View>(com.dradenix.billtobox.R.id.btnViewPDF).performClick()
        val viewer = DocumentScreens.opened(details.get())
        assertTrue(String(DocumentScreens.waitFor("the loaded file", viewer) { PdfViewers.model(viewer).pdfResult.value }).endsWith("% VAT return Q3.pdf\n"))
        viewer.finish()
        DocumentScreens.tap(details.get(), "Copy to my documents")
        tapOnTop(details.get(), "Yes")
        waitFor { rootNames().count { it == "VAT return Q3.pdf" } == 2 }
        details.pause().stop().destroy()
        // a PDF's row menu views it, whatever its name
        views(DocumentScreens.waitFor("VAT return Q3.pdf", inbox) { DocumentScreens.tappable(inbox.window.decorView, "VAT return Q3.pdf") })
            .first { it.id == com.dradenix.billtobox.R.id.docMore }.performClick()
        tapOnTop(inbox, "View")
        val viewed = DocumentScreens.opened(inbox)
        assertTrue(String(DocumentScreens.waitFor("the viewed file", viewed) { PdfViewers.model(viewed).pdfResult.value }).endsWith("% VAT return Q3.pdf\n"))
        viewed.finish()
        // from a row's menu: one file moved to my documents leaves the inbox, the other is deleted
        for ((name, action, left) in listOf(Triple("Company registration.pdf", "Move to my documents", listOf("VAT return Q3.pdf")), Triple("VAT return Q3.pdf", "Delete", emptyList()))) {
            val row = DocumentScreens.waitFor(name, inbox) { DocumentScreens.tappable(inbox.window.decorView, name) }
            views(row).first { it.id == com.dradenix.billtobox.R.id.docMore }.performClick()
            tapOnTop(inbox, action)
            tapOnTop(inbox, "Yes")
            waitFor { accountantFiles() == left }
        }
        assertEquals(2, rootNames().count { it == "Company registration.pdf" })
        inbox.finish()
    }

    /**
     * Two held files are shared from the bulk bar's "More": the app downloads both from the
     * stand-in and hands them to the system's share sheet in one intent.
     */
    @Test
    fun twoHeldFilesAreSharedFromTheBulkBar() {
        val tabs = openDocCenterTab()
        holdFiles(tabs, "Company registration.pdf", "VAT return Q3.pdf")
        DocumentScreens.waitFor("the bulk bar's more", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "More") }.performClick()
        tapOnTop(tabs, "Share (2)")
        val chooser = DocumentScreens.waitFor("the share sheet", { tabs.window.decorView }) { startedChooser() }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val names = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment!! }.sorted()
        assertEquals(listOf("Company registration.pdf", "VAT return Q3.pdf"), names)
        // each shared file is the stand-in's content of that file
        names.forEach { assertTrue(it, java.io.File(RuntimeEnvironment.getApplication().cacheDir, it).readText().endsWith("% $it\n")) }
    }

    /** The bulk bar's "More" sheet shows each action's icon, and none for Sign, which has none. */
    @Test
    fun theBulkBarsMoreSheetShowsEachActionsIcon() {
        val tabs = openDocCenterTab()
        holdFiles(tabs, "Company registration.pdf", "VAT return Q3.pdf")
        DocumentScreens.waitFor("the bulk bar's more", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "More") }.performClick()
        val sheet = DocumentScreens.waitFor("the sheet", { tabs.window.decorView }) { topWindow()?.takeIf { DocumentScreens.tappable(it, "Share (2)") != null } }
        val icons = listOf("Move to", "Sign", "Share (2)").map { label ->
            views(DocumentScreens.tappable(sheet, label)!!).filterIsInstance<android.widget.ImageView>().first { it.id == com.dradenix.billtobox.R.id.image }
                .drawable?.let { shadowOf(it).createdFromResId } }
        assertEquals(listOf(com.dradenix.billtobox.R.drawable.btb_move_to_icon, null, com.dradenix.billtobox.R.drawable.ic_baseline_share_24), icons)
    }

    /** The bar's deselect lets go of two held files: the bar's actions give way to the tab's menu. */
    @Test
    fun theBarsDeselectLetsGoOfTwoHeldFiles() {
        val tabs = openDocCenterTab()
        holdFiles(tabs, "Company registration.pdf", "VAT return Q3.pdf")
        views(tabs.window.decorView).first { it.id == com.dradenix.billtobox.R.id.btnDeselect && it.isShown }.performClick()
        DocumentScreens.waitFor("the menu", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, tabs.getString(com.dradenix.billtobox.R.string.create_new_folder)) }
        assertTrue(DocumentScreens.tappable(tabs.window.decorView, "Delete (2)") == null)
    }

    /** The tab shows its own Settings button alone, and Close only once a file is held. */
    @Test
    fun theTabShowsItsOwnSettingsAloneAndCloseOnlyWhileAFileIsHeld() {
        val tabs = openDocCenterTab()
        fun shown(id: Int) = views(tabs.window.decorView).any { it.id == id && it.isShown }
        assertEquals(listOf(false, false, true), listOf(R.id.btnDeselect, R.id.btnHostAction, R.id.btnNavigation).map(::shown))
        holdFiles(tabs, "VAT return Q3.pdf")
        assertTrue(shown(R.id.btnDeselect))
    }

    /** A file's details show Back, which leaves them for the file list. */
    @Test
    fun aFilesDetailsLeaveByTheirBackButton() {
        val details = openDetails(openDocCenterTab(), "VAT return Q3.pdf")
        DocumentScreens.waitFor("Back", details) {
            views(details.window.decorView).firstOrNull { it is android.widget.ImageView && it.isShown && it.drawable != null && it.contentDescription == details.getString(com.dradenix.billtobox.R.string.back) }
        }.performClick()
        waitFor { details.isFinishing }
    }

    /** With signing, two held PDFs are signed together from the bulk bar's "More", once confirmed, at the level picked. */
    @Test
    fun twoHeldFilesAreSignedFromTheBulkBar() {
        val tabs = openDocCenterTab()
        holdFiles(tabs, "Company registration.pdf", "VAT return Q3.pdf")
        DocumentScreens.waitFor("the bulk bar's more", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "More") }.performClick()
        tapOnTop(tabs, "Sign")
        tapOnTop(tabs, "Yes")
        tapOnTop(tabs, "Confirm")
        waitFor { rootItems().filter { it.getString("filename").endsWith(".pdf") }.all { it.optString("sign_status") == "signed" } }
    }

    /**
     * In a company whose subscription has signing (UpSign), a file's details sign it where the
     * user puts the signature, at the first offered level; another is sent to a receiver to sign,
     * once the mistyped e-mail address the form refused is mended. The stand-in's files keep it.
     */
    @Test
    fun aFileIsSignedAndAnotherSentForSignatureAfterAMistypedEmail() {
        val tabs = openDocCenterTab()
        val signed = openDetails(tabs, "Company registration.pdf")
        DocumentScreens.waitFor("the sign action", signed) { DocumentScreens.tappable(signed.window.decorView, "Sign document") }.performClick()
        typeOnTop(signed, "Lower-left x", "50")
        tapOnTop(signed, "Confirm")
        // the signature level: the first one offered, as the dialog shows it
        DocumentScreens.waitFor("the levels", signed) { topWindow()?.let { DocumentScreens.tappable(it, "Simple accept electronic signature") } }
        tapOnTop(signed, "Confirm")
        waitFor { rootItems().first { it.getString("filename") == "Company registration.pdf" }.getString("sign_status") == "signed" }
        assertEquals("SIMPLE_ACCEPT", rootItems().first { it.getString("filename") == "Company registration.pdf" }.getString("signature_type"))

        val requested = openDetails(tabs, "VAT return Q3.pdf")
        DocumentScreens.waitFor("the request action", requested) { DocumentScreens.tappable(requested.window.decorView, "Request signing") }.performClick()
        tapOnTop(requested, "Confirm")
        // a search left by back opens again; a signer looked up among the customers and suppliers fills the name and e-mail address
        typeOnTop(requested, "Search", "blue")
        val search = DocumentScreens.waitFor("the search", requested) { topWindow()?.takeIf { DocumentScreens.tappable(it, "Blue Harbour") != null } }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) search.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        DocumentScreens.waitFor("the search closed", requested) { Unit.takeIf { !search.isShown } }
        typeOnTop(requested, "Search", "acme")
        tapOnTop(requested, "Acme Retail")
        DocumentScreens.waitFor("the signer", requested) { topWindow()?.let { DocumentScreens.fieldOf(it, "Email *") }?.takeIf { it.text.toString() == "acme.retail@demo.example" } }
        assertEquals("Acme Retail", DocumentScreens.fieldOf(topWindow()!!, "Name *")!!.text.toString())
        typeOnTop(requested, "Name *", "Anna Peeters")
        typeOnTop(requested, "Email *", "anna.peeters")
        tapOnTop(requested, "Send")
        // refused: the form stays, and nothing is asked of the stand-in
        typeOnTop(requested, "Email *", "anna.peeters@example.com")
        assertEquals("not_signed", rootItems().first { it.getString("filename") == "VAT return Q3.pdf" }.getString("sign_status"))
        tapOnTop(requested, "Send")
        waitFor { rootItems().first { it.getString("filename") == "VAT return Q3.pdf" }.getString("sign_status") == "signing" }
        val receiver = rootItems().first { it.getString("filename") == "VAT return Q3.pdf" }.getJSONObject("sign_request").getJSONObject("receiver")
        assertEquals("Anna Peeters <anna.peeters@example.com>", receiver.getString("name") + " <" + receiver.getString("email") + ">")
    }

    /** A file whose signature is requested shows its tags and description, not to edit. */
    @Test
    fun aFileAwaitingItsSignatureShowsItsTagsAndDescriptionReadOnly() {
        val sign = "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center/${idOf("VAT return Q3.pdf")}/sign"
        OkHttpClient().newCall(Request.Builder().url(server.url + sign).header("Authorization", "Bearer $token").post(okhttp3.RequestBody.create(null,
            """{"signature_type":"SIMPLE_ACCEPT","receiver":{"name":"Anna Peeters","email":"anna.peeters@example.com"}}""")).build()).execute().close()
        assertEquals("signing", rootItems().first { it.getString("filename") == "VAT return Q3.pdf" }.getString("sign_status"))
        val tabs = openDocCenterTab()
        DocumentScreens.tap(tabs, "VAT return Q3.pdf")
        val details = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the fields", details) { DocumentScreens.texts(details.window.decorView).takeIf { "File name: VAT return Q3.pdf" in it && it.any { t -> t.startsWith("Upload document") } } }
        assertEquals(null, DocumentScreens.fieldOf(details.window.decorView, "Tags"))
        assertEquals(null, DocumentScreens.fieldOf(details.window.decorView, "Description"))
    }

    /**
     * A file's details opened after a purchase's details (that screen closed): its fields, Delete
     * and Save show; its events tab tells its upload, with the date; its PDF opens; a type picked is saved.
     */
    @Test
    fun aFilesDetailsOpenedAfterAPurchasesShowItsFieldsAndItsDatedEvents() {
        val purchase = server.store.purchases.getValue(companyId).values.first()
        val first = DocumentScreens.openController(com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails(
            id = purchase.get("up_doc_ref").asString, archiveType = ArchiveType.Purchase, status = purchase.get("status").asString))
        DocumentScreens.waitFor("the purchase's details", first.get()) { DocumentScreens.texts(first.get().window.decorView).takeIf { t -> t.any { it.startsWith("Supplier: ") } } }
        first.pause().stop().destroy()

        val tabs = openDocCenterTab()
        // the community's document types come with its settings, which the tab screen fetches
        waitFor { GlobalContext.get().get<UserRepository>().getSettings() != null }
        val details = openDetails(tabs, "Company registration.pdf")
        DocumentScreens.waitFor("the fields", details) { details.findViewById<View>(com.dradenix.billtobox.R.id.btnSave)?.takeIf { it.isShown && "Description" in DocumentScreens.texts(details.window.decorView) } }
        assertTrue(details.findViewById<View>(com.dradenix.billtobox.R.id.btnDelete).isShown)
        DocumentScreens.tap(details, "Events")
        DocumentScreens.waitFor("the upload's event", details) { views(details.window.decorView).firstOrNull {
            it.id == com.dradenix.billtobox.R.id.txtEventDate && it.isShown && (it as android.widget.TextView).text.isNotBlank() } }
        assertTrue("File uploaded" in DocumentScreens.texts(details.window.decorView))
        // its PDF opens in the viewer, loaded from the server
        details.findViewById<View>(com.dradenix.billtobox.R.id.btnViewPDF).performClick()
        val viewer = DocumentScreens.opened(details)
        DocumentScreens.waitFor("the loaded file", viewer) { viewer.findViewById<View>(com.dradenix.billtobox.R.id.btnShare).takeIf { it.isShown } }
        assertTrue(String(PdfViewers.model(viewer).pdfResult.value!!).endsWith("% Company registration.pdf\n"))
        viewer.finish()
        // its type, picked from the community's document types, is saved with it
        DocumentScreens.tap(details, "Document details")
        DocumentScreens.choose(details, "Type", "Contract")
        details.findViewById<View>(com.dradenix.billtobox.R.id.btnSave).performClick()
        waitFor { rootItems().first { it.getString("filename") == "Company registration.pdf" }.optString("document_type") == "contract" }
    }

    /**
     * A file is deleted after the app's confirmation; a file picked from storage is uploaded into
     * a folder, under its encoded name.
     */
    @Test
    fun aFileIsDeletedAfterTheConfirmationAndAPickedFileUploadedIntoAFolder() {
        val list = cases.get<FetchDocCenterCase>()
        run { list.navigateTo(null) }
        waitFor { list.pagedListLiveData.value != null }

        val file = rootItems().first { it.getString("filename") == "Company registration.pdf" }.getString("id")
        val deleted = run { cases.get<BulkDeleteDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog(input = null, button = "Yes")
        waitFor { deleted.isCompleted }
        assertEquals(listOf("Contracts", "Receipts", "VAT return Q3.pdf"), rootNames())

        val contracts = rootItems().first { it.getString("filename") == "Contracts" }.getString("id")
        val picked = java.io.File(RuntimeEnvironment.getApplication().filesDir, "Rent 2026.pdf").apply { writeText("%PDF-1.4") }
        val uploaded = run {
            GlobalContext.get().get<UploadDocCenterCase>().invoke(GlobalContext.get().get<ImageSource>().fromFile(picked), contracts, DocCenterType.LocalFiles)
        }
        waitFor { uploaded.isCompleted }
        assertEquals(listOf("Lease agreement.pdf", "Rent-2026.pdf"), rootItems("&parent_id=$contracts").map { it.getString("filename") })
    }

    /**
     * A second folder of the same name is refused by the backend and the error reaches the screen;
     * a delete the user doesn't confirm deletes nothing.
     */
    @Test
    fun aFolderNameThatStandsAlreadyIsRefusedAndAnUnconfirmedDeleteKeepsTheFile() {
        val created = run { cases.get<CreateNewDocFolderCase>().invoke(null, emptyList()) }
        answerDialog(input = "contracts", button = "Confirm")
        waitFor { created.isCompleted }
        val error = created.getCompletionExceptionOrNull()
        assertTrue(error.toString(), error is StatusException && error.code == 422 && error.message!!.startsWith("A file or folder named contracts already exists here"))
        assertEquals(1, rootNames().count { it.equals("Contracts", true) })

        val before = rootNames()
        val file = rootItems().first { it.getString("filename") == "Company registration.pdf" }.getString("id")
        val deleted = run { cases.get<BulkDeleteDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog(input = null, button = "No")
        waitFor { deleted.isCompleted }
        assertEquals(before, rootNames())
    }

    /**
     * Move to the accountant, from the app's screen host (its dialogs ask for the confirmations):
     * the file reaches the accountant's folder and leaves the company's files.
     */
    @Test
    fun aFileIsMovedToTheAccountant() {
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val lease = idOf("Lease agreement.pdf", "&parent_id=${idOf("Contracts")}")
        val moved = run { cases.get<BulkMoveDocCenterFileCase>().invoke(listOf(lease)) }
        answerDialog(input = null, button = "Yes")
        answerDialog(input = null, button = "Yes")
        waitFor { moved.isCompleted }
        assertEquals("1 document(s) moved to the accountant", moved.getCompleted())
        assertEquals(listOf("Lease agreement.pdf"), accountantFiles())
        assertEquals(emptyList<String>(), rootNames("&parent_id=${idOf("Contracts")}"))
    }

    /** A copy the user doesn't confirm, or whose replacing they refuse, sends nothing. */
    @Test
    fun anUnconfirmedCopySendsNothing() {
        Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val file = idOf("Company registration.pdf")
        val declined = run { cases.get<BulkCopyDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog(input = null, button = "No")
        waitFor { declined.isCompleted }
        assertEquals("", declined.getCompleted())

        val notReplaced = run { cases.get<BulkCopyDocCenterFileCase>().invoke(listOf(file)) }
        answerDialog(input = null, button = "Yes")
        answerDialog(input = null, button = "No")
        waitFor { notReplaced.isCompleted }
        assertEquals("", notReplaced.getCompleted())
        assertEquals(emptyList<String>(), accountantFiles())
    }

    /**
     * Two PDFs picked in the accountant's inbox go into it and are listed there; one picked again
     * is refused, and the stand-in's message shows.
     */
    @Test
    fun twoPickedFilesGoIntoTheAccountantsInboxAndARefusedOneShowsItsMessage() {
        val tabs = openDocCenterTab()
        DocumentScreens.tap(tabs, "Accountant")
        DocumentScreens.tap(tabs, "Accountant inbox")
        val inbox = DocumentScreens.opened(tabs)
        for ((names, shown) in listOf(listOf("rent-2026.pdf", "lease-2026.pdf") to "lease-2026.pdf", listOf("rent-2026.pdf") to "A file named rent-2026.pdf already exists")) {
            uploadPicked(tabs, inbox, names)
            inSight(inbox, shown)
        }
        assertEquals(listOf("lease-2026.pdf", "rent-2026.pdf"), accountantFiles())
    }

    /** A PDF the picker hands back as a file URI (file:///...) goes into the accountant's inbox too. */
    @Test
    fun aFilePickedAsAFileUriGoesIntoTheAccountantsInbox() {
        val tabs = openDocCenterTab()
        DocumentScreens.tap(tabs, "Accountant")
        DocumentScreens.tap(tabs, "Accountant inbox")
        val inbox = DocumentScreens.opened(tabs)
        DocumentScreens.tap(inbox, tabs.getString(com.dradenix.billtobox.R.string.upload_document))
        val picker = DocumentScreens.waitFor("the file picker", { inbox.window.decorView }) {
            generateSequence { shadowOf(inbox).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        val picked = Uri.fromFile(java.io.File(inbox.filesDir, "rent-2026.pdf").apply { writeText("%PDF-1.4") })
        (tabs as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(picker.requestCode, android.app.Activity.RESULT_OK,
            Intent().apply { clipData = android.content.ClipData(null, arrayOf("application/pdf"), android.content.ClipData.Item(picked)) })
        tapOnTop(inbox, "Document center")
        inSight(inbox, "rent-2026.pdf")
        assertEquals(listOf("rent-2026.pdf"), accountantFiles())
    }

    /** Two files picked at once, one refused for its name: the other is listed all the same, under the refusal's message. */
    @Test
    fun aBatchWithARefusedFileListsTheAcceptedOne() {
        val tabs = openDocCenterTab()
        DocumentScreens.tap(tabs, "Accountant")
        DocumentScreens.tap(tabs, "Accountant inbox")
        val inbox = DocumentScreens.opened(tabs)
        for ((names, shown) in listOf(listOf("lease-2026.pdf") to listOf("lease-2026.pdf"),
                listOf("lease-2026.pdf", "rent-2026.pdf") to listOf("A file named lease-2026.pdf already exists", "rent-2026.pdf"))) {
            uploadPicked(tabs, inbox, names)
            shown.forEach { inSight(inbox, it) }
        }
        assertEquals(listOf("lease-2026.pdf", "rent-2026.pdf"), accountantFiles())
    }

    /**
     * A file of the accountant's inbox copied to my documents from its details: back on the tab
     * screen, Local files lists the copy too.
     */
    @Test
    fun aFileCopiedToMyDocumentsFromTheInboxIsListedInLocalFilesOnReturn() {
        val share = "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center/bulk/copy?path=/accountant-inbox"
        OkHttpClient().newCall(Request.Builder().url(server.url + share).header("Authorization", "Bearer $token")
            .post(okhttp3.RequestBody.create(null, """{"file_ids":["${idOf("VAT return Q3.pdf")}"]}""")).build()).execute().close()
        val screen = Robolectric.buildActivity(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java).setup()
        val tabs = openDocCenterTab(screen)
        DocumentScreens.tap(tabs, "Accountant")
        DocumentScreens.tap(tabs, "Accountant inbox")
        screen.pause().stop()
        val next = { DocumentScreens.waitFor("the next screen", { tabs.window.decorView }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity } }
        val inbox = Robolectric.buildActivity(NavigationActivity::class.java, next()).setup()
        DocumentScreens.tap(inbox.get(), "VAT return Q3.pdf")
        inbox.pause().stop()
        val details = Robolectric.buildActivity(NavigationActivity::class.java, next()).setup()
        DocumentScreens.waitFor("the file's details", details.get()) { DocumentScreens.texts(details.get().window.decorView).takeIf { "File name: VAT return Q3.pdf" in it } }
        DocumentScreens.tap(details.get(), "Copy to my documents")
        tapOnTop(details.get(), "Yes")
        waitFor { details.get().isFinishing }
        details.pause().stop().destroy()
        inbox.restart().resume().pause().stop().destroy()
        screen.restart().resume()
        DocumentScreens.tap(tabs, "Local files")
        DocumentScreens.waitFor("the copy", { tabs.window.decorView }) { DocumentScreens.texts(tabs.window.decorView).takeIf { t -> t.count { it == "VAT return Q3.pdf" } == 2 } }
    }

    /** The tab screen's document center tab, once its files, its menu and its other loads came (the list quiet). */
    private fun openDocCenterTab(screen: org.robolectric.android.controller.ActivityController<com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity> =
        Robolectric.buildActivity(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class.java).setup()): com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity {
        val tabs = screen.get()
        tabs.findViewById<View>(com.dradenix.billtobox.R.id.tab_doc_center).performClick()
        val screen = { tabs.window.decorView }
        val label = tabs.getString(com.dradenix.billtobox.R.string.create_new_folder)
        DocumentScreens.waitFor("the files", screen) { DocumentScreens.tappable(screen(), "VAT return Q3.pdf") }
        DocumentScreens.waitFor("the menu", screen) { DocumentScreens.tappable(screen(), label) }
        return tabs
    }

    /**
     * Holds (long-presses) [names] one by one, each once the list and its bulk bar have been quiet
     * for a while (a reload drops the selection; each hold asks for the bar's actions again).
     */
    private fun holdFiles(tabs: AppCompatActivity, vararg names: String) {
        val screen = { tabs.window.decorView }
        val list = tabs.supportFragmentManager.findFragmentById(com.dradenix.billtobox.R.id.fragmentContainer)!!.childFragmentManager.fragments
            .filterIsInstance<LocalFilesDocCenterFragment>().first().requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.dradenix.billtobox.R.id.rvList)
        var changes = 0
        list.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })
        for ((n, name) in names.withIndex()) {
            var seen: Any? = null
            var quiet = 0
            DocumentScreens.waitFor("a quiet list", screen) {
                val now = changes to DocumentScreens.texts(screen())
                if (now == seen) quiet++ else { seen = now; quiet = 0 }
                if (quiet >= 15) Unit else null
            }
            DocumentScreens.waitFor(name, screen) { DocumentScreens.tappable(screen(), name) }.performLongClick()
            DocumentScreens.waitFor("the selection", screen) { DocumentScreens.tappable(screen(), "Copy to (${n + 1})") }
        }
    }

    /**
     * The file's details screen, opened from its row of the list, once its details and its menu
     * came (two loads; the menu acts only on loaded details).
     */
    private fun openDetails(tabs: AppCompatActivity, name: String): NavigationActivity {
        DocumentScreens.waitFor(name, { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, name) }.performClick()
        val details = DocumentScreens.opened(tabs)
        DocumentScreens.waitFor("the details", details) { DocumentScreens.texts(details.window.decorView).takeIf { name in it || "File name: $name" in it } }
        DocumentScreens.waitFor("the details' menu", details) { DocumentScreens.tappable(details.window.decorView, "Request signing") }
        return details
    }

    /** Picks PDFs named [names] with the folder screen's "Upload document" and confirms the upload. */
    private fun uploadPicked(tabs: AppCompatActivity, inbox: NavigationActivity, names: List<String>) {
        DocumentScreens.tap(inbox, tabs.getString(com.dradenix.billtobox.R.string.upload_document))
        val picker = DocumentScreens.waitFor("the file picker", { inbox.window.decorView }) {
            generateSequence { shadowOf(inbox).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        val picked = names.map { android.content.ClipData.Item(Uri.parse(java.io.File(inbox.filesDir, it).apply { writeText("%PDF-1.4") }.absolutePath)) }
        (tabs as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(picker.requestCode, android.app.Activity.RESULT_OK,
            Intent().apply { clipData = android.content.ClipData(null, arrayOf("application/pdf"), picked[0]).apply { picked.drop(1).forEach { addItem(it) } } })
        tapOnTop(inbox, "Document center")
    }

    /** Waits until a text starting with [text] is in sight on [screen]: shown with a height. */
    private fun inSight(screen: NavigationActivity, text: String) =
        DocumentScreens.waitFor(text, screen) { views(screen.window.decorView).firstOrNull { it is android.widget.TextView && it.isShown && it.height > 0 && it.text.startsWith(text) } }

    /** The system's share sheet the app started last, if any (passing over the other screens it started). */
    private fun startedChooser(): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }

    /** The shown window on top (a dialog or sheet over the screen). */
    private fun topWindow(): View? = android.view.WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.isShown }

    private fun tapOnTop(screen: AppCompatActivity, text: String) =
        DocumentScreens.waitFor(text, { topWindow() ?: screen.window.decorView }) { topWindow()?.let { DocumentScreens.tappable(it, text) } }.performClick()

    /** Types [text] into the field labelled or hinted [label] of the window on top. */
    private fun typeOnTop(screen: AppCompatActivity, label: String, text: String) =
        DocumentScreens.waitFor(label, { topWindow() ?: screen.window.decorView }) {
            topWindow()?.let { top -> DocumentScreens.fieldOf(top, label) ?: views(top).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint?.toString() == label } }
        }.setText(text)

    private fun accountantFiles(): List<String> {
        val url = server.url + "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center/files/external/nomadesk?path=/accountant-inbox"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        val files = JSONObject(body).getJSONObject("items").getJSONArray("files")
        return (0 until files.length()).map { files.getJSONObject(it).getString("filename") }.sorted()
    }

    private fun idOf(name: String, query: String = ""): String =
        rootItems(query).first { it.getString("filename") == name }.getString("id")

    /** Runs [block] on the main thread, as the screen's view model does; the test answers its dialogs. */
    private fun <T> run(block: suspend () -> T): Deferred<T> =
        CoroutineScope(Dispatchers.Main + SupervisorJob()).async { block() }

    private fun rootItems(query: String = ""): List<JSONObject> {
        val url = server.url + "api/frontend/v1/me/enterprises/$companyId/document_types/enterprise_document/document_center?items_per_page=50$query"
        val body = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
        val items = JSONObject(body).getJSONArray("items")
        return (0 until items.length()).map { items.getJSONObject(it) }
    }

    private fun rootNames(query: String = ""): List<String> = rootItems(query).map { it.getString("filename") }

    /** Types [input] (if any) into the dialog in front and presses its [button]. */
    private fun answerDialog(input: String?, button: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        if (input != null) views(root).filterIsInstance<EditText>().first { it.visibility == View.VISIBLE }.setText(input)
        views(root).filterIsInstance<Button>().first { it.visibility == View.VISIBLE && it.text.toString().equals(button, true) }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
