package unnamed

import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that lives as long as the application: work that must outlive a screen. */
interface ApplicationCoroutineScope : CoroutineScope
