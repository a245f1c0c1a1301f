/*
 * Checks the active document's form fields, builds request parameters from them and the loaded
 * document details, and sends them to the repository as a purchase or sale update. Both entry
 * points first read the selected company id, then wait for the document details and components,
 * and pass them to buildRequestParams. invoke also asks the user to confirm a changed sale
 * delivery channel, or to accept a dialog, before it sends. Around each network call, windowStatus
 * shows a loading state that a finally block always clears. Any thrown error is shown through
 * windowStatus and becomes a false or empty result.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.TextSequence

class UpdateActiveDocDetailsCase(
    val documentDetailsRepo: DocumentDetailsRepository,
    val companyRepo: CompanyRepo,
    val requestParamsBuilder: RequestParamsBuilder,
    val windowStatus: WindowStatus2,
    val args: DocumentArgs,
    val appResources: ValueHandler,
    val warningMessageProvider: WarningMessageProvider,
    val confirmMismatchDocumentDetailsCase: ConfirmMismatchDocumentDetailsCase,
    val dialogProvider: ListenerApi
) {

    /**
     * Sends the update through updateOutgoingOrIncoming for any archive type and shows no
     * confirmation dialog. It returns an empty string when no company is selected, when a field
     * fails validation, or when the call throws; otherwise it returns a ResultMessage built from
     * the response map.
     */
    suspend fun updatePurchase(action: String): CharSequence {
        val companyId = companyRepo.getSelectedCompanyId() ?: return ""

        val details = documentDetailsRepo.awaitDocumentDetails()
        val invoiceLineFields = documentDetailsRepo.awaitDocumentComponents()

        // count visits every element, so validate runs on every Validatable field even after one
        // fails. Fields that are not Validatable count as valid, so the total equals the size only
        // when every Validatable passes.
        val validFieldCount = invoiceLineFields.count {
            if (it is Validatable) {
                it.validate()
            } else {
                true
            }
        }

        if (validFieldCount != invoiceLineFields.size) {
            warningMessageProvider.showWarning(
                appResources.getString(
                    R.string.error_fill_all_require_fields
                )
            )

            return ""
        }

        val requestParams = buildRequestParams(
            invoiceLineFields,
            details,
            action
        )

        try {
            windowStatus.setLoading(true)
            // The inner finally clears loading before the outer catch shows the error, so a failed
            // call never leaves the loading state on.
            val response = try {
                documentDetailsRepo.updateOutgoingOrIncoming(
                    enterpriseId = companyId,
                    documentId = args.id,
                    params = requestParams
                )
            } finally {
                windowStatus.setLoading(false)
            }
            return buildResultMessage(response)
        } catch (e: Throwable) {
            windowStatus.showError(e)
            return ""
        }
    }

    /**
     * Returns true only when the update call finishes without throwing. Returns false on a missing
     * company, failed validation, a declined confirmation or an error.
     */
    suspend operator fun invoke(
        action: String,
        ignoreValidation: Boolean = false
    ): Boolean {
        val companyId = companyRepo.getSelectedCompanyId() ?: return false

        val details = documentDetailsRepo.awaitDocumentDetails()

        val invoiceLineFields = documentDetailsRepo.awaitDocumentComponents()
        if (!ignoreValidation) {
            if (!allFieldsValid(
                    invoiceLineFields
                )
            ) {
                showFillRequiredError()
                return false
            }
        } else {
            // With ignoreValidation set, only fields that are RequiredSource and report isRequired
            // are validated, so invalid optional fields do not block the update.
            if (!areDocumentFieldsValid(invoiceLineFields)) {
                showFillRequiredError()
                return false
            }
        }

        val requestParams = buildRequestParams(
            invoiceLineFields,
            details,
            action
        )

        var shouldOverrideChannel = false
        var isPreviousAccepted = true

        // A mismatch confirmation is needed only for a sale when all of these hold: the customer
        // type is not blank and not "0", a channel is set, and the repository says the delivery
        // channel changed. For example, a customer type of "0" skips it entirely.
        if (args.archiveType == ArchiveType.Sale) {
            val channel = requestParams.getStringParam(
                "CHANNEL"
            )
            val customerType = requestParams.getStringParam(
                "CUSTOMER_SUPPLIER"
            )
            if (
                customerType != "0" &&
                !customerType.isNullOrBlank() &&
                !channel.isNullOrBlank() &&
                documentDetailsRepo.isDeliveryChannelChanged(
                    body = requestParams
                )
            ) {
                // The mismatch confirmation replaces the general acceptance dialog, so that dialog
                // is suppressed here.
                isPreviousAccepted = false

                val response = confirmMismatchDocumentDetailsCase(
                    requestParams,
                    true
                )
                if (!response) {
                    return false
                }

                shouldOverrideChannel = true
            }
        }

        // The acceptance dialog runs only when the mismatch confirmation was not shown, so the
        // user is never asked twice.
        if (isPreviousAccepted) {
            if (!dialogProvider.isAccepted()) {
                return false
            }
        }

        try {
            windowStatus.setLoading(true)
            try {
                if (args.archiveType == ArchiveType.Purchase) {
                    documentDetailsRepo.updateOutgoingOrIncoming(
                        enterpriseId = companyId,
                        documentId = args.id,
                        params = requestParams
                    )
                } else {
                    if (shouldOverrideChannel) {
                        // When the channel was confirmed, the status is updated first with the raw
                        // params map. If that call throws, updateSale is not reached.
                        documentDetailsRepo.updateDocumentStatus(companyId, args.id,
                            requestParams.params
                        )
                    }
                    documentDetailsRepo.updateSale(
                        enterpriseId = companyId,
                        documentId = args.id,
                        params = requestParams
                    )
                }
            } finally {
                windowStatus.setLoading(false)
            }
        } catch (e: Throwable) {
            windowStatus.showError(e)
            return false
        }

        return true
    }

    fun showFillRequiredError() {
        warningMessageProvider.showWarning(
            appResources.getString(
                R.string.error_fill_all_require_fields
            )
        )
    }

    /**
     * type is fixed once, at construction. Any "warning" key, whatever its value, makes the
     * message an Error.
     */
    class ResultMessage(
        private val map: Map<String, Any?>,
        private val owner: UpdateActiveDocDetailsCase
    ) : ActionText {

        override val type: MessageType = if (
            map.containsKey(key = "warning")
        ) {
            MessageType.Error
        } else {
            MessageType.Success
        }

        override fun toString(): String {
            return if (type == MessageType.Error) {
                map["warning"].toString()
            } else {
                // The success text is looked up through the owner's appResources each time
                // toString is called.
                owner.appResources.getString(
                    R.string.invoice_updated_successfully
                )
            }
        }
    }

    fun buildResultMessage(
        map: Map<String, Any?>
    ): CharSequence {
        return ResultMessage(
            map = map,
            owner = this
        )
    }

    /**
     * The builder runs with finalize = true, and then several keys are adjusted. INVOICE_NUMBER
     * and PAYMENT_REFERENCE are filled in only when missing, from the NumberField value or from
     * the details. upDocRef, taskAction and total_vat_excl are always overwritten.
     */
    fun buildRequestParams(
        invoiceLineFields: List<FormField>,
        details: InvoiceDocument,
        action: String
    ): RequestParams {
        val requestParams = requestParamsBuilder.build(
            fields = invoiceLineFields,
            finalize = true
        )

        if (!requestParams.hasParam("INVOICE_NUMBER")
        ) {
            requestParams.putParam(
                "INVOICE_NUMBER",
                (invoiceLineFields.findField(
                    "INVOICE_NUMBER"
                ) as? NumberField)?.value
            )
        }
        requestParams.putParam(
            FieldKeys.upDocRef,
            details.docRef
        )
        requestParams.putParam(
            FieldKeys.taskAction,
            action
        )
        requestParams.putParam(
            "total_vat_excl",
            (invoiceLineFields.findField(
                "total_vat_excl"
            ) as? NumberField)?.value
        )
        if (requestParams
                .hasParam(
                    "PAYMENT_REFERENCE"
                ).not()
        ) {
            requestParams.putParam(
                "PAYMENT_REFERENCE",
                details.paymentReference
            )
        }
        // summaryInvoiceLines copies the summaryVatLine value when that key exists; otherwise it
        // is written as null.
        requestParams.putParam(
            FieldKeys.summaryInvoiceLines,
            if (requestParams.hasParam(
                    FieldKeys.summaryVatLine
                )
            ) {
                requestParams.getParam(
                    FieldKeys.summaryVatLine
                )
            } else {
                null
            }
        )
        val channel = requestParams.getStringParam(
            "CHANNEL"
        )
        // An email channel with payment links is sent as "paymail"
        requestParams.putParam(
            "CHANNEL",
            if (
                channel == "email" &&
                requestParams.getBooleanParam(
                    FieldKeys.includePayLinks
                )
            ) {
                "paymail"
            } else {
                // Any other channel, or "email" without pay links, is written back exactly as
                // read. For example, "sms" stays "sms".
                channel
            }
        )

        return requestParams
    }

    /**
     * Applies the same all-Validatable rule as the inline check in updatePurchase.
     */
    fun allFieldsValid(
        invoiceLineFields: List<FormField>
    ): Boolean {
        val filledMaxFieldsCount = invoiceLineFields.count {
            if (it is Validatable) {
                val result = it.validate()
                result
            } else {
                true
            }
        }

        return filledMaxFieldsCount == invoiceLineFields.size
    }

    fun areDocumentFieldsValid(
        invoiceLineFields: List<FormField>
    ): Boolean {
        // Only a field that is RequiredSource, reports isRequired and is Validatable can fail
        // here. For example, three fields with one invalid optional field still count 3, which
        // equals the size, so the result is true.
        val filledMaxFieldsCount = invoiceLineFields.count() {
            if (it is RequiredSource) {
                if (it.isRequired()) {
                    if (it is Validatable) {
                        val result = it.validate()
                        result
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
        }

        return filledMaxFieldsCount == invoiceLineFields.size
    }
}
