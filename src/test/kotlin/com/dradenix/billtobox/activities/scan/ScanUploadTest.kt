package com.dradenix.billtobox.activities.scan

import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.dradenix.billtobox.models.InvoiceType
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
import unnamed.ExtraInfo
import unnamed.ImageSource
import unnamed.SyncRemoteConfigFacade
import unnamed.StatusException
import unnamed.UploadPurchaseDocumentCase
import unnamed.UploadSaleDocumentCase
import java.io.File

/**
 * The scan and upload job (J20). The scanner SDK's licence is refused (its stand-in accepts no
 * key), so the camera stops at the licence; a file picked from storage is uploaded as a purchase
 * (with its details) and as a sale, through the app's upload cases, into the selected company.
 */
@RunWith(RobolectricTestRunner::class)
class ScanUploadTest {

    private lateinit var server: BackendServer
    private lateinit var companyId: String

    @Before
    fun setUp() {
        server = BackendServer.start()
        RuntimeEnvironment.getApplication()
        // The settings repository reads the app context through the activity in front.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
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

    @Test
    fun twoPickedFilesAreUploadedAsPurchasesAndOneAsASale() {
        val koin = GlobalContext.get()
        val files = koin.get<ImageSource>()
        val picked = listOf(storedFile("receipt-1.pdf", 300), storedFile("receipt-2.png", 200)).map(files::fromFile)
        val before = server.store.purchases.getValue(companyId).size

        runBlocking {
            koin.get<UploadPurchaseDocumentCase>().uploadAll(picked, Details(InvoiceType.Expense.value, "paid", "taxi"))
            koin.get<UploadSaleDocumentCase>().invoke(files.fromFile(storedFile("invoice-7.pdf", 120)))
        }

        val purchases = server.store.purchases.getValue(companyId).values.filter { it.get("source").asString == "upload" }
        assertEquals(before + 2, server.store.purchases.getValue(companyId).size)
        for ((name, size) in listOf("receipt-1.pdf" to 300L, "receipt-2.png" to 200L)) {
            val doc = purchases.single { it.get("filename").asString == name }
            assertEquals(size, doc.get("file_size").asLong)
            assertEquals("expense", doc.get("document_type").asString)
            assertEquals("taxi", doc.get("notes").asString)
        }
        val sale = server.store.sales.getValue(companyId).values.single { it.get("filename").asString == "invoice-7.pdf" }
        assertEquals(120L, sale.get("file_size").asLong)
    }

    /** The camera needs the scanner SDK: its licence is refused, and the screen goes no further. */
    @Test
    fun theCameraStopsAtTheRefusedLicence() {
        try {
            Robolectric.buildActivity(CameraViewActivity::class.java).setup()
            fail("the camera opened without a licence")
        } catch (e: IllegalStateException) {
            assertTrue(e.message, e.message!!.contains("licence"))
        }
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

    private fun storedFile(name: String, size: Int): File =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

    private class Details(
        override val documentType: String,
        override val paymentStatus: String,
        override val notes: String,
        override val supplierId: String = "",
    ) : ExtraInfo
}
