/*
 * Opens an edit dialog for a VAT invoice line and saves the edited values to the selected
 * company's product catalog. A read-only view of the line is built first and given to the dialog.
 * The edited fields are turned into request parameters, and the currency and VAT ids are added to
 * them. The catalog sync then runs under a loading state that is cleared in every outcome. A
 * confirmation message is shown only when the sync returns without throwing.
 */
package unnamed


import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.ListString
import com.dradenix.billtobox.v2.domain.model.VatList

class AddInvoiceLineToProductCatalogCase(
    private val dialogProvider: ListenerApi,
    private val editAmountsRepo: EditAmountsRepo,
    private val windowStatus: WindowStatus,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val companyRepo: CompanyRepo,
    private val parameterBuilder: RequestParamsBuilder,
    private val args: InvoiceSummary,
) {
    /**
     * The returned object keeps a reference to the line and builds each value when its getter is
     * called, turning each field into text with toString.
     */
    private fun createParcelableInvoiceLineDO(invoiceLine: VatInvoiceLine): InvoiceLineData {
        return object : InvoiceLineData {
            override fun getName(): CharSequence = invoiceLine.name.toString()
            override fun getServiceName(): CharSequence = invoiceLine.serviceName.toString()
            override fun getDescription(): CharSequence = invoiceLine.description.toString()
            override fun getQuantity(): CharSequence = invoiceLine.quantity.toString()
            /**
             * The unit is empty text when it is not a ValueItem or when its value is null.
             */
            override fun getUnit(): CharSequence = (invoiceLine.unit as? ValueItem)?.value.orEmpty()
            /**
             * A VatList returns all of its ids as a ListString, while any other VAT returns the id
             * of an IdentifiedItem or empty text.
             */
            override fun getVat(): CharSequence = when (val vat = invoiceLine.vat) {
                is VatList -> ListString(
                        ArrayList(vat.vatIds as List<String>)
                )
                else -> (vat as? IdentifiedItem)?.id.orEmpty()
            }
            override fun getPrice(): CharSequence = invoiceLine.price.toString()
            override fun getSubtotal(): CharSequence = invoiceLine.subtotal.toString()
        }
    }

    suspend operator fun invoke(controlModel: FormField) {
        if (controlModel !is VatInvoiceLine) {
            return
        }

        // When there is no selected company, or the dialog returns null, the call ends before any
        // request is sent or any loading state is set.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val invoiceLine = createParcelableInvoiceLineDO(invoiceLine = controlModel)

        val editedFormFields = dialogProvider.queryHistory(invoiceLine)
            ?: return

        val requestParams = parameterBuilder.build(editedFormFields)
        requestParams.putParam("CURRENCY", args.currencyCode)

        // For a multi-value field, each item that is an IdentifiedItem gives its id as a string
        // and other items are dropped. For a single-value field, the selected value is used, or
        // the field itself if that is not an IdentifiedItem, so the result may be null.
        val vat = editedFormFields.findField(FieldKeys.vat)
        val vatList = when (vat) {
            is HasObjValues -> (vat.items as Iterable<CharSequence>)
                    .mapNotNull { item -> (item as? IdentifiedItem)?.id?.toString() }
            else -> ((vat as? SingleValueComponent)?.selectedValue as? IdentifiedItem ?: vat as? IdentifiedItem)?.id
        }

        requestParams.putParam(FieldKeys.vat, vatList)

        windowStatus.setLoading(progress = true)
        try {
            editAmountsRepo.syncProductCatalog(requestParams, companyId)
        } catch (throwable: Throwable) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as an error.
            if (throwable is CancellationException) {
                throw throwable
            }
            if (AppConfig.getInstance().isDebug) {
                throwable.printStackTrace()
            }

            // HTTP 401 responses are not shown to the user, while every other failure is. The
            // return that follows skips the success message in both cases.
            if (throwable !is HttpException || throwable.code() != 401) {
                windowStatus.showError(throwable)
            }

            return
        } finally {
            // This runs on success, on failure and on cancellation, so the loading indicator is
            // always switched off.
            windowStatus.setLoading(progress = false)
        }


        warningMessageProvider.showInfo(
            appResources.getString(R.string.the_product_was_successfully_added_to_the_catalog)
        )

    }
}
