/*
 * Connects a search box and its clear button, found inside the given ViewGroup, to a debounced
 * query callback. That callback runs in the lifecycle owner's coroutine scope. Each edit updates
 * the clear button and restarts a one-second delay job, and only a job that outlives its delay
 * calls onSearchCallback. Resetting cancels the pending job and empties the text without firing
 * the watcher. The clear button then searches at once with the empty query. The default callback
 * does nothing, so it needs to be set before queries matter.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.dradenix.billtobox.R

class SearchableAdapter(val viewGroup: ViewGroup, private val owner: LifecycleOwner,
                private val clearable: Boolean = true) {

    /**
     * Time, in milliseconds, from the last edit to the callback.
     */
    private val debounceMillis = 1000L

    private val searchEditText: EditText = viewGroup.findViewById(R.id.etSearch)
    private val clearButton: View = viewGroup.findViewById(R.id.ivClear)

    /**
     * Holds at most one pending search. Every new search cancels the previous job first.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    private var searchJob: Job? = null

    /**
     * Read on each access, so jobs are launched in the owner's lifecycleScope and end with it.
     */
    private val coroutineScope get() = owner.lifecycleScope
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateClearButton("$s")
            debounceSearch("$s")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    init {
        clearButton.setOnClickListener(this::onClearClick)
        // Cancels the pending search once the owner's scope is cancelled
        coroutineScope.launch {
            @Suppress("EXPERIMENTAL_API_USAGE")
            suspendCancellableCoroutine<Unit> { cont ->
                cont.invokeOnCancellation {
                    searchJob?.cancel()
                    searchJob = null
                }
            }
        }
        // A search bar set up again (its state shown anew after each list update) searches through
        // the newest adapter only: the watcher of the one before is dropped.
        (searchEditText.getTag(R.id.etSearch) as? TextWatcher)?.let(searchEditText::removeTextChangedListener)
        // The tag, keyed by R.id.etSearch, records this watcher so that the next adapter on the
        // same EditText can find it and remove it.
        searchEditText.setTag(R.id.etSearch, textWatcher)
        searchEditText.addTextChangedListener(textWatcher)
    }

    // Sets the text without triggering the text watcher
    private fun setTextSilently(text: String) {
        // resetSearch relies on this so that emptying the box does not schedule a debounced search
        // for "".
        searchEditText.apply {
            removeTextChangedListener(textWatcher)
            setText(text)
            addTextChangedListener(textWatcher)
        }
    }

    private fun onClearClick(view: View) {
        // The reset empties the text, so the immediate search hands the callback an empty query.
        resetSearch()
        performSearch(immediate = true)
    }

    /**
     * Any pending search is cancelled first; the callback receives the current query, at once when
     * immediate, otherwise after the debounce delay.
     */
    fun performSearch(immediate: Boolean = false) {
        searchJob?.cancel()
        if (immediate) {
            onSearchCallback(getQuery())
        } else {
            debounceSearch(getQuery())
        }
    }

    fun trySearch(immediate: Boolean = false): Boolean {
        // Returns false without searching when the box is empty. Otherwise it searches and returns
        // true.
        if (searchEditText.text.isEmpty()) return false

        performSearch(immediate)
        return true
    }

    fun getQuery() = searchEditText.text.toString()

    fun clearSearch() {
        resetSearch()
    }

    var onSearchCallback: (query: String) -> Unit = {}

    /**
     * Because a reset always empties the box, this returns true for any non-empty query (for
     * example, "abc" becomes "", which gives true). It also clears the box as a side effect.
     */
    fun hasQueryChanged(): Boolean {
        val beforeSearch = getQuery()
        resetSearch()
        return beforeSearch != getQuery()
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private fun debounceSearch(query: String) {
        // Typing "a" and then "b" within a second cancels the "a" job, so only "ab" reaches the
        // callback.
        searchJob?.cancel()

        searchJob = coroutineScope.launch {
            delay(debounceMillis)

            // Receives the query captured when the job was scheduled, not the text at the moment
            // the job runs.
            onSearchCallback(query)
        }
    }

    private fun resetSearch() {
        searchJob?.cancel()
        searchJob = null
        setTextSilently("")
        updateClearButton("")
    }

    fun setVisible(visible: Boolean) {
        viewGroup.setVisibleOrGone(visible)
    }

    private fun updateClearButton(text: String) {
        // Non-clearable bars never touch the button.
        if (!clearable) return

        if (text.isNotEmpty()) {
            // isShown also reflects ancestors, so a button inside a hidden parent gets VISIBLE set
            // again on each non-empty edit.
            if (!clearButton.isShown) {
                clearButton.visibility = View.VISIBLE
            }
        } else {
            if (clearButton.isShown) {
                clearButton.visibility = View.GONE
            }
        }
    }
}
