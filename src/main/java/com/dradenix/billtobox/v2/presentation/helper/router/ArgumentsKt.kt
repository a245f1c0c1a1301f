/*
 * Exposes arguments to activities and fragments as lazy properties that read the Intent extras or
 * the fragment's arguments Bundle on first access. It also provides helpers that read lists of
 * Parcelables or Strings stored under the same fixed key. Each Lazy computes its value once and
 * caches it, so later changes to the intent or arguments are not seen.
 */
package com.dradenix.billtobox.v2.presentation.helper.router

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

fun <T : Arguments> Activity.lazyActivityArguments(
    function: () -> T,
): Lazy<T> {
    // NONE skips synchronization, so the property is meant to be read from a single thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        Arguments.fromIntent(intent = intent, factory = function)
    }
}

fun <T : Arguments> Fragment.lazyFragmentArguments(
    function: () -> T,
): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // Fragment.arguments may be null, and then the factory default is returned.
        Arguments.fromBundle(bundle = arguments, factory = function)
    }
}

fun <T : Arguments> Activity.lazyActivityArgumentOrNull(): Lazy<T?> {
    return lazy(LazyThreadSafetyMode.NONE) {
        Arguments.readFromIntent(intent = intent)
    }
}

fun <T : Arguments> Fragment.lazyFragmentArgumentOrNull(): Lazy<T?> {
    return lazy(LazyThreadSafetyMode.NONE) {
        Arguments.readFromBundle(bundle = arguments)
    }
}

inline fun <reified T : Parcelable> Fragment.lazyParcelList(): Lazy<List<T>> {
    return lazy(LazyThreadSafetyMode.NONE) {
        arguments?.run {
            // A present bundle is expected to hold the list; a missing list fails the cast
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed overload, and older versions use the untyped one.
                getParcelableArrayList("bundle:parcelize:arguments", T::class.java)
            } else {
                getParcelableArrayList<T>("bundle:parcelize:arguments")
            }) as List<T>
        } ?: emptyList()
    }
}

fun Fragment.lazyStringList(): Lazy<List<String>> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // A null bundle and an absent key both give an empty list.
        arguments?.getStringArrayList("bundle:parcelize:arguments") ?: emptyList()
    }
}

inline fun <reified T : Parcelable> Bundle?.readParcelArrayList(
    key: String = "bundle:parcelize:arguments",
): List<T> {
    // Only a null receiver yields an empty list; a non-null bundle must hold the list under key,
    // or the cast fails.
    if (this == null) return emptyList()
    return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        getParcelableArrayList<T>(key)
    }) as List<T>
}
