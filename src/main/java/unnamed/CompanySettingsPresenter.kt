package unnamed


/**
 * Edits the state (province) row of the company settings screen: the state is searched among the
 * states of the company's country in a search dialog, and the chosen one becomes the row's value.
 */
class CompanySettingsPresenter(
    private val componentsRepo: ComponentStore,
    private val dialogProvider: ListenerApi,
) {

    /**
     * The field follows the search: what is typed, then the state picked (the dialog reports each);
     * a dialog dismissed before either leaves [field] as it is.
     */
    suspend fun editField(field: FormField) {
        val paramsProvider = ParamsProvider()
        val country = componentsRepo.findByKey(FieldKeys.country)
            ?.let { paramsProvider.valueOf(it) }
            .let { (it as? NumberField)?.value ?: it?.toString() }
            .orEmpty()
        val current = paramsProvider.valueOf(field)?.toString()
        dialogProvider.observeSearchResults(country, current).collect { (field as? Updatable)?.update(it, true) }
    }
}
