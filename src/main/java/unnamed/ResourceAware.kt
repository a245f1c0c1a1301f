package unnamed

/**
 * A view that reapplies its colours and drawables when the app's ResourceProvider changes.
 */
interface ResourceAware {
    fun onResourcesChanged(resources: ResourceProvider)
}
