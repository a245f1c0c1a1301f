package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Selects the matching tab when the page of the viewPager changes
 * */
class TabPageChangeListener(
    private val tab: TabLayout,
    private val adapter: TabPagerAdapter
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Skipping an already selected tab stops the tab and page listeners from re-triggering
        // each other.
        if (position == tab.selectedTabPosition) return
        tab.handler?.post {
            tab.getTabAt(position)?.select()
            adapter.onTabSelectionChanged()
        }
    }
}
