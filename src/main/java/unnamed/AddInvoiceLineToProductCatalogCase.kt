package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.ListString

class AddInvoiceLineToProductCatalogCase(
    private val dialogProvider: CreateInvoiceToItemsDialogListenerApi,
    private val editAmountsRepo: EditAmountsRepo,
    private val windowStatus: WindowStatus,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val companyRepo: CompanyRepo,
    private val parameterBuilder: RequestParamsBuilder,
    private val args: InvoiceSummary,
) {
    /**
     * The unit is copied only when it is a ValueItem, otherwise it is empty.
     */
    private fun createParcelableInvoiceLineDO(invoiceLine: VatInvoiceLine): InvoiceLineData {
        return object : InvoiceLineData {
            override val name: CharSequence = invoiceLine.name.toString()
            override val serviceName: CharSequence = invoiceLine.serviceName.toString()
            override val description: CharSequence = invoiceLine.description.toString()
            override val quantity: CharSequence = invoiceLine.quantity.toString()
            override val unit: CharSequence = (invoiceLine.unit as? ValueItem)?.value.orEmpty()
            /**
             * A VAT list becomes a ListString of its ids, a single VAT its id, anything else
             * empty.
             */
            override val vat: CharSequence = when (val vat = invoiceLine.vat) {
                is IdentifiedListItem -> ListString(
                        ArrayList(vat.iid as List<String>)
                )
                else -> (vat as? IdentifiedItem)?.id.orEmpty()
            }
            override val price: CharSequence = invoiceLine.price.toString()
            override val subtotal: CharSequence = invoiceLine.subtotal.toString()
        }
    }

    /**
     * Returns without a message when the field is not a VatInvoiceLine, no company is selected or
     * the dialog yields null.
     */
    suspend operator fun invoke(controlModel: FormField) {
        if (controlModel !is VatInvoiceLine) {
            return
        }

        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val invoiceLine = createParcelableInvoiceLineDO(invoiceLine = controlModel)

        val editedFormFields = dialogProvider.getUserControlValues(invoiceLineDO = invoiceLine)
            ?: return

        val requestParams = parameterBuilder.invoke(controlValues = editedFormFields)
        requestParams.putParam(key = "CURRENCY", value = args.currencyCode)

        val vat = editedFormFields.find(key = ApiConst.PARAM_VAT)
        // Either a list of ids, with non-IdentifiedItem entries dropped and possibly empty, a
        // single id, or null.
        val vatList = when (vat) {
            is ListField -> (vat.items as Iterable<CharSequence>)
                    .mapNotNull { item -> (item as? IdentifiedItem)?.id?.toString() }
            else -> (vat as? IdentifiedItem)?.id
        }

        requestParams.putParam(key = ApiConst.PARAM_VAT, value = vatList)

        // The finally block clears loading on success, failure and cancellation.
        windowStatus.setLoading(progress = true)
        try {
            editAmountsRepo.syncProductCatalog(controlValues = requestParams, companyId = companyId)
        } catch (throwable: Throwable) {
            if (AppConfig.getInstance().isDebug) {
                throwable.printStackTrace()
            }

            // A 401 HttpException is not passed to onError.
            if (throwable !is HttpException || throwable.code() != 401) {
                windowStatus.showError(throwable)
            }

            // Failure skips the success message.
            return
        } finally {
            windowStatus.setLoading(progress = false)
        }


        warningMessageProvider.showMessage(
            message = appResources.getString(R.string.the_product_was_successfully_added_to_the_catalog)
        )

    }
}
