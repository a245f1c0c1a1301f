package unnamed

/**
 * Writes values into a saved-state bundle (see [SavedStateProvider.editState]): by key, or as
 * `"key".put(value)`.
 */
interface SetterScope {
    operator fun set(key: String, value: Any?)

    fun <VALUE> String.put(value: VALUE)
}
