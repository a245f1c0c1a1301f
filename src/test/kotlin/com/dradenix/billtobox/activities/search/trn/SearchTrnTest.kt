/*
 * Robolectric tests for the registry searches. They build SearchTrnActivity and
 * SearchCompanyActivity from intent extras, read the result rows from the results list once the
 * typed search has been answered, tap one row, and check the parcelable handed back in the result
 * intent. Separate tests drive SearchTrnViewModel directly through its LiveData, using the answer
 * helper, and call the customer details repository's number and court lookups. Every search has to
 * wait one second of looper time before the rows are read, because the screens answer a typed
 * search a second after the last key.
 */
package com.dradenix.billtobox.activities.search.trn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity
import com.dradenix.billtobox.data.company.CompanyLookupResponse
import com.dradenix.billtobox.data.company.TrnLookupResponse
import java.time.Duration
import androidx.lifecycle.LiveData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerDetailsRepo
import unnamed.SignedInApp
import unnamed.SearchTrnViewModel

/**
 * The customer form's registry searches (the TRN and company search screens, their pick handed
 * back to the form) and the form's registration-number rules, against the stand-in's trade registry.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTrnTest {

    @get:Rule
    val app = SignedInApp()

    /** The next value [data] takes after [action], once the search's answer reaches the main thread. */
    private fun <T> answer(data: LiveData<T>, action: () -> Unit): T? {
        // The value of the latest emission, which is returned even when the loop times out.
        var value: T? = null
        var seen = 0
        // This counts every emission, so the loop can tell an answer apart from a value that was
        // already set or from the empty list that clearing emits.
        val observer = androidx.lifecycle.Observer<T> { value = it; seen++ }
        data.observeForever(observer)
        // This is taken after observeForever, because LiveData hands an already set value to a new
        // observer at once, and that replay must not count as an answer.
        val before = seen
        action()
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The loop stops after two new emissions, or after one new emission that is a
            // non-empty list. For example, with clearResults as the action, the cleared empty list
            // gives seen = before + 1, and the search's empty answer gives before + 2 and stops
            // the loop. If no answer arrives, the loop returns the cleared value after 10 seconds.
            if (seen > before + 1 || (seen > before && value.let { it is List<*> && it.isNotEmpty() })) break
            Thread.sleep(20)
        }
        // The observer is removed so that it doesn't keep counting after the helper returns.
        data.removeObserver(observer)
        return value
    }

    @Test
    fun aRegistrationNumberAndACompanyNameAreFoundInTheRegistry() {
        // The padded query still has to find the row, so the screen must tolerate the spaces
        // around the number.
        val trn = Robolectric.buildActivity(SearchTrnActivity::class.java, Intent()
            .putExtra(SearchTrnActivity.COUNTRY_KEY, "BE").putExtra(SearchTrnActivity.CODE_KEY, "cbe")
            .putExtra(SearchTrnActivity.SEARCH_KEY, " 0403.170.701 ")).setup().get()
        tapRow(trn, "Flemish Bakeries NV")
        assertTrue(trn.isFinishing)
        val result = shadowOf(trn).resultIntent
        // The code extra sent in is expected back unchanged in the result.
        assertEquals("cbe", result.getStringExtra(SearchTrnActivity.CODE_RESULT_KEY))
        val found = result.getParcelableExtra<TrnLookupResponse>(SearchTrnActivity.ITEM_KEY)!!
        assertEquals("cbe", found.uenType?.uenTypeCode)
        assertEquals("Gent", found.address?.city)

        val company = Robolectric.buildActivity(SearchCompanyActivity::class.java, Intent()
            .putExtra(SearchCompanyActivity.COUNTRY_KEY, "NL")
            .putExtra(SearchCompanyActivity.SEARCH_KEY, "bv")).setup().get()
        // Both the set and the order of the rows are asserted.
        assertEquals(listOf("Noord Handel BV", "Zuid Techniek BV"), rows(company))
        tapRow(company, "Zuid Techniek BV")
        assertEquals("Zuid Techniek BV", shadowOf(company).resultIntent
            .getParcelableExtra<CompanyLookupResponse>(SearchCompanyActivity.ITEM_KEY)!!.name)
        // a search that finds nothing says so
        val none = Robolectric.buildActivity(SearchTrnActivity::class.java, Intent()
            .putExtra(SearchTrnActivity.COUNTRY_KEY, "BE").putExtra(SearchTrnActivity.CODE_KEY, "cbe")
            .putExtra(SearchTrnActivity.SEARCH_KEY, "0999.999.999")).setup().get()
        // This moves the clock past the one-second search delay before waiting for the empty text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val empty = none.findViewById<TextView>(R.id.emptyText)
        unnamed.AccountScreens.waitUntil("the empty search's text") { empty.isShown }
        assertTrue(empty.text.isNotBlank())
    }

    /** The rows' first texts once the typed search (a second after the last key) is answered. */
    private fun rows(activity: Activity): List<String> {
        // This advances looper time by a second, so that the delayed search runs before polling
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.resultsList)
            // A RecyclerView only attaches its item views during layout, so measuring and laying
            // it out at 1080x1920 makes childCount reflect the rows. Rows that lie beyond that
            // height aren't returned.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Each row is expected to be a ViewGroup whose first child is a TextView; any other
            // layout throws here.
            if (list.childCount > 0) return (0 until list.childCount).map {
                ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString()
            }
            Thread.sleep(20)
        }
        // The list stays empty after the 10-second wait; tapRow then fails its "is listed"
        // assertion.
        return emptyList()
    }

    private fun tapRow(activity: Activity, text: String) {
        // The index among the laid-out children matches the index of the row returned by rows,
        // because both come from the same child order.
        val index = rows(activity).indexOf(text)
        assertTrue("$text is listed", index >= 0)
        activity.findViewById<RecyclerView>(R.id.resultsList).getChildAt(index).performClick()
    }

    /** Blank input searches nothing; an unknown number or a refused search finds nothing, without an error. */
    @Test
    fun blankUnknownOrRefusedSearchesFindNothing() {
        val trn = GlobalContext.get().get<SearchTrnViewModel>()
        trn.setCountry("BE")
        // A blank query, after clearing, leaves an empty list that can be read synchronously
        // without waiting for an answer.
        trn.setQuery("   ")
        trn.clearResults()
        assertEquals(emptyList<Any>(), trn.searchResults().value)

        trn.setQuery("0999.999.999")
        assertEquals(emptyList<Any>(), answer(trn.searchResults()) { trn.clearResults() })
        // The refused search must still leave an empty list rather than a value in errors, which
        // is checked below.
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
        // These two numbers differ only in their last digit, and only the first passes the check.
        assertTrue(repo.isTRNNumberValid("BE", "0403.170.701"))
        assertFalse(repo.isTRNNumberValid("BE", "0403.170.702"))
        assertFalse(repo.isTRNNumberValid("NL", "1234567"))

        // The district courts are fetched for EE before the lookups by identifying value below.
        repo.fetchDistrictCourtsIfNeeded("EE")
        assertEquals("Tallinn", repo.findDistrictCourtByIdentifyValue("EE", "tln_0042")?.registryCourtName)
        // An unknown code and a blank value both give null rather than throwing.
        assertNull(repo.findDistrictCourtByIdentifyValue("EE", "XYZ_1"))
        assertNull(repo.findDistrictCourtByIdentifyValue("EE", " "))
    }
}
