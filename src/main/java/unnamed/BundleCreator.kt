package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** Bundles built from key-value pairs (screen arguments, activity results). */
object BundleCreator {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
