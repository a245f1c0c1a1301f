package unnamed

import android.content.res.Resources
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dradenix.billtobox.R

/**
 * A pager adapter with one page per item of [getItems] (in that order), titled tabs and a listener
 * for the selected item. Subclasses install themselves on the pager.
 */
abstract class FragmentStateAdapterBase2<T>(
    private val viewPager: ViewPager2,
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {
    private var itemSelectedListener: (T) -> Unit = {}
    private var tabLayout: TabLayout? = null

    abstract fun getItems(): Array<T>

    abstract fun getTitle(resources: Resources, item: T): String

    abstract fun createFragment(item: T): Fragment

    /** The item of the page shown now. */
    val selectedItem: T get() = getItems()[viewPager.currentItem]

    override fun getItemCount(): Int = getItems().size

    override fun createFragment(position: Int): Fragment = createFragment(getItems()[position])

    fun setOnItemSelected(listener: (T) -> Unit) {
        itemSelectedListener = listener
    }

    /** Called when another page is selected; tells the listener by default. */
    open fun onTabSelectionChanged() {
        itemSelectedListener(selectedItem)
    }

    /** Shows page [index] without animation, when it exists and is not shown already. */
    fun syncTabSelection(index: Int) {
        if (index in 0 until itemCount && viewPager.currentItem != index) {
            viewPager.setCurrentItem(index, false)
        }
    }

    /** Titles the tabs of [tabLayout] after the pages, opens page [initial] and follows the selection. */
    fun attachTo(tabLayout: TabLayout, initial: Int = 0) {
        this.tabLayout = tabLayout
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getTitle(tabLayout.resources, getItems()[position])
        }.attach()
        syncTabSelection(initial)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabSelectionChanged()
            }
        })
    }

    /** Shows [count] as a badge on the tab of [item], beside its title (not over it); 0 removes the badge. */
    fun setTabBadge(item: T, count: Int) {
        val tab = tabLayout?.getTabAt(getItems().indexOf(item)) ?: return
        // The badge laps 6dp over its title's end by itself: 8dp back leaves 2dp between them. A title
        // of two lines fills its tab (its lines centred, room at their end): there it keeps its place.
        if (count > 0) tab.orCreateBadge.apply {
            number = count
            tab.view.doOnLayout { view ->
                val wrapped = tab.view.children.any { it is TextView && it.lineCount > 1 }
                horizontalOffsetWithText = if (wrapped) 0 else -view.resources.getDimensionPixelSize(R.dimen.size_8)
            }
        } else tab.removeBadge()
    }
}
