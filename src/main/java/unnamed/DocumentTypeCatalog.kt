package unnamed

/**
 * The document types a DocumentTypeField offers: with [isMultiple] they are shown as selectable
 * chips, otherwise the selected one is shown read-only.
 */
class DocumentTypeCatalog(val isMultiple: Boolean, val documentTypes: List<DocumentTypeOption>)
