package unnamed

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app-wide WarningMessageProvider (SingleDependencyFactory): the use cases' short messages,
 * shown on the activity in front (a screen's own FragmentMessageDelegate shows them on its view).
 * Without an activity in front a message is dropped.
 */
class WarningMessageProviderImpl(private val activityRetriever: ActivityRetriever) : WarningMessageProvider {

    private fun show(text: CharSequence) {
        val activity = activityRetriever.findCurrentActivity() ?: return
        activity.runOnUiThread { Toast.makeText(activity, text, Toast.LENGTH_LONG).show() }
    }

    private fun text(@StringRes id: Int): String = activityRetriever.getContext().getString(id)

    override fun showMessageId(@StringRes messageId: Int) = show(text(messageId))

    override fun showWarningId(@StringRes messageId: Int) = show(text(messageId))

    override fun showMessages(messages: List<String>) {
        if (messages.isNotEmpty()) show(messages.joinToString("\n"))
    }

    override fun showWarning(message: String) = show(message)

    override fun showInfo(message: String) = show(message)

    override fun showError(throwable: Throwable) = show(throwable.message ?: throwable.javaClass.simpleName)

    override fun showDebug(message: String) {
        if (AppConfig.getInstance().isDebug()) show(message)
    }
}
