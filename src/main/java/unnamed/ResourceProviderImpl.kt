package unnamed

import android.content.Context
import android.content.res.ColorStateList

/**
 * The application's ResourceProvider. Values come from the modules added last-first, read with the
 * activity in front (its locale and theme), else with the application.
 */
class ResourceProviderImpl(private val activityRetriever: ActivityRetriever) : ResourceProvider, ObservableResources {

    private val modules = ArrayList<ResourceModule>()
    private val observers = LinkedHashSet<ResourceObserver>()

    fun addModule(module: ResourceModule) {
        modules.add(0, module)
    }

    private val context: Context get() = activityRetriever.context

    private fun <T> firstOf(read: (ResourceModule) -> T?): T? {
        for (module in modules) {
            read(module)?.let { return it }
        }
        return null
    }

    override fun getDimension(i: Int): Int = firstOf { it.getDimension(context, i) } ?: 0

    override fun getColorStateList(i: Int): ColorStateList? = firstOf { it.getColorStateList(context, i) }

    override fun getColor(i: Int): Int = getColorStateList(i)?.defaultColor ?: 0

    override fun getString(i: Int): String = firstOf { it.getString(context, i) } ?: ""

    override fun addObserver(observer: ResourceObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: ResourceObserver) {
        observers.remove(observer)
    }
}
