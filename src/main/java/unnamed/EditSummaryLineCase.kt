/*
 * On first launch, marks the summary field and every VAT line as updated, then runs the base
 * processing and notifies subscribers of the change.
 */
package unnamed


import kotlinx.coroutines.launch
class EditSummaryLineCase(
    private val dialogProvider: ListenerApi,
    override val textFormatter: TextFormatter,
) : BaseUseCase() {

    suspend fun invoke(components: List<FormField>) {
        // On any launch other than the first, nothing is updated or processed.
        if (dialogProvider.isFirstLaunch()) {
            (components.firstOrNull { it is SummaryField } as? Updatable)?.update(true, true)

            components.filterIsInstance<VatLineItem>().forEach { field ->
                (field as? Updatable)?.update(true)
            }

            process(components)
            (components as? Subscribable)?.notifyChanged()
        }
    }
}
