package com.dradenix.myup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity
import org.junit.Assert.assertSame
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.AppSession
import unnamed.CheckStartupInfoCase
import unnamed.FabAction
import unnamed.FetchSplashStateCase
import unnamed.NewsNotifier
import unnamed.RemindUpdateNewVersionCase
import unnamed.ValueHandler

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

    /**
     * The first step of the start: the splash screen's scope (scope<SplashActivity>) holds the use
     * cases SplashActivity looks up, and the app's resources are bound as ValueHandler.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun theSplashScreensUseCasesAndTheAppResourcesAreInKoin() {
        val app = RuntimeEnvironment.getApplication() as AppSession
        val koin = GlobalContext.get()

        val splashScope = TypeQualifier(SplashActivity::class)
        val inSplashScope = koin.instanceRegistry.instances.values
            .map { it.beanDefinition }
            .filter { it.scopeQualifier == splashScope }
            .map { it.primaryType }
        for (type in listOf(CheckStartupInfoCase::class, FetchSplashStateCase::class,
            RemindUpdateNewVersionCase::class, NewsNotifier::class)) {
            assertTrue("$type in the splash scope", type in inSplashScope)
        }

        val resources = koin.get<ValueHandler>()
        assertSame(app.eventRouter, resources)
        assertEquals("Delete", resources.resolve(FabAction.Delete).label)
    }

    /** A screen scope's coroutines end with the scope, so its cases' work doesn't outlive the screen. */
    @Test
    fun aScreenScopesCoroutinesAreCancelledWhenTheScopeCloses() {
        val scope = GlobalContext.get().createScope("screen", TypeQualifier(Any::class))
        val coroutines = scope.get<CoroutineScope>()
        scope.close()
        assertFalse(coroutines.isActive)
    }

    /** The one clearing of the stored data on the first start after an update flags a session it ended. */
    @Test
    fun theFirstStartAfterAnUpdateFlagsTheSessionItEnded() {
        val storage = unnamed.SecureLocalStorage(RuntimeEnvironment.getApplication())
        storage.prefs.edit().putString(unnamed.ConfigKey.Token.key, "session").remove(unnamed.SecureLocalStorage.MIGRATION_FLAG).commit()
        storage.migrate()
        assertTrue(storage.getBoolean(unnamed.ConfigKey.ExpiredTokenAlert))
    }
}
