package unnamed

/**
 * A view that reapplies its colours and drawables when the app's ResourceProvider changes.
 */
interface ResourceAware : ResourceObserver {
    fun onResourcesChanged(resources: ResourceProvider)
}
