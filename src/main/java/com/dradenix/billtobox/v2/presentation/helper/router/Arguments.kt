/*
 * Stores a Parcelable arguments object under the single fixed KEY in a Bundle or Intent, and reads
 * it back. The bundle property writes the object itself, fromIntent and fromBundle fall back to a
 * caller factory when nothing is stored, and readFromResult looks in an activity result's data
 * intent.
 */
package com.dradenix.billtobox.v2.presentation.helper.router

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import unnamed.BundleRouting

interface Arguments : Parcelable, BundleRouting {

    /**
     * Each read of this property builds a new Bundle holding only this object under KEY.
     */
    override val bundle: Bundle
        get() = Bundle().apply { putParcelable(KEY, this@Arguments) }

    companion object {

        const val KEY = "bundle:parcelize:arguments"

        fun createBundle(ids: List<String>): Bundle? = TODO("Not yet implemented")

        fun <T : Arguments> fromIntent(
            intent: Intent,
            factory: () -> T,
        ): T {
            // The factory runs only when no value is found under KEY, so a default is built only
            // when needed.
            return readFromIntent(intent) ?: factory()
        }

        fun <T : Arguments> fromBundle(
            bundle: Bundle?,
            factory: () -> T,
        ): T {
            return readFromBundle(bundle) ?: factory()
        }

        fun <T : Arguments> readFromIntent(intent: Intent?): T? {
            return intent?.getParcelableExtra(KEY)
        }

        fun <T : Arguments> readFromBundle(bundle: Bundle?): T? {
            return bundle?.getParcelable(KEY)
        }

        fun <T : Arguments> readFromResult(result: ActivityResult): T? {
            return result.data?.let { readFromIntent<T>(intent = it) }
        }
    }
}
