package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentActiveDocBinding
import org.koin.android.ext.android.get

/**
 * A screen with one tab per [ArchiveType] (sales, purchases) and an action menu. Subclasses give
 * the pager adapter (the page of each tab) and hear of tab changes, once the side is recorded, in
 * [onArchiveItemSelected];
 * [setArchiveType] (from the navigator) shows a tab through [onTypeSelected].
 */
abstract class ArchiveTabsFragment : MainFragment(R.layout.fragment_active_doc), FabMenuHost {
    protected val binding by viewBinding(FragmentActiveDocBinding::bind)

    lateinit var viewPagerAdapter: ArchivePagerAdapter

    override val container: ViewGroup
        get() = binding.contentLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before anything below (or a subclass) uses it.
        viewPagerAdapter = createViewPagerAdapter()
        viewPagerAdapter.setOnItemSelected {
            get<ChangeSelectedTabViewCase>().selectTab(it)
            onArchiveItemSelected(it)
        }
        viewPagerAdapter.attachTo(binding.tab)
    }

    protected abstract fun createViewPagerAdapter(): ArchivePagerAdapter

    /** Shows the tab of [type]. */
    abstract fun onTypeSelected(type: ArchiveType)

    /** Another tab was selected. */
    open fun onArchiveItemSelected(it: ArchiveType) {}

    override fun setArchiveType(type: ArchiveType) {
        onTypeSelected(type)
    }

    /** The pages of the [ArchiveType] tabs, in the enum's order; swiping is off. */
    abstract class ArchivePagerAdapter(viewPager: ViewPager2, fragment: Fragment) :
        FragmentStateAdapterBase2<ArchiveType>(viewPager, fragment) {

        init {
            viewPager.adapter = this
            viewPager.isUserInputEnabled = false
        }

        override fun getItems(): Array<ArchiveType> = ArchiveType.values()

        override fun getTitle(resources: Resources, item: ArchiveType): String =
            resources.getString(
                if (item == ArchiveType.Purchase) R.string.archive_purchases
                else R.string.archive_sales
            )

        /** The type of the tab shown now. */
        fun currentItem(): ArchiveType = selectedItem

        /** Shows the tab at [index] (an [ArchiveType] ordinal). */
        fun selectItem(index: Int) = syncTabSelection(index)

        /** A new page for [routing], created as the router would: its fragment class with the routing as arguments. */
        fun <T> newFragment(routing: T): Fragment where T : Navigable, T : BundleRouting =
            routing.getFragmentClass().java.newInstance().apply { arguments = routing.bundle }
    }
}
