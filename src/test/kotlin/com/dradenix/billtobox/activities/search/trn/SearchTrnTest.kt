package com.dradenix.billtobox.activities.search.trn

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerDetailsRepo
import unnamed.DemoSession
import unnamed.SearchCompanyViewModel
import unnamed.SearchTrnViewModel

/**
 * J18: the customer form's registry searches (SearchTrnFragment's and SearchCompanyFragment's view
 * models, which the screens inject; their data-binding layouts don't inflate under Robolectric) and
 * the form's registration-number rules, against the stand-in's trade registry.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTrnTest {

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

    /** The next value [data] takes after [action], once the search's answer reaches the main thread. */
    private fun <T> answer(data: LiveData<T>, action: () -> Unit): T? {
        var value: T? = null
        var seen = 0
        val observer = androidx.lifecycle.Observer<T> { value = it; seen++ }
        data.observeForever(observer)
        val before = seen
        action()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen > before + 1 || (seen > before && value.let { it is List<*> && it.isNotEmpty() })) break
            Thread.sleep(20)
        }
        data.removeObserver(observer)
        return value
    }

    @Test
    fun aRegistrationNumberAndACompanyNameAreFoundInTheRegistry() {
        val koin = GlobalContext.get()
        val trn = koin.get<SearchTrnViewModel>()
        trn.setCountry("BE")
        trn.setQuery(" 0403.170.701 ")
        val found = answer(trn.searchResults()) { trn.clearResults() }!!
        assertEquals(listOf("Flemish Bakeries NV"), found.map { it.tradeName })
        assertEquals("cbe", found[0].uenType?.uenTypeCode)
        assertEquals("Gent", found[0].address?.city)

        val company = koin.get<SearchCompanyViewModel>()
        company.country = "NL"
        company.searchText = "bv"
        val companies = answer(company.results) { company.search() }!!
        assertEquals(listOf("Noord Handel BV", "Zuid Techniek BV"), companies.map { it.name })
    }

    /** Blank input searches nothing; an unknown number or a refused search finds nothing, without an error. */
    @Test
    fun blankUnknownOrRefusedSearchesFindNothing() {
        val trn = GlobalContext.get().get<SearchTrnViewModel>()
        trn.setCountry("BE")
        trn.setQuery("   ")
        trn.clearResults()
        assertEquals(emptyList<Any>(), trn.searchResults().value)

        trn.setQuery("0999.999.999")
        assertEquals(emptyList<Any>(), answer(trn.searchResults()) { trn.clearResults() })
        trn.setCountry("")   // the registry refuses a search without a country (422)
        assertEquals(emptyList<Any>(), answer(trn.searchResults()) { trn.clearResults() })
        assertNull(trn.errors().value)
    }

    /** The form's number check asks the registry: check digits per country; registry courts by their code. */
    @Test
    fun registrationNumbersAreCheckedAndCourtsFoundByCode() = runBlocking {
        // the form in front (the settings the repository reads come through it)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val repo = GlobalContext.get().get<CustomerDetailsRepo>()
        assertTrue(repo.isTRNNumberValid("BE", "0403.170.701"))
        assertFalse(repo.isTRNNumberValid("BE", "0403.170.702"))
        assertFalse(repo.isTRNNumberValid("NL", "1234567"))

        repo.fetchDistrictCourtsIfNeeded("EE")
        assertEquals("Tallinn", repo.findDistrictCourtByIdentifyValue("EE", "tln_0042")?.registryCourtName)
        assertNull(repo.findDistrictCourtByIdentifyValue("EE", "XYZ_1"))
        assertNull(repo.findDistrictCourtByIdentifyValue("EE", " "))
    }
}
