/*
 * Runs a document signing flow in a fixed order: it resolves the selected company, passes two
 * overridable gates and the sign config, then loads the licence and the mapped sign levels. It
 * then settles on a sign level and runs the save-as-default request alongside the sign call.
 * Subclasses supply the collaborators, the gates, the sign step and finishSigning. Every early
 * exit returns an empty string; success returns the localized signed text.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.model.KeyedStringText

import com.dradenix.billtobox.R

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

abstract class SignDocCenterCase {

    abstract val apiService: DocCenterRepo

    abstract val settings: CompanyRepo
    abstract val documentRepository: SettingsRepo
    abstract val signService: ListenerApi

    abstract val resources: ValueHandler

    abstract val progressHandle: WindowStatus2

    abstract val mapper: SigningDocumentFactory

    abstract val formatter: UrlResolver
    /**
     * When true, each loop pass first asks askSignLocation for a signature using the formatted
     * first document id, and a null answer ends the flow with an empty string.
     */
    open val isOffline: Boolean
        get() = false

    /**
     * The default does nothing; execute calls it concurrently with saving the default level.
     */
    open suspend fun sign(
        companyId: String,
        documentIds: List<CharSequence>,
        defaultSignLevel: String,
        signatureLevel: SignatureLevel?
    ) {
    }

    open suspend fun execute(documentIds: List<CharSequence>): String {
        val companyId = settings.getSelectedCompanyId() ?: return ""
        if (!isFeatureEnabled(documentIds, companyId)) {
            return ""
        }

        // Both flags must be exactly true; a null flag counts as disabled, so the keyboard is
        // hidden and the flow stops.
        val signConfig = apiService.getSignConfig(companyId)
        if (signConfig.hasFeature != true) {
            signService.hideKeyboard()
            return ""
        } else if (signConfig.value != true) {
            signService.hideKeyboard()
            return ""
        }

        // Loading is cleared in finally so the indicator turns off even when the request throws.
        val licenceProgress = progressHandle
        licenceProgress.setLoading(true)
        val licence = try {
            apiService.getSignActivated(companyId)
        } finally {
            licenceProgress.setLoading(false)
        }

        // Signing is only possible with an active licence
        if (licence == null || licence.status != "active") {
            signService.cancelAll()
            return ""
        }

        val signLevelsProgress = progressHandle
        signLevelsProgress.setLoading(true)
        val signLevels = try {
            apiService.getSignLevels(documentRepository.selectedCountryCode).let { data ->
                data.map { signLevel -> mapper.signLevelText(signLevel) }
            }
        } finally {
            signLevelsProgress.setLoading(false)
        }
        if (!isValueEnabled(documentIds, companyId)) {
            return ""
        }

        // isBlank is fixed from the default, so a non-blank default leaves the loop on its first
        // pass; a blank one repeats until a Selected result arrives, and a null result ends the
        // flow.
        var signLevel: CharSequence = apiService.getDefaultSignLevel(companyId)
        var saveAsDefault = false
        val isBlank = signLevel.isBlank()
        var signature: SignatureLevel? = null
        // Without a default sign level the user is asked until a level is selected
        while (true) {
            if (isOffline) {
                val documentId = formatter.format(documentIds.first().toString())
                signature = signService.askSignLocation(
                    documentId,
                    (signLevel as? NumberField)?.value ?: signLevel.toString()
                ) ?: return ""
            }
            if (!isBlank) {
                break
            }
            val result = signService.sendInvoices(signLevels, isOffline) ?: return ""
            if (result is SignLevelSelection.Selected) {
                signLevel = result.level
                saveAsDefault = result.saveAsDefault
                break
            }
        }

        // A NumberField contributes its value, any other level its string form.
        val selectedLevel = (signLevel as? NumberField)?.value ?: signLevel.toString()
        val signProgress = progressHandle
        signProgress.setLoading(true)
        try {
            // coroutineScope returns only after both tasks finish, so finishSigning runs after the
            // sign call and the default save.
            coroutineScope {
                awaitAll(
                    tryAsync {
                        if (saveAsDefault) {
                            apiService.saveSignLevelDefault(companyId, selectedLevel)
                        }
                    },
                    // Actual signing
                    async {
                        sign(
                            companyId = companyId,
                            documentIds = documentIds,
                            defaultSignLevel = selectedLevel,
                            signatureLevel = signature
                        )
                    }
                )
            }

            finishSigning()

        } finally {
            signProgress.setLoading(false)
        }
        return resources.getString(R.string.signed)
    }

    open suspend fun isFeatureEnabled(documentIds: List<CharSequence>, companyId: String): Boolean = true

    /**
     * Checked after the sign levels load; returning false stops the flow with an empty string.
     */
    open suspend fun isValueEnabled(documentIds: List<CharSequence>, companyId: String): Boolean = true


    abstract suspend fun finishSigning()

}
