package unnamed

import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO
import com.dradenix.billtobox.v2.data.model.PaymentAccountDO

class PaymentFacade(
    val paymentRepo: DocumentPaymentRepo,
    val componentsRepo: ComponentStore,
) {

    suspend fun updateDocumentValidation(
        formField: FormField?,
        selection: SelectionOwner? = (componentsRepo.getComponents() as? OwnedList<*>)?.owner() as? SelectionOwner
    ) {
        // Without a PaymentAccountDO selection nothing is fetched and no document is updated.
        val paymentAccountDO = (selection as? CompanyHolder2)?.source as? PaymentAccountDO ?: return

        val documents = componentsRepo.getComponents()
            .filterIsInstance<DocumentItem>()

        // A null or non-Checkable field counts as not paying directly.
        val shouldPayDirectly = (formField as? Checkable2)?.isChecked() == true
        val language = paymentRepo.fetchUser().language
        val validationByReference = paymentRepo.fetchValidation(documents, paymentAccountDO, language, shouldPayDirectly)

        documents.forEach { document ->
            val validation = validationByReference[((document as? CompanyHolder2)?.source as? DocumentPaymentDTO)?.upDocRef.toStringOrEmpty()] ?: emptyMap()
            (document as? Updatable ?: return@forEach).defaultUpdate(validation)
        }
    }
}
