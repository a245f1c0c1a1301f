/*
 * Runs a page fetch against a lazily created paged list and records the outcome in a transaction
 * taken from that list. fetchMore advances the shared page number, calls doFetch, and restores the
 * number if the fetch throws. doFetch branches on the isEnabled flag of the shared PagingState:
 * when it is set, items are cleared first and loading is shown; otherwise items are appended to a
 * ListSink. Subclasses supply fetchPage and may override the hooks.
 */
package unnamed

// Pagination Abstract Class
abstract class PaginationCase2<T>(
    private val loadingIndicator: WindowStatus? = null
) : Paginator {
    /**
     * Starts empty; getOrCreatePagedList fills it once.
     */
    val pagedListLiveData: MutableState<PagedList2<T>> = MutableState()
    @get:JvmName("defaultTransaction")
    protected val transaction: PagingState = DefaultPagingState()

    override fun getTransaction(): PagingState {
        return transaction
    }

    suspend fun doFetch(ignoreLoading: Boolean = false) {
        onBeforeFetch()
        val pagedList = getOrCreatePagedList()
        if (shouldReset()) {
            pagedList.reset()
        }
        if (shouldSetLoading(ignoreLoading)) {
            setLoadingState(true)
        }
        // This local shadows the transaction field; the flag passed is the negation of isEnabled.
        val transaction = pagedList.newTransaction(!getTransaction().isEnabled)
        try {
            if (getTransaction().isEnabled) {
                transaction.clearItems()
            }
            // fetchPage returns the next page value first and the items second.
            val page = fetchPage()
            val nextPage = page.first
            val items = page.second
            transaction.addItems(items)
            transaction.tryAddItems(nextPage)
            if (getTransaction().isEnabled) {
                (pagedList as? ContiguousPagedList<*>)?.resetItems()
            } else {
                (pagedList as? ListSink)?.appendAll(items as List<Any>)
            }
            transaction.commit()
        } catch (e: Throwable) {
            // On failure the list transaction is still finished, either committed empty or
            // dispatched, before the error is rethrown.
            if (getTransaction().isEnabled) {
                transaction.addItems(emptyList())
                transaction.commit()
            } else {
                transaction.dispatch()
            }
            throw e
        } finally {
            if (shouldSetLoading(ignoreLoading)) {
                setLoadingState(false)
            }
        }
    }

    suspend fun fetchMore() {
        // Example: at page 3 the fetch runs with 4; if it throws, the number goes back to 3.
        val previous: Int = getTransaction().pageNumber
        try {
            getTransaction().pageNumber = previous + 1
            doFetch()
        } catch (e: Throwable) {
            getTransaction().pageNumber = previous
            throw e
        }
    }

    fun getOrCreatePagedList(): PagedList2<T> {
        if (pagedListLiveData.value == null) {
            // The second null check inside the lock keeps concurrent callers from each creating a
            // list.
            synchronized(this) {
                if (pagedListLiveData.value == null) {
                    val pagedList = createPagedList()
                    pagedListLiveData.setLiveDataValue(pagedList)
                    return pagedList
                }
            }
        }
        return pagedListLiveData.value!!
    }

    open fun onBeforeFetch() {
        // do nothing
    }

    open fun createPagedList(): PagedList2<T> {
        return PagedList2()
    }

    open fun setLoadingState(loading: Boolean) {
        // Loading is shown only while isEnabled is set; otherwise the indicator is left untouched.
        if (!getTransaction().isEnabled) {
            return
        }
        // A WindowStatus2 indicator gets setProgress in place of setLoading.
        val extendedIndicator: WindowStatus2? = loadingIndicator as? WindowStatus2
        if (extendedIndicator != null) { //cast 여부확인 then
            extendedIndicator.setProgress(loading);
        } else if (loadingIndicator != null) {
            loadingIndicator.setLoading(loading)
        }
    }

    open fun shouldSetLoading(ignoreLoading: Boolean): Boolean {
        return !ignoreLoading
    }

    open fun shouldReset(): Boolean {
        return false
    }

    open fun isPagedListAbsent() : Boolean {
        return pagedListLiveData.value == null;
    }

    /**
     * Derived class must implement this method to fetch the new page and return the nextPage
     * value together with the item list
     */
    abstract suspend fun fetchPage() : Pair<Int, List<T>>
}
