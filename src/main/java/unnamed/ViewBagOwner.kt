package unnamed

/**
 * An activity that keeps a bag of objects for the code that works on it while it lives (the
 * saved-state view model of [SavedStateProviderImpl]). BaseActivity is one.
 */
interface ViewBagOwner {
    fun getViewBag(): ViewBag
}

/** Objects by key, each made once on first use. */
class ViewBag {

    private val values = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrPut(key: String, create: () -> T): T = values.getOrPut(key) { create() } as T
}
