/*
 * Stores values in a private SharedPreferences file under keys made by joining key parts with ":".
 * Strings, Int, Long, Float and Boolean use the matching typed entry, and any other value is
 * stored as Gson JSON in a string entry. The suspend save and read paths switch to Dispatchers.IO.
 * saveWithFetchStamp also records a "last_fetch:"-prefixed time stamp, and isExpired compares
 * against that stamp.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseLocalSource(context: Context, name: String) : AutoCloseable {
    val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    val gson = Gson()

    /**
     * Clears every entry in the file, not only the keys saved through this class. apply() writes
     * asynchronously.
     */
    override fun close() {
        preferences.edit().apply {
            clear()
            apply()
        }
    }

    protected suspend fun doSave(
        value: Any?,
        keys: Array<out String>,
        saveAction: (SharedPreferences.Editor) -> Unit = {}
    ) {
        // For example, the keys ["user", "42"] become "user:42".
        val key = keys.joinToString(":")
        // A null value only removes the key, on the caller's thread, and saveAction is skipped, so
        // no fetch stamp is written.
        if (value == null) {
            preferences.edit { remove(key) }
            return
        }
        // Picks the branch by the value's runtime class. Kotlin numbers and booleans arrive boxed,
        // so they are matched through javaObjectType.
        val clazz = value::class.java
        withContext(Dispatchers.IO) {
            preferences.edit {
                when {
                    clazz.isAssignableFrom(String::class.java) -> putString(key, value as String)
                    clazz.isAssignableFrom(Int::class.javaObjectType) -> putInt(key, value as Int)
                    clazz.isAssignableFrom(Long::class.javaObjectType) -> putLong(key, value as Long)
                    clazz.isAssignableFrom(Float::class.javaObjectType) -> putFloat(key, value as Float)
                    clazz.isAssignableFrom(Boolean::class.javaObjectType) -> putBoolean(key, value as Boolean)
                    else -> putString(keys.joinToString(":"), gson.toJson(value))
                }
                // Runs inside the same edit, so an extra write such as the fetch stamp is applied
                // together with the value.
                saveAction(this)
            }
        }
    }

    /**
     * A missing key gives "" for String, 0 for numbers and false for Boolean rather than null.
     * Only the JSON branch returns null, when the stored string is missing or blank.
     */
    protected suspend inline fun <reified T> getBy(keys: Array<out String>): T? {
        val key = keys.joinToString(":")
        val clazz = T::class.java
        return withContext(Dispatchers.IO) {
            when {
                clazz.isAssignableFrom(String::class.java) -> preferences.getString(key, "") as? T
                clazz.isAssignableFrom(Int::class.javaObjectType) ->  preferences.getInt(key, 0) as? T
                clazz.isAssignableFrom(Long::class.javaObjectType) ->  preferences.getLong(key, 0) as? T
                clazz.isAssignableFrom(Float::class.javaObjectType) ->  preferences.getFloat(key, 0f) as? T
                clazz.isAssignableFrom(Boolean::class.javaObjectType) ->  preferences.getBoolean(key, false) as? T
                else -> {
                    // The TypeToken carries the reified type at the call site, so generic types
                    // such as lists are passed to Gson in full.
                    preferences.getString(key, "")
                        ?.takeUnless { it.isBlank() }
                        ?.let { gson.fromJson<T>(it, object : TypeToken<T>(){}.type) }
                }
            }
        }
    }

    /**
     * With timeout 60000 and no stamp, lastFetch counts as 0, so any current time makes the entry
     * expired. A stamp 30000 ms old is not expired.
     */
    protected suspend fun isExpired(timeout: Long, keys: Array<out String>): Boolean {
        val time = System.currentTimeMillis()
        val lastFetch = getBy<Long>(arrayOf("last_fetch", *keys))
        return time - (lastFetch ?: 0L) >= timeout
    }

    fun remove(name: String) {
        preferences.edit { remove(name) }
    }

    suspend fun save(value: Any?, vararg keys: String) {
        doSave(value, keys)
    }

    /**
     * The stamp key "last_fetch:" plus the joined keys is the same key that isExpired reads.
     */
    protected suspend fun saveWithFetchStamp(value: Any?, keys: Array<out String>) {
        doSave(value, keys) {
            it.putLong("last_fetch:${keys.joinToString(":")}", System.currentTimeMillis())
        }
    }

    /**
     * Reads the value saved under a joined key, the same way getBy does, for a type known only
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> read(key: String, type: Class<T>): T? = when {
        // Unlike getBy, this read runs on the caller's thread. For JSON it passes a plain Class to
        // Gson, so generic type arguments are not kept.
        type.isAssignableFrom(String::class.java) -> preferences.getString(key, "") as? T
        type.isAssignableFrom(Int::class.javaObjectType) -> preferences.getInt(key, 0) as? T
        type.isAssignableFrom(Long::class.javaObjectType) -> preferences.getLong(key, 0) as? T
        type.isAssignableFrom(Float::class.javaObjectType) -> preferences.getFloat(key, 0f) as? T
        type.isAssignableFrom(Boolean::class.javaObjectType) -> preferences.getBoolean(key, false) as? T
        else -> preferences.getString(key, "")
            ?.takeUnless { it.isBlank() }
            ?.let { gson.fromJson(it, type) }
    }
}
