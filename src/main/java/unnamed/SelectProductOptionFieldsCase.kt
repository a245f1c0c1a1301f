/*
 * Handles clicks on a product form's option fields. It reads the field's key and, for vat or unit,
 * passes the repository's matching list and the click's view to dialogProvider.formatList. The
 * returned item is written into the field when the field is Updatable.
 */
package unnamed

/**
 * Handles option fields such as vat and unit.
 * All the functions are suspended.
 */
class SelectProductOptionFieldsCase(
    private val editAmountsRepo: EditAmountsRepo,
    private val dialogProvider: ListenerApi,
    private val facade: AddToProductCatalogFacade
) {
    private suspend fun changeUnit(field: FormField, filter: Any?) {
        val item = dialogProvider.formatList(editAmountsRepo.units, filter)
        (field as? Updatable)?.update(item, true)
    }

    private suspend fun changeVat(field: FormField, filter: Any?) {
        // A multi-value field with two or more selections is left alone. No list is shown and the
        // gross amount is not recomputed.
        if (field is MultiValueComponent && field.selectedValues.size >= 2) return
        val item = dialogProvider.formatList(editAmountsRepo.vats, filter)
        (field as? Updatable)?.update(item, true)
        // This runs after the field update, so the gross amount follows the new vat selection.
        facade.updateGrossAmount()
    }

    suspend fun onEdit(it: ItemClickEvent) {
        // Items that are not FormFields are ignored, and so are keys other than vat and unit.
        val field = it.item as? FormField ?: return
        val name = FieldModifiers.getKey(field)
        when (name) {
            FieldKeys.vat -> changeVat(field, it.view)
            FieldKeys.unit -> changeUnit(field, it.view)
        }
    }
}
