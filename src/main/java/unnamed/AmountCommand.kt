package unnamed

/**
 * Keeps the add-to-catalog form's prices in step when one of its values changes: a new price or
 * VAT gives a new gross price, a new gross price gives a new price (AmountCommandFactory's bean).
 */
class AmountCommand(private val facade: AddToProductCatalogFacade) {

    fun updateValue(key: String, value: Any?) {
        when (key) {
            FieldKeys.price, FieldKeys.vat -> facade.updateGrossAmount()
            FieldKeys.grossPrice -> facade.updateNetAmount()
        }
    }
}
