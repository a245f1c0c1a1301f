/*
 * Removes an IBAN item from the component store and re-sorts it, but only for IbanItem inputs
 * while isPendingUpload returns true.
 */
package unnamed

class RemoveIBANCompanyCase(
    private val componentsRepo: ComponentStore,
    private val dialogProvider: ListenerApi) {

    suspend operator fun invoke(item: FormField) {
        if (item !is IbanItem){
            return
        }
        if (!dialogProvider.isPendingUpload()){
            return
        }
        componentsRepo.removeComponent(item)
        componentsRepo.sortComponents()
    }
}
