package unnamed

/** An activity that shows routes inside itself, with its FragmentNavigator. */
interface NavigatorOwner {
    val fragmentNavigator: FragmentNavigator

    fun getNavigator(): FragmentNavigator = fragmentNavigator
}
