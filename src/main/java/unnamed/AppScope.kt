package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope: work started in it (a reload, a background download) outlives the
 * screen that started it. Koin binds it once for the app (CoroutineScopeProvider in the module
 * definitions).
 */
interface AppScope : CoroutineScope
