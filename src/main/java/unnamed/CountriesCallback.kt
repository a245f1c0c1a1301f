package unnamed

import com.dradenix.billtobox.models.ErrorModel

/** Receives the country list: codes and names index-aligned, or an error with both null. */
fun interface CountriesCallback {
    fun onResult(codes: ArrayList<String>?, names: ArrayList<String>?, error: ErrorModel?)
}
