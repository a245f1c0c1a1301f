package com.dradenix.myup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppSession

/**
 * The real application from the manifest starts: Koin with the seven modules, the session
 * statics, and the launcher that the start command opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theApplicationStartsAndNamesTheSplashScreenAsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        assertNotNull(GlobalContext.getOrNull())
        assertNotNull(AppSession.tokenStore)
        assertNotNull(AppSession.sessionManager)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(
            "com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity",
            launch!!.component!!.className
        )
    }
}
