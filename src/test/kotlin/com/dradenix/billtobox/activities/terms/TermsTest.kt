/*
 * Tests the terms-approval flow against a BackendServer that is started for each test, with the
 * demo user signed in before the boarding repository is taken from Koin. In the first test,
 * CheckTermAndConditionCase starts TermsActivity from the activity in front, the WebView must
 * receive the latest terms' HTML, and Accept has to finish the screen and write the version and
 * language to the server's user record. After that, a second check starts nothing. The second test
 * covers the 404 given when no version is approved, and an older approved version read back from
 * the store, and shows that accepting through a view model that has loaded no terms changes
 * nothing.
 */
package com.dradenix.billtobox.activities.terms

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.dradenix.billtobox.R
import backend.BackendServer
import backend.BackendStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import unnamed.DemoSession
import unnamed.MainBoardingRepo
import unnamed.CheckTermAndConditionCase
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric

/**
 * The terms and conditions, read and approved by a user who has approved none yet, on the
 * terms screen (TermsActivity and its data-binding fragment).
 */
@RunWith(RobolectricTestRunner::class)
class TermsTest {

    /**
     * The tests both call the server and read its store directly to check what was approved.
     */
    private lateinit var server: BackendServer
    private lateinit var boarding: MainBoardingRepo

    @Before
    fun setUp() {
        // The server starts first, so that the app can be pointed at it and signed in before the
        // repository is resolved.
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
        RuntimeEnvironment.getApplication()
        runBlocking { DemoSession.signIn(server) }
        boarding = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // Koin is stopped in teardown so the next test can start it again.
        stopKoin()
        DemoSession.clear()
        server.stop()
    }

    @Test
    fun theLatestTermsAreShownAndApproved() {
        // the main screen's check after the sign-in: no version approved yet, so the terms open
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The check case starts TermsActivity from the activity in front, and that start is then
        // read from the front activity's shadow.
        runBlocking { GlobalContext.get().get<CheckTermAndConditionCase>()() }
        val opened = shadowOf(front).nextStartedActivity
        assertEquals(TermsActivity::class.java.name, opened.component!!.className)

        val terms = Robolectric.buildActivity(TermsActivity::class.java, opened).setup().get()
        val webView = terms.findViewById<WebView>(R.id.webView)
        // The terms are loaded asynchronously into the WebView via loadDataWithBaseURL, so the
        // test waits until that data is non-empty.
        waitFor { shadowOf(webView).lastLoadDataWithBaseURL?.data.orEmpty().isNotEmpty() }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Terms and conditions 2.0"))

        terms.findViewById<View>(R.id.btnAccept).performClick()
        waitFor { terms.isFinishing }
        val user = server.store.user(BackendStore.DEMO_EMAIL)!!
        assertEquals("2.0", user.approvedGtcVersion)
        assertEquals("en", user.approvedGtcLang)
        assertEquals("2.0", runBlocking { boarding.fetchLatestApprovedTermsVersion() })
        // A fresh check, built with the same boarding repository, must now find the approved
        // version and start nothing.
        runBlocking { CheckTermAndConditionCase(GlobalContext.get().get(), boarding)() }
        assertNull("approved: the terms don't open again", shadowOf(front).nextStartedActivity)
    }

    /**
     * A user who approved no version gets a 404 for the approved version; an approved older
     * version differs from the latest one, and the check opens the terms. Nothing loaded, nothing
     * is approved.
     */
    @Test
    fun noApprovedVersionIsA404AndAnOlderOneDiffersFromTheLatest() {
        try {
            runBlocking { boarding.fetchLatestApprovedTermsVersion() }
            fail("a version was approved")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
        // The approval is changed directly in the store to simulate a user who approved an older
        // version.
        server.store.user(BackendStore.DEMO_EMAIL)!!.approvedGtcVersion = "1.0"
        assertEquals("1.0", runBlocking { boarding.fetchLatestApprovedTermsVersion() })
        assertEquals("2.0", runBlocking { boarding.fetchLatestTermsVersion() })
        val front = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking { GlobalContext.get().get<CheckTermAndConditionCase>()() }
        assertEquals(TermsActivity::class.java.name, shadowOf(front).nextStartedActivity.component!!.className)

        val viewModel = GlobalContext.get().get<TermsViewModel>()
        // This view model has loaded no terms, so accepting leaves the close signal null and the
        // approved version at 1.0.
        viewModel.acceptTerms()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.getCloseScreen().value)
        assertEquals("1.0", server.store.user(BackendStore.DEMO_EMAIL)!!.approvedGtcVersion)
    }

    /**
     * The condition is polled up to 100 times, 50 ms apart (about 5 seconds), idling the main
     * looper before each check.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }
}
