/*
 * Runs a debounced, paged search for classification codes as a line's field text changes, and
 * writes the chosen code back into that field. Each change cancels the previous search's context
 * and any load-more job, pushes the query into the field, and then either closes the result view
 * or shows page 1 in it. The list shown is also subscribable, so later pages appended by load-more
 * can notify the view. fetchJob and sessionContext are shared by successive changes, and only the
 * latest change's search stays live.
 */
package unnamed


import android.view.View
import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.v2.data.model.ClassificationCodeDTO
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeClassificationCodeCase(
    private val classificationCodeRepo: ClassificationCodeRepository,
    private val dialogProvider: ListenerApi,
    private val charSequenceFactory: CharSequenceFactory,
    private val viewWindowStatus: WindowStatus,
    private val scope: CoroutineScope
) {
    private val resultView = dialogProvider.resultView()

    /**
     * The single load-more job; a new one starts only when this is null or finished.
     */
    private var fetchJob: Job? = null
    /**
     * The calling coroutine's context of the latest search, kept so the next change can cancel it
     * mid-delay or mid-fetch.
     */
    private var sessionContext: CoroutineContext? = null

    private suspend fun fetch(query: CharSequence, page: AtomicInteger): List<CharSequence> {
        val q = query.toString()

        // getAndIncrement requests the current page and advances the counter, so successive calls
        // fetch pages 1, 2, 3 and so on.
        return classificationCodeRepo.fetchPage(q, page.getAndIncrement()).map {
            charSequenceFactory.describeClassification(it)
        }
    }

    private fun fetchMoreIfCan(q: CharSequence, items: MutableList<CharSequence>, nextPage: AtomicInteger) {
        // A counter of 0 means a page came back empty (see the else branch below), so there is
        // nothing more to load.
        if (nextPage.get() <= 0) return


        val job = fetchJob

        // Drops load-more requests while one is still running, so the same page is not fetched
        // twice.
        if (job != null && job.isActive) return

        fetchJob = scope.launch {
            val nextItems = fetch(q, nextPage)
            if (nextItems.isEmpty()) {
                nextPage.set(0)
            } else {
                items.addAll(nextItems)
                (items as? Subscribable)?.notifyChanged()
            }
        }
    }

    /**
     * Delegates to a copy of the results and to a fresh subscription, so fetchMoreIfCan can append
     * and then call notifyChanged on the same object.
     */
    private fun wrapResults(resultItems: List<CharSequence>): MutableList<CharSequence> {
        val collection = resultItems.toMutableList()
        val subscription = SubscriptionFactory.create()
        return object :
            MutableList<CharSequence> by collection,
            Subscribable by subscription {
        }
    }

    suspend fun handleEvent(f: FormField, query: CharSequence, event: Any?) {
        if (f !is InvoiceLine) return

        // Only fields that are InvoiceLine and also CharSequence reach applyChange; others are
        // ignored.
        applyChange(f as? CharSequence ?: return, query, event)
    }


    /**
     * A line's classification-code text changed: [code] is the typed query and [view] the field
     * the suggestions are shown under.
     */
    suspend fun execute(text: CharSequence, code: String, view: View) = applyChange(text, code, view)

    suspend fun applyChange(value: CharSequence, query: CharSequence, event: Any?) {
        event ?: return

        val updatable = (value as? AmountField) ?: return

        // cancel any search still running from a previous change
        sessionContext?.cancel()
        fetchJob?.cancel()
        sessionContext = null
        fetchJob = null
        updatable.update(query)

        // Two characters or fewer closes the suggestions without searching.
        if (value.length <= 2) {
            resultView.close()
            return
        }


        sessionContext = coroutineContext

        try {
            viewWindowStatus.setLoading(true)

            // Debounce: a change within 500 ms cancels this context here, so no fetch runs.
            delay(500L)
            // After the first fetch the counter holds 2, which is where load-more starts.
            val currentPage = AtomicInteger(1)

            val initialResults = wrapResults(fetch(query, currentPage))
            if (initialResults.isEmpty()) {
                resultView.close()
                return
            }


            resultView.setValue(event)

            resultView.setOnLoadMore {
                fetchMoreIfCan(query, initialResults, currentPage)
            }

            resultView.setItems(
                items = initialResults
            ) {
                val selection = (it as? ClassificationCodeItem)?.item ?: return@setItems

                (selection as? ClassificationCodeDTO)?.let {
                    // The label is built from the DTO's code and type, and update is called with
                    // true, unlike the plain query update above.
                    updatable.update(
                        charSequenceFactory.createLabelled(
                            it.code.toStringOrEmpty(),
                            it.type.toStringOrEmpty()
                        ),
                        true
                    )
                }


            }

        } finally {
            // Clears the loading state on every exit, including the early returns and
            // cancellation.
            viewWindowStatus.setLoading(false)
        }
    }
}
