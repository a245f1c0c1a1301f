package unnamed

import android.content.Context

/** Values that texts name by a placeholder such as "{x}". */
object PlaceholderValues {

    /** The name of the app as the launcher shows it. */
    fun get(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
