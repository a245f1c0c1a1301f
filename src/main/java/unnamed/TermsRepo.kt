/*
 * Fetches the last approved terms and replaces their language with the caller's language code, cut
 * down to the part before the first hyphen.
 */
package unnamed

import com.dradenix.billtobox.data.user.ApprovedTermsModel

class TermsRepo(private val termsApi: GdprApi) {

    suspend fun getLatestApproved(languageCode: String? = null): ApprovedTermsModel {
        val model = termsApi.getLastApprovedGtc()
        val language = when {
            // For example, "de-AT" becomes "de", while a null or blank code keeps the language
            // from the server.
            languageCode?.contains("-") == true -> languageCode.split("-").first()
            else -> languageCode
        }
        return model.copy(
            approvedGtcLang = if (language?.isNotBlank() == true) {
                language
            } else {
                model.approvedGtcLang
            }
        )
    }
}
