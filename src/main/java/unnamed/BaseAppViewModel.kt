/*
 * Holds the Application given at construction and returns it, unchecked-cast, as whichever
 * Application subtype the caller asks for.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

open class BaseAppViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication() = application as T
}
