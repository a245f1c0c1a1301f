package unnamed

/**
 * Puts the supplier choice of the upload-options screen in its starting state. When the app
 * config turns the supplier choice on, the CUSTOMER_SUPPLIER field starts hidden; choosing a
 * document type then shows it for an expense (InvoiceTypeUploadCase). With the choice off the
 * field is left as the layout has it.
 */
class ArchiveHandler(
    private val appConfig: AppConfig,
    private val fieldBinding: FieldLookup,
) {
    fun start() {
        if (!appConfig.isEnabled()) return
        (fieldBinding.getField("CUSTOMER_SUPPLIER") as? Updatable)
            ?.update(InvoiceTypeUploadCase.StaticBooleanValue(false), false)
    }
}
