package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope: work started in it (a reload, a background download) outlives the
 * screen that started it. Koin binds the application's one scope (ApplicationCoroutineScopeImpl)
 * under this type too.
 */
interface AppScope : CoroutineScope
