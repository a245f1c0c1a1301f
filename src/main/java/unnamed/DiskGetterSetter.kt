package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * One preferences file of the disk cache (made by PreferencesStoreFactory.createStore): values
 * are kept under their keys joined with ":", Strings and boxed primitives as they are, anything
 * else as JSON.
 */
class DiskGetterSetter(
    private val preferences: SharedPreferences,
    private val name: String,
    private val gson: Gson
) {

    fun preferences(): SharedPreferences = preferences

    fun gson(): Gson = gson

    fun name(): String = name

    /** A null value removes the key. */
    fun put(value: Any?, vararg keys: String) {
        val key = keys.joinToString(":")
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        // Stamped like BaseLocalSource's saves, so isExpired can tell the entry's age.
        editor.putLong("last_fetch:$key", System.currentTimeMillis())
        editor.apply()
    }

    /**
     * Missing primitive keys read as "", 0, 0f or false; the JSON branch yields null for a
     * missing or blank entry.
     */
    inline fun <reified T> getBy(vararg keys: String): T? {
        val key = keys.joinToString(":")
        val clazz = T::class.java
        val preferences = preferences()
        return when {
            clazz.isAssignableFrom(String::class.java) -> preferences.getString(key, "") as? T
            clazz.isAssignableFrom(Int::class.javaObjectType) -> preferences.getInt(key, 0) as? T
            clazz.isAssignableFrom(Long::class.javaObjectType) -> preferences.getLong(key, 0) as? T
            clazz.isAssignableFrom(Float::class.javaObjectType) -> preferences.getFloat(key, 0f) as? T
            clazz.isAssignableFrom(Boolean::class.javaObjectType) -> preferences.getBoolean(key, false) as? T
            else -> preferences.getString(key, "")
                ?.takeUnless { it.isBlank() }
                ?.let { gson().fromJson<T>(it, object : com.google.gson.reflect.TypeToken<T>() {}.type) }
        }
    }

    /**
     * True when the entry under the keys was put more than timeToLive ms ago, or never.
     */
    fun isExpired(timeToLive: Long, vararg keys: String): Boolean {
        val lastPut = preferences.getLong("last_fetch:${keys.joinToString(":")}", 0L)
        return System.currentTimeMillis() - lastPut >= timeToLive
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /** Stores the top customers or suppliers under their key, stamped like put. */
    fun putCustomerSupplier(value: Any?, vararg keys: String) {
        put(value, *keys)
    }
}
