package unnamed

import android.view.ViewGroup
import com.dradenix.billtobox.R

class SearchState(
        private val owner: ComponentOwner,
        private val withMargins: Boolean = false,
) : ViewState<LayoutEditSearchBinding>() {
    var onSearchCallback: (query: String) -> Unit = {}

    override val binding: LayoutEditSearchBinding get() = bindingLazy.value

    private val bindingLazy = viewBinding(LayoutEditSearchBinding::inflate)

    private lateinit var searchAdapter: SearchableAdapter

    /**
     * Empty until setUp has created the adapter.
     */
    fun currentQuery(): String {
        return if (::searchAdapter.isInitialized)
            searchAdapter.getQuery()
        else
            ""
    }

    /**
     * whether the adapter query is blank; true before the adapter is set up
     */
    val isQueryBlank: Boolean
        get() {
            if (::searchAdapter.isInitialized)
                return searchAdapter.getQuery().isBlank()
            return true
        }

    override fun onAttached() {
        searchAdapter = SearchableAdapter(binding.root, owner)
        if (withMargins) {
            val params = bindingLazy.value.root.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = bindingLazy.value.root.resources.getDimensionPixelSize(R.dimen.size_16)
            // Start margin copies the end margin, so both sides use size_16.
            params.marginStart = params.marginEnd
            bindingLazy.value.root.layoutParams = params
        }
        // This wraps the call instead of passing onSearchCallback directly, so replacing the
        // callback after setUp still takes effect.
        searchAdapter.setOnSearchCallback {
            onSearchCallback.invoke(it)
        }
    }

    fun addClearAction() {
        // This check reads searchAdapter, so it throws if it runs before setUp.
        addAction("clear") { searchAdapter.hasQueryChanged() }
    }
}
