package unnamed

/**
 * State kept across process death for the current activity, one bundle per key. Implemented by
 * [SavedStateProviderImpl].
 */
interface SavedStateProvider {
    fun editState(key: String, block: SetterScope.() -> Unit)
    fun getSavedState(key: String): StringKeyLookup
}
