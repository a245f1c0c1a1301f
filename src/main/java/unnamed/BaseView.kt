package unnamed

import androidx.annotation.StringRes

/**
 * A screen (activity or fragment) that requests report to: it shows error alerts, a loading
 * state, and texts from the app's resources.
 */
interface BaseView {

    fun getString(@StringRes resId: Int): String

    /** Shows an alert with the title and the message and an OK button. */
    fun showAlert(title: String, message: String)

    /** Shows or hides the loading indicator. */
    fun setLoading(loading: Boolean)

    /** Closes the screen's dialog, if one is showing. */
    fun dismiss()
}
