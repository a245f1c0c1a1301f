package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentPeppolPageBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope

/**
 * A base fragment for Peppol-related pages.
 * It sets up a recycler view whose items are supplied by subclasses through [buildItems].
 *
 * @see [FieldValueAdapter]
 * @see [Routing.OpenPeppolDetails]
 * @see [FragmentPeppolPageBinding]
 */
abstract class PeppolPageFragment : BaseFragment(
    layoutId = R.layout.fragment_peppol_page
), AndroidScopeComponent {
    /**
     * The scope of this fragment, created lazily.
     */
    override val scope by fragmentScope()

    /**
     * Lazily created route to the Peppol details page.
     */
    protected val openDetails by lazy { Routing.OpenPeppolDetails() }

    /**
     * Bound to the current view, so it is only valid between view creation and destruction.
     */
    private val binding by viewBinding(FragmentPeppolPageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the view, so dimensions match the view's configuration.
        val resources = view.resources
        // Subclasses fill the adapter before it is attached, so the list has its items on first
        // layout.
        val adapter = FieldValueAdapter().also(::buildItems)

        binding.recyclerView.adapter = adapter
        // The spacing is R.dimen.size_8 resolved to whole pixels for the device density.
        binding.recyclerView.addItemDecoration(
            TopSpacingDecoration(
                resources.getDimensionPixelSize(R.dimen.size_8),
            )
        )
    }

    /**
     * Builds the list of items to be displayed in the recycler view.
     * Subclasses should implement this method to provide the specific items to be shown.
     *
     * @param adapter The [FieldValueAdapter] that will be used to display the items in the recycler view.
     */
    abstract fun buildItems(adapter: FieldValueAdapter)

}
