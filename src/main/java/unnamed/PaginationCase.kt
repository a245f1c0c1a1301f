/*
 * Keeps a list of form fields filled page by page from the subclass's loadPage, and publishes that
 * list into liveData when it is first created. fetch restarts at page one, and doFetch either
 * clears the list on refresh or, for later pages, appends a placeholder empty item. The load block
 * removes that placeholder once the page's data arrives. fetchNext advances only while the current
 * page is below the total from the last load, and the list's loadMore launches it in the given
 * scope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.document.DocumentsResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Implement fetch and fill a [PagedList]
 *
 * * initialize live data
 * * initialize the paged List
 */
abstract class PaginationCase(private val windowStatus: WindowStatus, private val fieldFactory: FieldFactory, private val scope: CoroutineScope) {
  /**
   * Stays 0 until a load completes, so fetchNext does nothing before the first fetch.
   */
  private var _totalPages: Int = 0
  private var _currentPage: Int = 1
  val currentPage: Int
    get() = _currentPage
  private val emptyItem: FormField = fieldFactory.createEmpty()
  val liveData: LiveData<List<FormField>> = MutableLiveData()
  val pagedList: PagedList<FormField> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    createPagedList().apply {
      (liveData as MutableLiveData<List<FormField>>).setLiveDataValue(this)
    }
  }

  open fun createPagedList(): PagedList<FormField> = object : PagedList<FormField>() {
    override fun loadMore() {
      scope.launch { fetchNext() }
    }
  }

  private suspend fun doFetch(refresh: Boolean) {
    pagedList.cancelPagination()
    val isLoadFirstPage = _currentPage == 1
    if (isLoadFirstPage) {
      if (refresh) {
        pagedList.clear()
        pagedList.flush()
      }
    } else {
      pagedList.add(emptyItem)
      pagedList.flush()
    }
    try {
      // Progress is shown only for first-page loads, and only when the window status is a
      // WindowStatus2.
      if (isLoadFirstPage) (windowStatus as? WindowStatus2)?.setProgress(true)
      pagedList.loadPagesInScope { list: MutableList<FormField> ->
        val (retData, total) = loadPage()
        // The first page replaces every item; later pages drop only the placeholder added before
        // the load.
        if (isLoadFirstPage) list.clear() else list.remove(emptyItem)
        list.addAll(retData)
        _totalPages = total
      }
    } finally {
      // In finally, so progress is turned off even when loadPage throws.
      if (isLoadFirstPage) (windowStatus as? WindowStatus2)?.setProgress(false)
    }
  }

  suspend fun fetch(refresh: Boolean = true) {
    _currentPage = 1
    doFetch(refresh)
  }

  suspend fun fetchNext() {
    if (_currentPage < _totalPages) {
      ++_currentPage
      doFetch(refresh = false)
    }
  }

  abstract suspend fun loadPage(): PagedResult<FormField>

  fun getPageCount(response: DocumentsResponse<*>): Int =
    calcPageCount(response.totalCount, response.itemsPerPage)

  fun calcPageCount(totalRecords: Int?, perPage: Int?): Int =
    if (totalRecords == null || totalRecords == 0 || perPage == null || perPage == 0) 0
    else totalRecords / perPage + (if (totalRecords % perPage > 0) 1 else 0)
}
