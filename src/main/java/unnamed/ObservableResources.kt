package unnamed

/**
 * A ResourceProvider that tells registered views when its resources change (for example when the
 * community's colours are loaded), so they can restyle themselves.
 */
interface ObservableResources {
    fun addObserver(observer: ResourceAware)

    fun removeObserver(observer: ResourceAware)
}
