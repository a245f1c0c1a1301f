package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The helpers one owner (a fragment or an activity) creates on first use, such as its loading and
 * error dialogs, each kept under a key. A helper that is AutoCloseable is closed with [clear].
 */
class DialogHost(owner: Any) {

    private val ownerRef = WeakReference(owner)

    private val values = HashMap<String, Any>()

    private fun context(): Context = when (val owner = ownerRef.get()) {
        is Fragment -> owner.requireContext()
        is Context -> owner
        else -> throw IllegalStateException("$owner has no context")
    }

    /** The value under [key], created from the owner's context the first time. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrPut(key: String, create: (Context) -> T): T =
        synchronized(values) { values.getOrPut(key) { create(context()) } as T }

    /** Drops every value, closing those that are AutoCloseable. */
    fun clear() {
        val old = synchronized(values) { values.values.toList().also { values.clear() } }
        old.forEach { (it as? AutoCloseable)?.close() }
    }

    companion object {
        private val hosts = WeakHashMap<Any, DialogHost>()

        /** The one DialogHost of [owner]; it lives as long as the owner is referenced. */
        @JvmStatic
        fun of(owner: Any): DialogHost = synchronized(hosts) { hosts.getOrPut(owner) { DialogHost(owner) } }
    }
}
