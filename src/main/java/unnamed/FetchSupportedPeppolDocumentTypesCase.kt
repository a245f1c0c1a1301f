/*
 * Loads the document types that the PEPPOL details list as supported and publishes them as form
 * fields through a state flow. invoke refreshes the code list before reading the stored details,
 * then pairs each document type with the code found by its value. A header naming the first name
 * of the first entity goes first in the list when the list is not empty and that name is not
 * blank. The shared window status shows loading for the whole run and is reset in finally, even on
 * an early return or an exception.
 */
package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.data.model.DocTypeDTO
import com.dradenix.billtobox.v2.data.model.PeppolCodeDTO
import kotlinx.coroutines.flow.MutableStateFlow

class FetchSupportedPeppolDocumentTypesCase(
    private val peppolDetailsRepo: PeppolDetailsRepo,
    private val windowStatus: WindowStatus,
    private val appResources: ValueHandler
) {
    private val _documentTypes = MutableStateFlow<List<FormField>>(emptyList())
    
    val documentTypes: MutableStateFlow<List<FormField>> get() = _documentTypes
    
    private fun createHeader(businessName: CharSequence): FormField = SupportedTypesHeader(
        "${appResources.getString(R.string.the_following_document_types_are_supported_by)} $businessName"
    )
    
    private fun createDocumentType(docType: DocTypeDTO, code: PeppolCodeDTO?): FormField =
        DocumentTypeItem(code, docType)
    
    suspend operator fun invoke() {
        windowStatus.setLoading(true)
        try {
            peppolDetailsRepo.fetchCodeList()
            
            // With no details the method returns before assigning the flow, so collectors keep the
            // previous list; finally still clears loading.
            val peppolDetails = peppolDetailsRepo.getPeppolDetails() ?: return
            
            val documentTypes =
                peppolDetails.docTypes?.map { docType ->
                    createDocumentType(docType, peppolDetailsRepo.findCodeByValue(docType.value))
                }.orEmpty().toMutableList()
            
            // Insert the header.
            val businessName =
                peppolDetails.entities?.firstOrNull()?.name?.firstOrNull()?.name.orEmpty()
            
            // With three types and a non-blank name the list holds four items, header at index 0;
            // with a whitespace-only name it keeps three.
            if (documentTypes.isNotEmpty() && !businessName.isBlank()) {
                documentTypes.add(
                    0,
                    createHeader(businessName)
                )
            }
            
            _documentTypes.value = documentTypes
        } finally {
            windowStatus.setLoading(false)
        }
    }
    
    /**
     * Represents a dynamic header in the list of supported PEPPOL document types.
     */
    private class SupportedTypesHeader(private val text: String) : TextFormField {
        override fun toString(): String = text
    }
    
    
    /**
     * Represents a supported PEPPOL document type.
     */
    private class DocumentTypeItem(code: PeppolCodeDTO?, docType: DocTypeDTO) : DocumentTypeField {
        /**
         * takeIf treats an empty or whitespace-only name like a missing code, so both fall back to
         * the scheme.
         */
        override val name =
            code?.name?.takeIf { !it.isBlank() }
                // Without a usable name, the scheme is used as name.
                ?: docType.scheme
        
        override val code = docType.value
    }
}
