/*
 * Runs TaskApi calls against the currently selected company and keeps an in-memory task list, plus
 * the company id of the last fetch, so callers can tell when the list belongs to another company.
 */
package unnamed

import com.dradenix.billtobox.data.document.Tasks

class TaskRepository(
  private val taskApi: TaskApi, private val companyRepo: CompanyRepo
) {
  private val taskList = CacheHolder<List<ResultsRepository>>()
  private var cachedCompanyId: String? = null

  suspend fun bulkUpdate(documentIds: List<String>): String? {
    val companyId = companyRepo.getSelectedCompanyId() ?: return null

    val data = mapOf("selected_documents" to documentIds)
    return taskApi.bulkUpdate(companyId, data).notice
  }

  suspend fun fetchTasks(taskQuery: PagingState): Tasks {
    // Without a selected company, an empty Tasks is returned and cachedCompanyId stays unchanged.
    val companyId = companyRepo.getSelectedCompanyId() ?: return Tasks(emptyList(), 0)

    cachedCompanyId = companyId
    // A missing or blank search value is passed to the API as null.
    return taskApi.fetchTasks(companyId, taskQuery.pageNumber, taskQuery.extras[FetchTasksCase.KEY_SEARCH]?.ifBlank { null })
  }

  suspend fun getTasks(): List<ResultsRepository>? {
    return taskList.get()
  }

  fun hasCompanyChanged(): Boolean {
    return cachedCompanyId != companyRepo.getSelectedCompanyId()
  }

  fun setTasks(list: List<ResultsRepository>) {
    taskList.set(list)
  }
}
