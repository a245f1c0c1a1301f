package unnamed

/** A screen with the purchase / sale tabs and their action menu, switched from outside (AppNavigatorImpl.setNavigator). */
interface FabMenuHost {
    fun setArchiveType(type: ArchiveType)
}
