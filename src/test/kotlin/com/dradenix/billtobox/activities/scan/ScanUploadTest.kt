package com.dradenix.billtobox.activities.scan

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity
import com.dradenix.billtobox.activities.uploadOptions.UploadExtraDataActivity
import com.dradenix.billtobox.models.documents.LocalDocument
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DocumentScreens
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CompanyRepo
import unnamed.DemoSession
import unnamed.DocumentRepository
import unnamed.ExtraInfo
import unnamed.ImageSource
import unnamed.ScanModel
import unnamed.SyncRemoteConfigFacade
import unnamed.StatusException
import unnamed.UploadPurchaseDocumentCase
import unnamed.UploadSaleDocumentCase
import java.io.File

/**
 * The scan and upload job. The scanner SDK's licence is refused (its stand-in accepts no
 * key), so "Take a picture" stops at the licence; files picked from storage are uploaded as purchases
 * from the dashboard's add menu, into the selected company; the upload cases' rules below.
 */
@RunWith(RobolectricTestRunner::class)
class ScanUploadTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String
    private lateinit var front: org.robolectric.android.controller.ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        // The settings repository reads the app context through the activity in front.
        front = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DemoSession.pointAppAt(server)
        runBlocking {
            DemoSession.signIn(server)
            // The remote config the start syncs (its in-app defaults here: no config server).
            GlobalContext.get().get<SyncRemoteConfigFacade>().invoke("BE")
            val companies = GlobalContext.get().get<CompanyRepo>()
            val company = companies.fetchAll().first()
            companies.selectCompany(company)
            companyId = company.id
        }
    }

    @After
    fun tearDown() {
        server.stop()
        DemoSession.clear()
        stopKoin()
    }

    /**
     * From the dashboard's add menu: "Upload document" opens the system's file picker, two picked
     * files go to "Purchases (to pay)", and the details screen's "Upload" sends them with the type
     * and payment status ticked there (a credit note, paid), and the supplier picked there; the
     * list shows them as paid.
     */
    @Test
    fun twoFilesPickedFromTheAddMenuAreUploadedAsPurchases() {
        front.pause().stop()   // the tab screen comes in front of it, as on a device
        val tabsScreen = Robolectric.buildActivity(TabNavigationActivity::class.java).setup()
        val tabs = tabsScreen.get()
        val before = server.store.purchases.getValue(companyId).size
        server.store.addContact(companyId, true, backend.BackendStore.obj("company_name" to "Delta Office Supply"))
        DocumentScreens.waitFor("the add menu", { tabs.window.decorView }) {
            DocumentScreens.tappable(tabs.window.decorView, "Upload document") }.performClick()
        // (the tab screen also opens the terms over itself)
        fun opened(what: (Intent) -> Boolean) = DocumentScreens.waitFor("the screen asked for", { tabs.window.decorView }) {
            generateSequence { shadowOf(tabs).nextStartedActivityForResult }.firstOrNull { what(it.intent) } }
        val picker = opened { it.action == Intent.ACTION_GET_CONTENT }
        val picked = listOf(storedFile("receipt-1.pdf", 300), storedFile("receipt-2.jpg", 200)).map { Uri.parse(it.absolutePath) }
        shadowOf(tabs).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) } })

        DocumentScreens.waitFor("where to upload", { tabs.window.decorView }) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { DocumentScreens.tappable(it.window!!.decorView, "Purchases (to pay)") } }.performClick()
        val asked = opened { it.component?.className == UploadExtraDataActivity::class.java.name }
        tabsScreen.pause()   // the details screen comes in front of it
        val details = Robolectric.buildActivity(UploadExtraDataActivity::class.java, asked.intent).setup().get()
        // a supplier picked on the supplier selection
        details.findViewById<View>(R.id.btnSelectSupplier).performClick()
        val selection = DocumentScreens.waitFor("the supplier selection", { details.window.decorView }) { shadowOf(details).nextStartedActivityForResult }
        val selector = Robolectric.buildActivity(NavigationActivity::class.java, selection.intent).setup().get()
        DocumentScreens.tap(selector, "Delta Office Supply")
        shadowOf(details).receiveResult(selection.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        DocumentScreens.waitFor("the picked supplier", { details.window.decorView }) { DocumentScreens.tappable(details.window.decorView, "Delta Office Supply") }
        details.findViewById<View>(R.id.credit_note_radio_button).performClick()
        details.findViewById<View>(R.id.payment_status_checkbox).performClick()
        details.findViewById<View>(R.id.upload_doc_skip_button).performClick()
        tabsScreen.resume()
        shadowOf(tabs).receiveResult(asked.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)

        DocumentScreens.waitFor("the uploads", { tabs.window.decorView }) {
            server.store.purchases.getValue(companyId).takeIf { it.size == before + 2 } }
        // the tab screen shows the documents anew, the uploads among its purchases, by their supplier
        DocumentScreens.waitFor("the documents tab", { tabs.window.decorView }) { tabs.bottomNavigation().selectedItemId.takeIf { it == R.id.tab_documents } }
        DocumentScreens.waitFor("its purchases", { tabs.window.decorView }) { DocumentScreens.tappable(tabs.window.decorView, "Purchases") }.performClick()
        DocumentScreens.waitFor("the uploads listed", { tabs.window.decorView }) {
            DocumentScreens.texts(tabs.window.decorView).takeIf { texts -> texts.count { it == "Delta Office Supply" } == 2 && "Paid" in texts && "To pay" !in texts } }
        val purchases = server.store.purchases.getValue(companyId).values.filter { it.get("source").asString == "upload" }
        for ((name, size) in listOf("receipt-1.pdf" to 300L, "receipt-2.jpg" to 200L)) {
            val doc = purchases.single { it.get("filename").asString == name }
            assertEquals(size, doc.get("file_size").asLong)
            assertEquals("credit_note", doc.get("document_type").asString)
            assertEquals("paid", doc.get("payment_status").asString)
            assertEquals("Delta Office Supply", doc.getAsJsonObject("supplier").get("company_name").asString)
        }
    }

    /** A picked file of a type the documents don't take (a text note) stops the whole upload with the app's error. */
    @Test
    fun aPickedFileOfAnotherTypeIsRefusedAndNothingIsUploaded() {
        front.pause().stop()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        val sales = server.store.sales.getValue(companyId).size
        DocumentScreens.waitFor("the add menu", { tabs.window.decorView }) {
            DocumentScreens.tappable(tabs.window.decorView, "Upload document") }.performClick()
        val picker = DocumentScreens.waitFor("the file picker", { tabs.window.decorView }) {
            generateSequence { shadowOf(tabs).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } }
        val picked = listOf(storedFile("invoice-8.pdf", 100), storedFile("notes.txt", 10)).map { Uri.parse(it.absolutePath) }
        shadowOf(tabs).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) } })
        DocumentScreens.waitFor("where to upload", { tabs.window.decorView }) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { DocumentScreens.tappable(it.window!!.decorView, "Sales (to collect)") } }.performClick()

        val error = DocumentScreens.waitFor("the refusal", { tabs.window.decorView }) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { DocumentScreens.texts(it.window!!.decorView) }?.takeIf { t -> t.any { "notes.txt" in it } } }
        assertTrue(error.toString(), error.none { "invoice-8.pdf" in it })
        assertEquals(sales, server.store.sales.getValue(companyId).size)
    }

    /**
     * The camera needs the scanner SDK, whose licence is refused: the add menu's "Take a picture"
     * shows the app's licence error and opens no camera.
     */
    @Test
    fun takeAPictureStopsAtTheRefusedLicence() {
        front.pause().stop()
        val tabs = Robolectric.buildActivity(TabNavigationActivity::class.java).setup().get()
        DocumentScreens.waitFor("the add menu", { tabs.window.decorView }) {
            DocumentScreens.tappable(tabs.window.decorView, "Take a picture") }.performClick()
        val error = DocumentScreens.waitFor("the refusal", { tabs.window.decorView }) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { DocumentScreens.texts(it.window!!.decorView) } }
        assertTrue(error.toString(), tabs.getString(R.string.gallero_license_invalid_new) in error)
        assertTrue(generateSequence { shadowOf(tabs).nextStartedActivity }.none { it.component?.className == CameraViewActivity::class.java.name })
    }

    /**
     * An empty file is refused by the backend and the sale upload throws; purchase details are sent
     * only with both a document type and a payment status.
     */
    @Test
    fun anEmptyFileIsRefusedAndPartialDetailsAreNotSent() {
        val koin = GlobalContext.get()
        val files = koin.get<ImageSource>()
        val sales = server.store.sales.getValue(companyId).size
        try {
            runBlocking { koin.get<UploadSaleDocumentCase>().invoke(files.fromFile(storedFile("empty.pdf", 0))) }
            fail("an empty file was uploaded")
        } catch (e: StatusException) {
            assertEquals(422, e.code)
        }
        assertEquals(sales, server.store.sales.getValue(companyId).size)

        runBlocking {
            koin.get<UploadPurchaseDocumentCase>().uploadAndLog(files.fromFile(storedFile("bill.pdf", 50)), Details("", "paid", "kept back"))
        }
        val bill = server.store.purchases.getValue(companyId).values.single { it.get("filename").asString == "bill.pdf" }
        assertTrue(!bill.has("notes") && !bill.has("payment_status"))
    }

    /**
     * The preview's "Rearrange" grid, three pages a row: the first page dragged one row down (onto
     * the fourth) goes there and the pages between move up, as shown; Save stores that order.
     */
    @Test
    fun aPageDraggedOneRowDownInTheRearrangeGridIsSavedInTheOrderShown() {
        val app = RuntimeEnvironment.getApplication()
        val names = listOf("page-1.jpg", "page-2.jpg", "page-3.jpg", "page-4.jpg")
        DocumentRepository(app).saveDocument(LocalDocument().apply {
            id = "draft-4"
            scanModelArrayList = ArrayList(names.mapIndexed { i, name -> ScanModel(name, app).withIndex(i) })
        })
        val preview = Robolectric.buildActivity(PreviewActivity::class.java,
            Intent(app, PreviewActivity::class.java).putExtra("documentId", "draft-4")).setup().get()
        preview.findViewById<View>(R.id.rearrangeButton).performClick()
        val dialog = DocumentScreens.waitFor("the rearrange grid", { preview.window.decorView }) {
            (preview.supportFragmentManager.findFragmentByTag(ScanBaseActivity.REORDER_VIEW_TAG) as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        val root = { dialog.window!!.decorView }
        fun grid(view: View): RecyclerView? = view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
        val list = grid(root())!!
        val from = DocumentScreens.waitFor("the pages", root) { list.findViewHolderForAdapterPosition(0) }
        val to = DocumentScreens.waitFor("the second row", root) { list.findViewHolderForAdapterPosition(3) }
        // the drag as ItemTouchHelper hands it to the grid's callback
        val drag = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        assertTrue(callback.onMove(list, from, to))
        DocumentScreens.waitFor("Save", root) { DocumentScreens.tappable(root(), preview.getString(R.string.confirm)) }.performClick()

        val saved = DocumentRepository(app).getDocument("draft-4")!!.scanModelArrayList.map { it.name }
        assertEquals(listOf("page-2.jpg", "page-3.jpg", "page-4.jpg", "page-1.jpg"), saved)
    }

    private fun storedFile(name: String, size: Int): File =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    private class Details(
        override val documentType: String,
        override val paymentStatus: String,
        override val notes: String,
        override val supplierId: String = "",
    ) : ExtraInfo
}
