package unnamed

/**
 * The field binder DocDetailsModule keeps in a document screen's scope (built by
 * ScopedDocumentFieldsBinderFactory): the row factory and the resources of the document's fields.
 */
class DocumentFieldsBinder(val fieldFactory: FieldFactory, val resources: ValueHandler)
