package unnamed

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * Gives the activity in front, for code that lives longer than one screen (navigator, dialogs,
 * repositories). The application keeps one, ActivityTracker.
 */
interface ActivityRetriever {

    val application: Application

    /** The activity in front, or null while none is. */
    fun findCurrentActivity(): AppCompatActivity?

    /** The activity in front; throws while none is. */
    fun requireActivity(): AppCompatActivity =
        findCurrentActivity() ?: throw IllegalStateException("No activity is available")

    operator fun invoke(): AppCompatActivity = requireActivity()

    /** The activity in front, else the application. */
    val context: Context
        get() = findCurrentActivity() ?: application

    fun <T> withActivity(block: (AppCompatActivity) -> T): T = block(requireActivity())
}

// The names other callers know the same calls by.

fun ActivityRetriever.findActivity(): AppCompatActivity? = findCurrentActivity()

fun ActivityRetriever.currentActivity(): AppCompatActivity? = findCurrentActivity()

fun ActivityRetriever.getActivity(): AppCompatActivity = requireActivity()

fun ActivityRetriever.requireContext(): Context = context

fun ActivityRetriever.getContext(): Context = context

/** Runs the block on the activity in front; does nothing while none is. */
fun ActivityRetriever.runOnActivity(block: (AppCompatActivity) -> Unit) {
    findCurrentActivity()?.let(block)
}

fun ActivityRetriever.retrieve(): AppCompatActivity? = findCurrentActivity()
