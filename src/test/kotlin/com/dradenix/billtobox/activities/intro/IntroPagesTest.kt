/*
 * Opens the intro screen as the settings do, pages it to its last page and checks that the button
 * there reads Close and finishes the activity. The pager's page count is fixed at four, so the
 * last page's index is 3.
 */
package com.dradenix.billtobox.activities.intro

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dradenix.billtobox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The intro pages, opened from the settings, paged through and closed. */
@RunWith(RobolectricTestRunner::class)
class IntroPagesTest {

    @After
    fun tearDown() {
        // Ends the Koin context that starts with the test's application, so the next test's
        // application can start its own.
        stopKoin()
    }

    @Test
    fun theIntroPagesAreShownOneByOneAndCloseBackToTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The extra marks the screen as opened from the settings, which is the case in which the
        // last page's button is expected to close it.
        val intent = Intent(app, IntroActivity::class.java).putExtra(IntroActivity.COMING_FROM_SETTINGS, true)
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        assertEquals(4, pager.adapter!!.count)
        for (page in 1 until 4) {
            pager.currentItem = page
            // The main looper is drained after each page change, so the pager's change callbacks
            // run before the next step.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, pager.currentItem)
        val button = activity.findViewById<TextView>(R.id.intro_button)
        assertEquals(app.getString(R.string.close), button.text.toString())
        button.performClick()
        assertTrue(activity.isFinishing)
    }
}
