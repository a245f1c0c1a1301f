package unnamed

import com.dradenix.billtobox.models.CompanyModel
import com.dradenix.billtobox.models.ErrorModel

/** Receives a company asked for: the company, or null with the error. */
fun interface CompanyCallback {
    fun onResult(company: CompanyModel?, error: ErrorModel?)
}
