package unnamed

/** A ResourceProvider that views can watch. */
interface ObservableResources {
    fun addObserver(observer: ResourceObserver)
    fun removeObserver(observer: ResourceObserver)
}
