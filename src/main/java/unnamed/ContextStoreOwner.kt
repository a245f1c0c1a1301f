package unnamed

/** Owner of a [DialogHost]: by default the one kept for this object. */
interface ContextStoreOwner {
    val dialogHost: DialogHost
        get() = DialogHost.of(this)
}
