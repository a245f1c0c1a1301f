package unnamed

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dradenix.billtobox.databinding.LayoutEditSearchBinding
import com.dradenix.billtobox.R

class SearchState(
        private val owner: LifecycleOwner,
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
        searchAdapter.onSearchCallback = {
            onSearchCallback.invoke(it)
        }
    }

    fun addClearAction() {
        // This check reads searchAdapter, so it throws if it runs before setUp.
        addAction("clear") { searchAdapter.hasQueryChanged() }
    }

    private val actions = mutableMapOf<String, () -> Boolean>()

    /** Registers [action] under [name]; a later one of the same name replaces it. */
    fun addAction(name: String, action: () -> Boolean) {
        actions[name] = action
    }

    /** Runs the "clear" action (see [addClearAction]); false when none is registered or nothing was cleared. */
    fun clear(): Boolean = actions["clear"]?.invoke() ?: false
}
