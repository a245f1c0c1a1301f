/*
 * Saves the edited fields of an archived purchase or sale document. invoke first runs checks in
 * order: fields must validate, a zero amount may not carry a payment method, and a changed amount
 * above the open balance needs isConnected to be true. Purchase form lists then get extra fields
 * copied from the stored details. Only after that does it send the update, record a toast and an
 * archive event, and close the screen.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R

import java.math.BigDecimal

class SaveArchivedDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus2,
    private val warningMessageProvider: WarningMessageProvider,
    private val dialogProvider: ListenerApi,
    private val appNavigator: PaymentNavigator,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler,
    private val requestParamsBuilder: RequestParamsBuilder
) {
    suspend operator fun invoke() {
        // With no selected company the save ends silently, before anything is fetched.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val details = documentDetailsRepo.fetchDocumentDetails()

        var validation = documentDetailsRepo.awaitDocumentComponents()

        // count calls validate on every Validatable instead of stopping at the first failure, and
        // items that are not Validatable count as passing.
        if (validation.count { (it as? Validatable)?.validate() ?: true } != validation.size) {
            warningMessageProvider.showWarning(
                appResources.getString(R.string.error_fill_all_require_fields)
            )
            return
        }

        val payRef = details.docRef ?: ""
        val params = requestParamsBuilder.build(validation, true)

        params.putParam(FieldKeys.paymentAllowed, details.paymentAllowed)
        val amount = BigDecimalParser.parse(params.getStringParam("AMOUNT_PAID"))
        // compareTo ignores scale, so both 0.00 and 0 count as zero here, whereas equals would
        // treat them as different.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
            val paymentMethod = params.getStringParam("PAYMENT_METHOD")
            if (!paymentMethod.isNullOrBlank()) {
                warningMessageProvider.showWarning(
                    (
                        appResources.getString(R.string.please_enter_an_amount_higher_than_n_if_you_set_a_payment_method)
                            .replace("{n}", "0")
                    )
                )
                return
            }
        }
        // A paid amount above the open balance has to be confirmed first
        if (
            amount != BigDecimalParser.parse(details.amountPaid) &&
            amount > BigDecimalParser.parse(details.openBalance)
        ) {
            val result = dialogProvider.isConnected()
            // A false result from isConnected stops the save before anything is sent.
            if (!result) return
        }

        if (validation is PurchaseFormFieldList) {
            params.putParam(FieldKeys.changeReason, dialogProvider.readPreferredLanguage())
            // With no reason for the change given the save stops here, after the earlier checks passed.
            params.getParam(FieldKeys.changeReason) ?: return
            params.putParam("INTERNAL_NUMBER", details.journalNumber)
            params.putParam("FILE_NAME", details.fileName)
            params.putParam("PAYMENT_STATUS", details.paymentStatus)
            params.putParam("ACCOUNTING_STATUS", details.accountingStatus)
            params.putParam("open_balance", details.openBalance)
            params.putParam(FieldKeys.keepOldSupplier, false)

            if (details.isXml) {
                params.putParam("INVOICE_NUMBER", details.invoiceNumber)
                params.putParam("INVOICE_DATE", details.invoiceDate)
                params.putParam("INVOICE_TYPE", details.invoiceType)
                params.putParam("total", details.total)
                params.putParam("total_vat_excl", details.totalVatExcl)
                params.putParam("DUE_DATE", details.dueDate)
                params.putParam("PAYMENT_REFERENCE", details.paymentReference)
            }

            val cusName = validation.find { it is EnabledItem && it.key == "CUSTOMER_REFERENCE" }
            if (cusName != null) {
                // The CUSTOMER_REFERENCE item's value is sent as CUSTOMER_NAME only when the item
                // is a NumberField; otherwise null is put under that key.
                params.putParam("CUSTOMER_NAME", (cusName as? NumberField)?.value)
            }
        }

        // Loading is shown only after every check has passed, and the finally clears it both on
        // success and on any caught failure.
        windowStatus.setLoading(true)
        try {
            try {
                if (args.archiveType == ArchiveType.Purchase) {
                    documentDetailsRepo.updateDocumentFields(companyId, payRef, params)
                } else {
                    documentDetailsRepo.updateSale(companyId, payRef, params)
                }
                // The toast and archive event are recorded only after the update call returns
                // without throwing.
                pendingActionRepo.addActions(
                    ToastMessage(appResources.getString(R.string.invoice_updated_successfully), args.archiveType),
                    DocumentArchiveEvent(args.archiveType)
                )
                appNavigator.closeCurrent()
            } catch (e: HttpException) {
                warningMessageProvider.showError(ErrorMapper.map(e))
            }
        } catch (t: Throwable) {
            if (AppConfig.get().isDebugBuild) {
                t.printStackTrace()
            }
            // A 401 HttpException that reaches this catch is not shown, while every other
            // throwable is passed to showError.
            if (t !is HttpException) {
                windowStatus.showError(t)
            } else if (t.code() != 401) {
                windowStatus.showError(t)
            }
        } finally {
            windowStatus.setLoading(false)
        }
    }
}
