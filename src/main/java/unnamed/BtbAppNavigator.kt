/*
 * Provides the result launchers that open the country and language selector screens and hand the
 * chosen value to a suspend callback. Each launcher builds an intent for its selector activity
 * and, when that activity returns, reads a single string extra.
 */
package unnamed


import android.content.Context
import android.content.Intent
import com.dradenix.billtobox.activities.login.CountrySelectorActivity
import com.dradenix.billtobox.activities.login.LanguageSelectorActivity

class BtbAppNavigator(private val retriever: ActivityRetriever) : AppNavigatorImpl(retriever) {

    /**
     * The value is passed to result only when the "country" extra is present and not blank.
     */
    override fun collectState(result: suspend (CharSequence) -> Unit): ResultLauncher<Any?> = object : ActivityLauncher<Any?>("select_country", retriever) {
        override fun createIntent(context: Context, data: Any?): Intent = Intent(context, CountrySelectorActivity::class.java)

        override suspend fun handleIntent(intent: Intent?) {
            // A null returned intent ends handling here, so result is never called.
            intent ?: return
            intent.getStringExtra("country")?.takeIf { it.isNotBlank() }?.also { result(it) }
        }
    }

    override fun searchText(result: suspend (CharSequence) -> Unit): ResultLauncher<Any?> = object : ActivityLauncher<Any?>("select_language", retriever) {
        override fun createIntent(context: Context, data: Any?): Intent = Intent(context, LanguageSelectorActivity::class.java)

        override suspend fun handleIntent(intent: Intent?) {
            intent ?: return
            // A missing or blank "language" extra is also dropped without calling result.
            intent.getStringExtra("language")?.takeIf { it.isNotBlank() }?.also { result(it) }
        }
    }
}
