/*
 * Keeps the customer or supplier shown on a document form in step with choices made in other
 * screens. Three navigator subscriptions are created and made active when the object is built.
 * Each one routes its result into onChanged, and onAction invokes one of them based on the tapped
 * field's key. onChanged stores the chosen party, rewrites the party and payment-reference fields,
 * drops the "not in list" warning entries and, for sales, refreshes sale-specific fields and emits
 * a preferred-channel event. Separately, party pending actions collected on the given scope rebind
 * the party field from an id.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.model.CustomerUENAttributeParcel
import com.dradenix.billtobox.v2.presentation.model.IBANAttributeParcel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeCustomerSupplierDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val appNavigator: PaymentNavigator,
    private val args: DocumentArgs,
    private val charSequenceFactory: CharSequenceFactory,
    private val scope: CoroutineScope,
    private val pendingActionRepo: PendingActionRepository,
    private val updateActiveSaleDetailsFieldsFacade: UpdateActiveSaleDetailsFieldsFacade
) : AutoCloseable {

    /**
     * Every value from these subscriptions goes through onChanged, which ignores any value that is
     * not a CustomerSupplierDTO.
     */
    private val customerSupplierSubscription =
        appNavigator.load { value, _ -> onChanged(value) }.apply { setActive(true) }

    private val newDetectedSubscription =
        appNavigator.update { value, _ -> onChanged(value) }.apply { setActive(true) }

    private val addNewCustomerSupplierSubscription =
        appNavigator.observeResult { value, _ -> onChanged(value) }.apply { setActive(true) }

    init {
        // This collection runs on scope and lasts as long as that scope does; close does not stop
        // it.
        pendingActionRepo.getEventFlow(PartyPendingAction::class.java).onEach {
            updateCustomerSupplierDetails(it.customerId, it.partyType)
        }.launchIn(scope)
    }

    /**
     * Only the three navigator subscriptions are switched off here.
     */
    override fun close() {
        customerSupplierSubscription.setActive(false)
        newDetectedSubscription.setActive(false)
        addNewCustomerSupplierSubscription.setActive(false)
    }

    fun onAction(field: FormField) {
        // Purchases work with suppliers; every other archive type works with customers.
        val partyType =
            if (args.archiveType == ArchiveType.Purchase) PartyType.Supplier else PartyType.Customer
        when {
            // A field that is not an EnabledItem throws before its key is checked, while an
            // enabled field with an unmatched key does nothing.
            field !is EnabledItem -> throw IllegalStateException("$field is not a ${EnabledItem::class.java.simpleName}")
            field.key == "CUSTOMER_SUPPLIER" -> customerSupplierSubscription(partyType)
            field.key == FieldKeys.addCustomerSupplierToList -> {
                // Suppliers are built from the detected supplier fields and customers from the
                // document's customer fields; if the repository has no data, null is passed on to
                // the subscription.
                val nonCustomer = if (partyType == PartyType.Supplier) {
                    documentDetailsRepo.getSupplierDetectedFields()?.toSelectNewSupplier()
                } else {
                    documentDetailsRepo.getDocumentDetails()?.customerFields?.toSelectNewCustomer()
                }
                newDetectedSubscription(nonCustomer)
            }
            // The branch yields the same party type computed above.
            field.key == "ADD_NEW_CUSTOMER_SUPPLIER" -> addNewCustomerSupplierSubscription(
                if (partyType == PartyType.Customer) {
                    PartyType.Customer
                } else {
                    PartyType.Supplier
                }
            )
        }
    }

    /**
     * A null receiver gives null; UEN and IBAN lists that are null become empty lists.
     */
    private fun CustomerInfo2?.toSelectNewCustomer(): Routing.SelectNewCustomer? = this?.run {
        Routing.SelectNewCustomer(
            name,
            contactName,
            customerNumber,
            customerCode,
            phoneNumber,
            language,
            email,
            preferredChannel,
            streetAndNumber,
            streetAndNumber2,
            streetAndNumber3,
            zip,
            city,
            country,
            customerUensAttributes.toUenAttributes(),
            customerIbansAttributes.toIbanAttributes(),
            customerVat,
            attachPdf,
            attachEfff,
            sendToThirdParty,
            businessUnit
        )
    }

    /**
     * For example, a null list gives an empty list, and two entries give two parcels that each
     * carry an iban and a bic.
     */
    private fun List<IbanAttribute>?.toIbanAttributes(): List<IBANAttributeParcel> = this?.map {
        IBANAttributeParcel(it.iban, it.bic)
    } ?: emptyList()

    private fun List<UenAttribute>?.toUenAttributes(): List<CustomerUENAttributeParcel> =
        this?.map {
            CustomerUENAttributeParcel(it.type, it.value)
        } ?: emptyList()

    private fun CustomerDetails?.toSelectNewSupplier(): Routing.SelectNewSupplier? = this?.run {
        Routing.SelectNewSupplier(
            country = country,
            streetAndNumber = streetAndNumber,
            streetAndNumber2 = streetAndNumber2,
            streetAndNumber3 = streetAndNumber3,
            companyName = companyName,
            contactName = contactName,
            zip = zip,
            supplierNumber = supplierNumber,
            city = city,
            language = language,
            email = email,
            uen = uen,
            supplierIbans = supplierIbans?.filterIsInstance<IbanAttribute>().toIbanAttributes()
        )
    }

    /**
     * Suspends until the document components are available before any field is touched.
     */
    private suspend fun onChanged(value: Any?) {
        (value as? CustomerSupplierDTO)?.let { dto ->
            val fields = documentDetailsRepo.awaitDocumentComponents()
            val customerSupplierField =
                FormFieldUtils.findField(fields, "CUSTOMER_SUPPLIER") as? AmountField
            val customerId = dto.id.toStringOrEmpty()
            val inbound = args.archiveType == ArchiveType.Sale
            // An id whose text is blank, "0" or "null" clears the stored party instead of storing
            // the DTO.
            val nonCustomer = customerId.isEmptyCustomerId()
            when {
                nonCustomer -> documentDetailsRepo.setCustomerSupplier(null)
                else -> documentDetailsRepo.setCustomerSupplier(dto)
            }
            // The field text is still rebuilt from the DTO when the selection counts as empty.
            customerSupplierField?.update(charSequenceFactory.describeCustomer(dto), true)

            FormFieldUtils.findField(fields, "PAYMENT_REFERENCE")?.let { field ->
                (field as? AmountField)?.update(dto.paymentReference, true)
            }

            // For sales, both facade calls always run because each is assigned before they are
            // combined, and either one returning true marks a change.
            var changed = false
            if (inbound) {
                val originalInvoiceChanged =
                    updateActiveSaleDetailsFieldsFacade.isOriginalInvoiceSelected(customerId)
                val changeCountryChanged =
                    updateActiveSaleDetailsFieldsFacade.addOrRemoveVATRegisteredDateIfNeeded(dto.country)
                changed = changeCountryChanged || originalInvoiceChanged
            }
            // Warning entries are removed first, whether or not anything else changed; the list is
            // notified once, and only if it is Subscribable.
            if (removeDefaultCustomerEntries() || changed) {
                (fields as? Subscribable)?.notifyChanged()
            }
            if (inbound) {
                // The fetch and the event run in their own coroutine, so onChanged does not wait
                // for them; with no selection the fetch is skipped and an empty channel is
                // emitted.
                scope.launch {
                    if (!nonCustomer) {
                        documentDetailsRepo.fetchCustomerSupplierDetails(customerId, PartyType.Customer)
                    }
                    pendingActionRepo.emit(
                        PreferredChannelChanged(
                            preferredChannel = if (nonCustomer) "" else dto.preferredChannel.toStringOrEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Components that are not a mutable list cannot be edited, so the method returns false. When
     * the warning is present, both it and the add-to-list entry are removed and the method returns
     * true.
     */
    fun removeDefaultCustomerEntries(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val components = documentDetailsRepo.getDocumentComponents() as? MutableList<FormField>
            ?: return false
        if (FormFieldUtils.containsField(components, FieldKeys.warningNotInList)) {
            FormFieldUtils.removeField(components, FieldKeys.addCustomerSupplierToList)
            FormFieldUtils.removeField(components, FieldKeys.warningNotInList)
            return true
        }
        return false
    }

    /**
     * Does nothing if there are no components or the party field is not an AmountField. An empty
     * id stores a blank DTO, and any other id fetches details for the given party type.
     */
    private suspend fun updateCustomerSupplierDetails(customerId: String, partyType: PartyType) {
        (documentDetailsRepo.getDocumentComponents()
            ?.let { FormFieldUtils.findField(it, "CUSTOMER_SUPPLIER") } as? AmountField)?.run {
            if (customerId.isEmptyCustomerId()) {
                val dto = CustomerSupplierDTO()
                documentDetailsRepo.setCustomerSupplier(dto)
                bindCustomerSupplierDto(dto, this)
            } else {
                val dto = documentDetailsRepo.fetchCustomerSupplierDetails(customerId, partyType)
                bindCustomerSupplierDto(dto, this)
            }
        }
    }

    /**
     * Used by both branches of updateCustomerSupplierDetails, so the field text always comes from
     * the same description.
     */
    private fun bindCustomerSupplierDto(dto: CustomerSupplierDTO, field: AmountField) {
        val charSequence = charSequenceFactory.describeCustomer(dto)
        field.update(charSequence, true)
    }

    // A blank id, "0" or "null" (a missing id as text) means that no customer or supplier is selected.
    internal fun String.isEmptyCustomerId(): Boolean {
        return this.isBlank() || this == "0" || this == "null"
    }
}
