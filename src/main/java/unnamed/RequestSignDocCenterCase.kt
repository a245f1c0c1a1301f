/*
 * Runs the flow that asks for an electronic signature on a locally stored document. It checks the
 * selected company, the document's file type, the company's sign configuration and an active sign
 * service, then asks the user through dialogs for a sign location and a form, and sends the
 * request. The form comes from createFields, where the language and signature-level dropdowns
 * start empty and are filled by a coroutine in the injected scope while the form is shown. The
 * windowStatus loading flag is raised around each remote step and lowered in finally blocks.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.v2.data.model.LanguageDTO
import com.dradenix.billtobox.v2.domain.model.TextSequence
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import android.util.Patterns
import java.util.Calendar
import java.util.Date

class RequestSignDocCenterCase(
    val companyRepo: CompanyRepo,
    val dialogProvider: ListenerApi,
    val settingsRepo: SettingsRepo,
    val windowStatus: WindowStatus2,
    val docCenterRepo: DocCenterRepo,
    private val docCenterDetailsRepo: DocCenterDetailsRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val signingDocumentFactory: SigningDocumentFactory,
    private val fieldFactory: FieldFactory,
    private val scope: CoroutineScope,
    private val userRepo: UserService,
    private val appResources: ValueHandler,
    private val urlResolver: UrlResolver,
    private val fileTypeResolver: ResourceResolver,
    private val warningMessageProvider: WarningMessageProvider,
) {

    /**
     * Maps the selected country's sign levels to display texts and preselects the first one, so an
     * empty list leaves nothing selected. A field that is not Updatable is left unchanged.
     */
    private suspend fun fetchAndUpdateSignatureLevelField(field: FormField) {
        val supportedLevels = docCenterRepo.getSignLevels(settingsRepo.selectedCountryCode)
        val supportedLevelsTexts = supportedLevels.map(signingDocumentFactory::signLevelText)
        (field as? Updatable)?.update(Pair(
            first = supportedLevelsTexts,
            second = supportedLevelsTexts.firstOrNull(),
        ), true)
    }

    /**
     * Runs the language fetch in parallel with loading user details. coroutineScope waits for the
     * async child and cancels it if getDetails throws.
     */
    private suspend fun fetchAndUpdateLanguageField(field: FormField) {
        coroutineScope {
            val supportedLanguageDef = async {
                docCenterDetailsRepo.getSignSupportedLanguages()
                    .map { toLanguageItem(it) }
            }
            // Keeps only the part before the first hyphen, so "de-AT" becomes "de" and is compared
            // with each item's code ignoring case. A user without a language gives an empty
            // prefix.
            val userLanguage = userRepo.getDetails().language?.split("-")?.firstOrNull() ?: ""
            val supportedLanguages = supportedLanguageDef.await()
            val selectedLanguage =
                supportedLanguages.firstOrNull {
                    (it as? NumberField)?.value.toString().equals(userLanguage, true)
                }

            (field as? Updatable)?.update(Pair(
                first = supportedLanguages,
                second = selectedLanguage,
            ), true)
        }
    }

    private fun toLanguageItem(language: LanguageDTO): CharSequence {
        return LanguageItem(language)
    }

    fun createDueDateField(): FormField {
        // The earliest allowed due date is one day after the device clock's time when the field is
        // built.
        val dueDateDef = Calendar.getInstance().let {
            it.add(Calendar.DATE, 1)
            it.time
        }

        val field = fieldFactory.createDate(
            field = appResources.getString(R.string.due_date),
            value = "",
            key = "date",
        )
        (field as? Updatable)?.update(MinDueDate(dueDateDef))
        return field
    }

    /**
     * The dropdowns are returned still empty so the caller can show the form at once, and the
     * launched coroutine fills them later. The finally block clears the loading flag even when a
     * fetch fails or the coroutine is cancelled.
     */
    private suspend fun createFields(): List<FormField> {
        val languageField = fieldFactory.createDropdown(
            field = appResources.getString(R.string.language),
            initValue = "",
            selectableItems = ArrayList(),
            key = "language_code",
            required = true,
        )
        val signatureLevelField = fieldFactory.createDropdown(
            field = appResources.getString(R.string.signature_level),
            initValue = "",
            selectableItems = emptyList(),
            key = "signature_level",
            required = true,
        )

        scope.launch {
            windowStatus.setLoading(true)
            try {
                // Both fetches run at the same time, and a failure in one cancels the other.
                awaitAll(
                    async { fetchAndUpdateSignatureLevelField(signatureLevelField) },
                    async { fetchAndUpdateLanguageField(languageField) },
                )
            } finally {
                windowStatus.setLoading(false)
            }
        }

        return listOf(
            fieldFactory.createStaticText(
                appResources.getString(R.string.please_fill_in_the_information)
            ),
            fieldFactory.createTextInput(
                field = appResources.getString(R.string.search),
                value = "",
                key = "search",
            ),
            fieldFactory.createEditableField(
                field = appResources.getString(R.string.name),
                value = "",
                key = "name",
                required = true,
            ),
            fieldFactory.createEditableField(
                field = appResources.getString(R.string.email),
                value = "",
                key = "email",
                required = true,
            ).also {
                (it as? Updatable)?.update(EmailValidator())
            },
            fieldFactory.createEditableField(
                field = appResources.getString(R.string.mobile_number),
                value = "",
                key = "phone_number",
                required = false,
            ).also {
                (it as? Updatable)?.update(PhoneInputTypeSpec())
            },
            languageField,
            signatureLevelField,
            fieldFactory.createStaticText(appResources.getString(R.string.a_fee_will_be_charged_per_signature_request)),
            createDueDateField(),
        )
    }

    /**
     * Returns true only after the request is sent and the follow-up actions are queued. It returns
     * false for a missing company or local document, a name that does not resolve to PDF, a
     * disabled configuration, an inactive service, or a cancelled dialog.
     */
    suspend operator fun invoke(docId: CharSequence): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false
        val localDocRef = docCenterDetailsRepo.getLocalById(
            documentId = docId.toString(),
            companyId = companyId,
        ) ?: return false

        // Only PDF documents can be requested for signing
        if (fileTypeResolver.resolve(
                localDocRef.name ?: "",
            ) != FileType.PDF) {
            // Only this exit shows a warning, and the other false exits are silent.
            warningMessageProvider.showWarning(
                appResources.getString(R.string.file_extension_not_allowed),
            )
            return false
        }

        val signConfig = docCenterRepo.getSignConfig(companyId = companyId)
        // Both flags are nullable, and null counts as off, the same as false.
        if (signConfig.hasFeature != true) {
            dialogProvider.hideKeyboard()
            return false
        }

        if (signConfig.value != true) {
            dialogProvider.hideKeyboard()
            return false
        }

        windowStatus.setLoading(true)
        val signService = try {
            docCenterRepo.getSignActivated(
                companyId = companyId,
            )
        } finally {
            windowStatus.setLoading(false)
        }

        // Only the exact status "active" lets the flow go on. Otherwise cancelAll runs before
        // returning.
        if (signService == null ||
            signService.status != "active") {
            dialogProvider.cancelAll()
            return false
        }

        // Declared outside let so the location chosen in the last loop round is still available
        // after the loop.
        var tokenResult: SignatureLevel?
        val uploadResult = let {
            var uploadResult: UploadResult? = null

            // Ask again until the dialog returns a successful result
            do {
                // Each round asks for the location again and builds new fields, which starts the
                // dropdown fetches again. A null answer ends the whole flow.
                tokenResult = dialogProvider.askSignLocation(
                    urlResolver.toUrl(localDocRef.upDocRef ?: ""), null,
                ) ?: return false

                // A null form result means the user cancelled. A non-null result that is not
                // Success repeats the loop.
                if (dialogProvider.askFormFields(createFields()).also {
                        uploadResult = it
                    } == null) {
                    return false
                }
            } while (uploadResult !is UploadResult.Success)

            // The cast holds because the loop only exits on Success.
            uploadResult as UploadResult.Success
        }

        windowStatus.setLoading(true)
        try {
            // Missing fields or a missing token stop the flow even after both dialogs. The finally
            // block still clears loading, and an exception from requestSign passes up after that.
            val fields = uploadResult.fields ?: return false
            val token = tokenResult ?: return false
            docCenterDetailsRepo.requestSign(
                docId,
                companyId,
                signingDocumentFactory.createRequestInfo(fields, localDocRef, token),
            )
        } finally {
            windowStatus.setLoading(false)
        }

        // Queued only after requestSign returns, pairing a completion message with invalidation of
        // the local files list.
        pendingActionRepo.addActions(
            UserMessage(
                message = appResources.getString(R.string.request_sign_completed)
            ),
            InvalidDocCenter(DocCenterType.LocalFiles),
        )

        return true
    }

    /**
     * value holds the language code used for preselection, and toString gives the name shown in
     * the dropdown.
     */
    private class LanguageItem(
        private val data: LanguageDTO,
    ) : TextSequence, NumberField {
        override val value: String = data.code

        override fun toString(): String {
            return data.name
        }
    }

    private class PhoneInputTypeSpec : InputTypeProvider {
        private val inputType = InputType.Phone

        override fun getInputType(): InputType {
            return inputType
        }
    }

    /**
     * Checks what is typed into the email field: valid only when it is an e-mail address. The
     * field hands its text over through update.
     */
    private class EmailValidator : Validatable, Updatable {
        private var text: CharSequence = ""

        /**
         * Any update that is not a CharSequence resets the text to empty, which then fails
         * validation.
         */
        override fun update(update: Any?, animate: Boolean) {
            text = update as? CharSequence ?: ""
        }

        override fun validate(): Boolean {
            // Trimming first means leading or trailing spaces do not make a valid address fail.
            return Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
        }
    }

    /**
     * Always reports the date it was built with, so the limit does not move while the form is
     * open.
     */
    private class MinDueDate(private val date: Date) : MinDateItem {
        override fun getMinDate(): Date {
            return date
        }
    }
}
