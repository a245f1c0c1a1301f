package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import org.koin.java.KoinJavaComponent

/** Finds the app's pictures that go with a code. */
class CountryFlags {
    companion object {
        /**
         * The flag drawable of the country [countryCode] (`flag_<code>`, e.g. flag_be), or 0 when
         * the app has none for it.
         */
        @DrawableRes
        fun flagResource(countryCode: String): Int {
            if (countryCode.isBlank()) return 0
            val context = KoinJavaComponent.get<Context>(Context::class.java)
            return context.resources.getIdentifier("flag_" + countryCode.lowercase(), "drawable", context.packageName)
        }
    }
}
