package com.dradenix.billtobox.activities.customersSuppliers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.customViews.EditTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountScreens
import unnamed.SignedInApp

/**
 * The customer forms (AddCustomerActivity, EditCustomerActivity) and the supplier forms
 * (AddSupplierActivity, EditSupplierActivity) against the stand-in: what the user types is stored
 * by the server.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerFormsTest {

    @get:Rule
    val app = SignedInApp()

    private fun idleUntil(done: () -> Boolean) = AccountScreens.waitUntil("the screen's loads", done)

    /** The form, once its lookups are done and it shows Save. */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idleUntil { activity.findViewById<View>(R.id.btnSave).visibility == View.VISIBLE }
        return activity
    }

    private fun Activity.field(id: Int) = findViewById<EditTextField>(id)

    private fun customers() = app.server.store.customers.getValue(app.company.id).values
    private fun customer(name: String) = customers().first { it.get("company_name").asString == name }

    /** The named customer's edit, once its form shows the customer. */
    private fun editOf(name: String) = open(EditCustomerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditCustomerActivity::class.java)
        .putExtra("customerId", customer(name).get("id").asString)).also { edit -> idleUntil { edit.field(R.id.customerName).valueCode.isNotEmpty() } }

    @Test
    fun aCustomerIsAddedAndAnotherEditedThroughTheirForms() {
        // the settings (the country's and the community's channels) as the tab screen fetches them
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<unnamed.ReFetchSettingsCase>().use { it.refetchSettings() } }
        val add = open(AddCustomerActivity::class.java)
        add.field(R.id.customerName).setValue("Delft Ceramics")
        add.field(R.id.customerEmail).setValue("hello@delft.example")
        // the country's channels are offered; the one picked is sent
        val channel = add.findViewById<com.dradenix.billtobox.customViews.DropDownField>(R.id.customerChannel)
        idleUntil { channel.values.size > 1 }
        channel.selectByValue("print_and_post")
        // the picked channel reads as its name, not its code
        idleUntil { unnamed.DocumentScreens.texts(channel).contains(add.getString(R.string.channel_print_and_deliver)) }
        // each checkbox says what it does
        assertTrue(listOf(R.id.customerIncludePayment, R.id.cbAttachPDF, R.id.cbAttachUBL, R.id.cbAutoArchive, R.id.cbSendToThirdParty).all { add.findViewById<TextView>(it).text.isNotBlank() })
        add.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { add.isFinishing }
        assertEquals("hello@delft.example", customer("Delft Ceramics").get("email").asString)
        assertEquals(listOf("", "email", "openpeppol", "print_and_post", "print_and_post"), channel.values + customer("Delft Ceramics").get("preferred_channel").asString)

        val id = customer("Blue Harbour").get("id").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), EditCustomerActivity::class.java).putExtra("customerId", id)
        val edit = open(EditCustomerActivity::class.java, intent)
        idleUntil { edit.field(R.id.customerName).valueCode.isNotEmpty() }
        assertEquals("Blue Harbour", edit.field(R.id.customerName).valueCode)
        edit.field(R.id.customerEmail).setValue("orders@blueharbour.example")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { edit.isFinishing }
        assertEquals("orders@blueharbour.example", customer("Blue Harbour").get("email").asString)
        assertEquals(4, customers().size)
    }

    /** Each ticked box is stored in its own field and shows ticked when the customer is edited. */
    @Test
    fun theFormsStoreEachBoxInItsOwnField() {
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<unnamed.ReFetchSettingsCase>().use { it.refetchSettings() } }
        val add = open(AddCustomerActivity::class.java)
        add.field(R.id.customerName).setValue("Delft Ceramics")
        add.field(R.id.customerEmail).setValue("hello@delft.example")
        val channel = add.findViewById<com.dradenix.billtobox.customViews.DropDownField>(R.id.customerChannel)
        idleUntil { channel.values.size > 1 }
        channel.selectByValue("email")
        add.findViewById<CheckBox>(R.id.customerIncludePayment).isChecked = true
        add.findViewById<CheckBox>(R.id.cbAutoArchive).isChecked = true
        add.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { add.isFinishing }
        val stored = customer("Delft Ceramics")
        assertEquals(listOf("paymail", "true", "false"), listOf("preferred_channel", "auto_archive", "send_to_thirdparty").map { stored.get(it).asString })

        val intent = Intent(RuntimeEnvironment.getApplication(), EditCustomerActivity::class.java).putExtra("customerId", stored.get("id").asString)
        val edit = open(EditCustomerActivity::class.java, intent)
        idleUntil { edit.field(R.id.customerName).valueCode.isNotEmpty() }
        idleUntil { listOf(R.id.customerIncludePayment, R.id.cbAutoArchive).all { edit.findViewById<CheckBox>(it).isChecked } }
        // paymail shows as email with the box ticked: its channel is unchanged, so Save asks nothing
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { edit.isFinishing }
        assertEquals(listOf("paymail", "true", "false"), listOf("preferred_channel", "auto_archive", "send_to_thirdparty").map { customer("Delft Ceramics").get(it).asString })
    }

    /** A customer's personal ID shows on its edit and is kept by a save. */
    @Test
    fun theEditKeepsTheCustomersPersonalId() {
        customer("Blue Harbour").addProperty("personal_id", "38001085718")
        val edit = editOf("Blue Harbour")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { edit.isFinishing }
        assertEquals("38001085718", customer("Blue Harbour").get("personal_id").asString)
    }

    /** A registry's address without a house number fills the customer's street alone. */
    @Test
    fun aRegistryAddressWithoutHouseNumberFillsTheStreetAlone() {
        val edit = editOf("Blue Harbour")
        edit.findViewById<com.dradenix.billtobox.customViews.EditTextMultipleField>(R.id.companyIdentificationField).getAllFields()
            .first { it.code == "kvk" }.findViewById<View>(R.id.clArrow).performClick()
        val address = com.dradenix.billtobox.data.company.TrnAddressResponse("Amsterdam", null, null, null, "1012 LG", "Damrak")
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("code", "kvk")
            .putExtra("item", com.dradenix.billtobox.data.company.TrnLookupResponse("12345678", "Noord Handel BV", address, null)))
        assertEquals("Damrak", edit.field(R.id.customerPostalAddress).valueCode)
    }

    /** Another country picked on the customer's edit is checked on Peppol, also when it asks the same numbers. */
    @Test
    fun anotherCountryWithTheSameNumbersIsCheckedOnPeppol() {
        // the remote config the start syncs (which countries look numbers up on Peppol)
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<unnamed.SyncRemoteConfigFacade>().syncSelectedCountry() }
        customer("Blue Harbour").apply { addProperty("country", "DE"); add("uen", com.google.gson.JsonParser.parseString("""{"vat":"ESB12345678"}""")) }
        app.server.routeFirst("GET", "/search/1.0/json") { backend.BackendServer.ok(com.google.gson.JsonParser.parseString("""{"matches":[{"participantID":
            {"scheme":"iso6523-actorid-upis","value":"9920:ESB12345678"},"entities":[{"name":[{"name":"Iberia Foods SL"}],"countryCode":"ES"}]}]}""")) }
        val edit = editOf("Blue Harbour")
        idleUntil { edit.findViewById<View>(R.id.registerView).isShown }
        val country = edit.findViewById<android.widget.AutoCompleteTextView>(R.id.countryField).apply { setText("Spain") }
        unnamed.AutoCompleteTextAdapter.handleItemClick(country.getTag(R.id.tag_adapter) as unnamed.AutoCompleteTextAdapter, null, null, 0, 0)
        idleUntil { edit.findViewById<View>(R.id.activatedView).isShown }
    }

    /** A channel changed on the customer's edit is, once confirmed, set on the customer's drafts. */
    @Test
    fun aChangedChannelIsSetOnTheCustomersDrafts() {
        kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<unnamed.ReFetchSettingsCase>().use { it.refetchSettings() } }
        val id = customer("Blue Harbour").get("id").asString
        val edit = open(EditCustomerActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditCustomerActivity::class.java).putExtra("customerId", id))
        val channel = edit.findViewById<com.dradenix.billtobox.customViews.DropDownField>(R.id.customerChannel)
        idleUntil { channel.values.size > 1 && edit.field(R.id.customerName).valueCode.isNotEmpty() }
        channel.selectByValue("print_and_post")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { android.view.WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { if (it.isShown) unnamed.DocumentScreens.tappable(it, "OK") else null }?.performClick() != null }
        idleUntil { edit.isFinishing }
        val drafts = app.server.store.sales.getValue(app.company.id).values.filter { it.get("status").asString == "draft" && it.getAsJsonObject("customer").get("id").asString == id }
        assertEquals(listOf("print_and_post", "print_and_post"), drafts.map { it.get("channel")?.asString })
    }

    /** The add forms' own back button (top left) closes them. */
    @Test
    fun theBackButtonClosesTheAddForms() {
        for (type in listOf(AddCustomerActivity::class.java, AddSupplierActivity::class.java)) {
            val form = open(type)
            form.findViewById<View>(R.id.btnBack).performClick()
            assertTrue(form.isFinishing)
        }
    }

    /**
     * A form without the company's name is refused (the server answers 422): it stays open and
     * nothing is stored. The supplier forms add and edit like the customer ones.
     */
    @Test
    fun aFormWithoutNameIsRefusedAndSuppliersAreAddedAndEdited() {
        val add = open(AddCustomerActivity::class.java)
        add.field(R.id.customerEmail).setValue("nobody@example.org")
        add.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(add.isFinishing)
        assertEquals(3, customers().size)
        // nor is a customer's name emptied on its edit
        val edited = editOf("Blue Harbour")
        edited.field(R.id.customerName).setValue("")
        edited.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(edited.isFinishing)
        assertEquals(listOf("Acme Retail", "Blue Harbour", "Cedar Foods"), customers().map { it.get("company_name").asString })
        // the screen's back button leaves the refused form
        ShadowDialog.getLatestDialog().dismiss()
        edited.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(edited.isFinishing)

        val supplier = open(AddSupplierActivity::class.java)
        supplier.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(supplier.isFinishing)
        supplier.field(R.id.companyNameField).setValue("Flevo Paper BV")
        supplier.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { supplier.isFinishing }
        assertEquals(listOf("Delta Office Supply", "Evergreen Energy", "Flevo Paper BV"),
            app.server.store.suppliers.getValue(app.company.id).values.map { it.get("company_name").asString })

        val id = app.server.store.suppliers.getValue(app.company.id).values.first().get("id").asString
        val intent = Intent(RuntimeEnvironment.getApplication(), EditSupplierActivity::class.java).putExtra("supplierId", id)
        val edit = open(EditSupplierActivity::class.java, intent)
        idleUntil { edit.field(R.id.companyNameField).valueCode.isNotEmpty() }
        edit.field(R.id.contactPersonField).setValue("Dana Delta")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { edit.isFinishing }
        assertEquals("Dana Delta", app.server.store.suppliers.getValue(app.company.id).getValue(id).get("contact_name").asString)
    }
}
