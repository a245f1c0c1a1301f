package unnamed

import android.content.Context

/** The label a registration (UEN) type is shown with in the TRN search results. */
object UenLabels {
    /** The identification's label for a known type code ("cbe" gives its label), else [type] itself. */
    @JvmStatic
    fun formatUenType(context: Context, type: String): String =
        CompanyIdentificationHelper.INSTANCE.getIdentificationLabel(context, type.lowercase(), "")
}
