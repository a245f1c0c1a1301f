package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing

/**
 * The archive screen (route Routing.Archive): one tab per ArchiveType, each page an
 * ArchiveListFragment for that type. Layout, tabs and view model come from TabbedFragment.
 */
class ArchiveFragment : TabbedFragment(), AnalyticsAware {

    private inner class ArchiveListPagerAdapter(pager: ViewPager2) :
        ArchivePagerAdapter(pager, this@ArchiveFragment) {

        override fun createFragment(item: ArchiveType): Fragment =
            newFragment(Routing.ArchiveList(item))
    }

    override fun createViewPagerAdapter(): ArchivePagerAdapter =
        // The pager is the one of fragment_archive, inflated before onViewCreated asks for it.
        ArchiveListPagerAdapter(requireView().findViewById(R.id.viewPager))
}
