/*
 * Revalidates the supplier documents in the component store against the selected payment account.
 * The documents go to the repository in one call, and each document component then gets its own
 * result map.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDO
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDO

class PaymentFacade(
    val paymentRepo: DocumentPaymentRepo,
    val componentsRepo: ComponentStore,
) {

    suspend fun updateDocumentValidation(
        formField: FormField?,
        selection: Any? = (componentsRepo.getComponents() as? SelectionHolder)?.selected
    ) {
        // Returns without doing anything when there is no selection or its source is not a
        // PaymentAccountDO.
        val paymentAccountDO = (selection as? CompanyHolder2)?.source as? PaymentAccountDO ?: return

        val documents = componentsRepo.getComponents()
            .filterIsInstance<SupplierIbanHolder>()

        // A null or non-Checkable2 field counts as unchecked, so the payment is treated as not
        // direct.
        val shouldPayDirectly = (formField as? Checkable2)?.isChecked == true
        val language = paymentRepo.getUser()?.language.orEmpty()
        val validationByReference = paymentRepo.validateAccountDocuments(documents.mapNotNull { (it as? CompanyHolder2)?.source as? DocumentPaymentDO }, paymentAccountDO, language, shouldPayDirectly)

        // Results are looked up by each document's upDocRef. A document with no matching entry
        // still gets update called with an empty map, and a document that is not Updatable is
        // skipped.
        documents.forEach { document ->
            val validation = validationByReference[((document as? CompanyHolder2)?.source as? DocumentPaymentDTO)?.upDocRef.toStringOrEmpty()] ?: emptyMap()
            (document as? Updatable ?: return@forEach).update(validation, true)
        }
    }
}
