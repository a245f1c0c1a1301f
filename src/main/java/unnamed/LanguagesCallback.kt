package unnamed

import com.dradenix.billtobox.models.ErrorModel

/** Receives the language codes, or an error with the list null. */
fun interface LanguagesCallback {
    fun onResult(codes: ArrayList<String>?, error: ErrorModel?)
}
