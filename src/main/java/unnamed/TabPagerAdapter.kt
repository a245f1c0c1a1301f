package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * The purpose of this class is to glue the viewPager and the tabLayout together and synchronise
 * them.
 * */
abstract class TabPagerAdapter(
    val viewPager: ViewPager2,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Main-thread fallback, used only while the pager has no handler of its own.
     */
    private var uiHandler: Handler? = null
    var tabLayout: TabLayout? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // View.getHandler returns null until the pager is attached to a window, so this handler
        // lets early selections still be posted.
        uiHandler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        uiHandler = null
    }

    /** Called after the selected tab or page has changed */
    abstract fun onTabSelectionChanged()

    /** Returns the title associated with the given position in the adapter */
    abstract fun getTabTitle(position: Int): String

    fun syncTabSelection(position: Int){
        (viewPager.handler ?: uiHandler)?.post {
            if (viewPager.getCurrentItem() != position) {
                // Jumps straight to the page without the smooth scroll animation.
                viewPager.setCurrentItem(position, false)
            }
        }
        // This is just in case the tab pane selection is not in sync with the item selection
        // In such a case, the tab won't get highlighted
        if (!(tabLayout?.selectedTabPosition == position)) tabLayout?.let { highlightTab(it, position) }
    }

    open fun attachTabLayout(tab: TabLayout, position: Int = RecyclerView.NO_POSITION) {
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabItem: TabLayout.Tab?) {
                if(tabItem == null) return

                // the pager already shows the page of this tab
                if(viewPager.getCurrentItem() == tabItem.position) return
                ( viewPager.handler)?.post {
                    viewPager.setCurrentItem(tabItem.position)
                    this@TabPagerAdapter.onTabSelectionChanged()
                }
            }

            override fun onTabUnselected(tabItem: TabLayout.Tab?) { }

            override fun onTabReselected(tabItem: TabLayout.Tab?) { }
        })
        viewPager.registerOnPageChangeCallback(TabPageChangeListener(tab, this))
        // Set before the start position is synced so syncTabSelection can highlight the tab.
        tabLayout = tab
        tab.removeAllTabs() // remove all existing tabs before adding one per page
        for(i in 0 until  itemCount){
            val tabAdded = tab.newTab().setText(getTabTitle(i))
            tab.addTab(tabAdded)
        }
        // The default NO_POSITION (-1) skips the initial selection.
        if(position >= 0){
            syncTabSelection(position) // select the requested start position
        }
    }

    /**
     * Marks the tab view at selectedPosition as selected and scrolls the tab strip to it.
     * */
    fun highlightTab(layout: TabLayout, selectedPosition: Int) {
        // The first child of the TabLayout is taken as the strip holding the tab views; an empty
        // layout has nothing to mark.
        if (layout.childCount == 0) return
        val tabStrip = layout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) ?: continue
            tabView.isSelected = i == selectedPosition
        }
        layout.setScrollPosition(selectedPosition, 0f, true)
    }
}
