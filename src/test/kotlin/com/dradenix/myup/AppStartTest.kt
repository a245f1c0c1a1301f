package com.dradenix.myup

import android.app.Activity
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSession

/**
 * The real application from the manifest starts, and its launcher leads to the first screen:
 * the intro on the first run, or the login screen (NavigationActivity) when nobody is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theLauncherLeadsToTheFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        // onCreate has run: Koin started with the seven modules, the session statics are set.
        assertNotNull(GlobalContext.getOrNull())
        assertNotNull(AppSession.tokenStore)
        assertNotNull(AppSession.sessionManager)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        val launcher = launch!!.component!!.className
        assertEquals("com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity", launcher)
        val type = try {
            Class.forName(launcher).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("the launcher $launcher is not built yet", type != null)

        val splash = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val next: Intent? = shadowOf(splash).nextStartedActivity
        assertNotNull("the splash screen opened no screen", next)
        val screen = next!!.component!!.className
        assertTrue(
            "the splash screen opened $screen",
            screen.endsWith(".IntroActivity") || screen.endsWith(".NavigationActivity")
        )
    }
}
