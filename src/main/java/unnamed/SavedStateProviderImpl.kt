/*
 * Keeps one Bundle per key inside the SavedStateHandle of a view model scoped to the current
 * activity. Writes are buffered by SetterTransaction and copied into the bundle on commit. Reads
 * look up a map built from that bundle. With no current activity, edits are dropped and every read
 * yields null.
 */
package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

class SavedStateProviderImpl(private val activityRetriever: ActivityRetriever) : SavedStateProvider {

    override fun editState(key: String, block: SetterScope.() -> Unit) {
        getBundle(key)?.let {
            SetterTransaction(it).apply(block).commit()
        }
    }

    override fun getSavedState(key: String): StringKeyLookup =
        BundleStateReader(getBundle(key)?.toMap())

    /**
     * A missing key gets a fresh empty bundle stored in the handle, so a later edit lands in saved
     * state rather than in a detached copy.
     */
    private fun getBundle(key: String): Bundle? {
        val activity = activityRetriever.retrieve() ?: return null
        return if (activity is ViewBagOwner) {
            val viewBag = activity.getViewBag()
            // The handle's view model is created once per activity and cached in its view bag
            viewBag.getOrPut("SavedStateHandler") {
                // The activity must also be a ComponentActivity; a view bag owner of any other
                // type fails this cast.
                ViewModelProvider(activity as ComponentActivity)[SavedStateViewModel::class.java]
            }.getSavedStateHandle().let {
                val bundle = it.get<Bundle>(key)
                if (bundle == null) {
                    val newBundle = Bundle()
                    it[key] = newBundle
                    newBundle
                } else bundle
            }
        } else error("Activity should be ViewBagOwner")
    }

    private class BundleStateReader(private val map: Map<String, Any?>?) : StringKeyLookup {

        override fun <T> readValue(key: String): T? {
            return map?.get(key) as T?
        }
    }

    class SetterTransaction(private val bundle: Bundle) : SetterScope {

        private val values = HashMap<String, Any?>()

        override operator fun set(key: String, value: Any?) {
            values[key] = value
        }

        override fun <VALUE> String.put(value: VALUE) {
            set(this, value)
        }

        /**
         * putAll overwrites matching keys and keeps the rest; bundleOf throws for value types a
         * Bundle cannot hold.
         */
        fun commit() {
            bundle.putAll(bundleOf(*values.map {
                Pair(it.key, it.value)
            }.toTypedArray()))
        }
    }

    class SavedStateViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

        fun getSavedStateHandle() = savedStateHandle
    }
}
