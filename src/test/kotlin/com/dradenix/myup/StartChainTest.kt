package com.dradenix.myup

import android.os.Looper
import backend.BackendServer
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.intro.IntroActivity
import com.dradenix.billtobox.v2.presentation.base.NavigationActivity
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DemoSession
import unnamed.LoginFragment
import java.time.Duration

/**
 * The start on a fresh install, as the launcher runs it: the splash screen's start check finds no
 * user signed in now or before and opens the intro; its last button opens the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        DemoSession.pointAppAt(server)
    }

    @After
    fun tearDown() {
        DemoSession.clear()
        server.stop()
        stopKoin()
    }

    /** Runs the main looper while the background work the screens started goes on. */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            looper.idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aFreshInstallGoesFromTheSplashThroughTheIntroToTheLogin() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val toIntro = waitFor("the intro") { app.nextStartedActivity }
        assertEquals(IntroActivity::class.java.name, toIntro.component!!.className)
        assertTrue(splash.isFinishing)

        val intro = Robolectric.buildActivity(IntroActivity::class.java, toIntro).setup().get()
        intro.findViewById<android.view.View>(R.id.intro_button).performClick()
        val toLogin = waitFor("the login route") { app.nextStartedActivity }
        assertEquals(NavigationActivity::class.java.name, toLogin.component!!.className)

        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, toLogin).setup().get()
        waitFor("the login screen") {
            navigation.supportFragmentManager.fragments.firstOrNull { it is LoginFragment }
        }
    }
}
