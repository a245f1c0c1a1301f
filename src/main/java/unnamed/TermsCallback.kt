package unnamed

import com.dradenix.billtobox.models.ErrorModel

/** Receives the terms to accept as HTML, or null with the error. */
fun interface TermsCallback {
    fun onResult(html: String?, error: ErrorModel?)
}
