package unnamed

import com.dradenix.billtobox.models.ErrorModel

/** Receives the uploaded document's reference ("" when none is returned), or null with the error. */
fun interface UploadCallback {
    fun onResult(reference: String?, error: ErrorModel?)
}
