/*
 * Stores navigation values in a "navigator" preferences file, keyed by the NavigatorKey name.
 * getBy reads a value and then removes it, so it can be read only once; getStored reads it and
 * leaves it in place; save writes through localSource. Both readers pick the preferences getter
 * from the reified type and decode any other type from a JSON string with Gson.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigatorRepo(val context: Context) {
    val localSource: BaseLocalSource = NavigatorPreferences(context)

    suspend inline fun <reified T> getBy(type: NavigatorKey): T? {
        // Joining a single element gives the key's name unchanged, which matches the name that
        // remove passes.
        val key = arrayOf(type.name).joinToString(":")

        val value = withContext(Dispatchers.IO) {
            when {
                // The checks run in order, so a T of Any also matches this String branch.
                T::class.java.isAssignableFrom(String::class.java) -> localSource.preferences.getString(
                    key,
                    ""
                )

                // javaObjectType is used because a reified Int arrives as the boxed
                // java.lang.Integer class.
                T::class.java.isAssignableFrom(Int::class.javaObjectType) -> localSource.preferences.getInt(
                    key,
                    0
                )

                T::class.java.isAssignableFrom(Long::class.javaObjectType) -> localSource.preferences.getLong(
                    key,
                    0
                )

                T::class.java.isAssignableFrom(Float::class.javaObjectType) -> localSource.preferences.getFloat(
                    key,
                    0F
                )

                T::class.java.isAssignableFrom(Boolean::class.javaObjectType) -> localSource.preferences.getBoolean(
                    key,
                    false
                )

                else -> {
                    localSource.preferences.getString(key, "")?.let {
                        // A blank or absent string yields null instead of being passed to Gson.
                        if (it.isBlank()) return@withContext null
                        // The anonymous TypeToken subclass keeps T's full generic type, so types
                        // such as lists decode with their element type.
                        localSource.gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
                    }
                }
            } as T?
        }

        // the stored value is consumed once it has been read
        localSource.remove(type.name)
        return value
    }

    fun remove(type: NavigatorKey) = localSource.remove(type.name)

    /**
     * Unlike getBy, this leaves the value in place. For primitives a missing entry comes back as
     * its default (0, 0F, false or "") rather than null.
     */
    suspend inline fun <reified T> getStored(type: NavigatorKey): T? {
        val key = arrayOf(type.name).joinToString(":")
        return withContext(Dispatchers.IO) {
            return@withContext when {
                T::class.java.isAssignableFrom(String::class.java) -> localSource.preferences.getString(
                    key,
                    ""
                )

                T::class.java.isAssignableFrom(Int::class.javaObjectType) -> localSource.preferences.getInt(
                    key,
                    0
                )

                T::class.java.isAssignableFrom(Long::class.javaObjectType) -> localSource.preferences.getLong(
                    key,
                    0
                )

                T::class.java.isAssignableFrom(Float::class.javaObjectType) -> localSource.preferences.getFloat(
                    key,
                    0F
                )

                T::class.java.isAssignableFrom(Boolean::class.javaObjectType) -> localSource.preferences.getBoolean(
                    key,
                    false
                )

                else -> {
                    localSource.preferences.getString(key, "")?.let {
                        if (it.isBlank()) return@withContext null
                        localSource.gson.fromJson<T>(it, object : TypeToken<T>() {}.type)
                    }
                }
            } as T?
        }
    }

    suspend fun save(type: NavigatorKey, value: Any?) = localSource.save(value, type.name)

    /**
     * Gives this repository its own preferences file, named "navigator", separate from other local
     * sources.
     */
    class NavigatorPreferences(context: Context) : BaseLocalSource(context, "navigator")
}
