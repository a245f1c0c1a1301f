package unnamed

import com.dradenix.billtobox.data.document.Tasks
import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.TaskDetailDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The approval inbox of a company: its tasks, one task's details, and the actions on them. An
 * action is a POST of its parameters ("task_action" and the action's fields) to the task.
 */
@JvmSuppressWildcards
interface TaskApi {

    /** One page of tasks; [search] filters them when not null. */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/tasks")
    suspend fun fetchTasks(
        @Path("companyId") companyId: String,
        @Query("page") page: Int,
        @Query("search") search: String?,
    ): Tasks

    @GET("/api/frontend/v1/me/enterprises/{companyId}/tasks/{taskId}")
    suspend fun getTaskDetail(
        @Path("companyId") companyId: String,
        @Path("taskId") taskId: String,
    ): Response<TaskDetailDTO>

    /** Allows the payment a task asks for ("task_action": "allow_payment"). */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/tasks/{taskId}")
    suspend fun approveTask(
        @Path("companyId") companyId: String,
        @Path("taskId") taskId: String,
        @Body params: Map<String, Any?>,
    ): Response<Any>

    /** Resolves a task with the action and fields in [params] (resolve, cancel, accept, ...). */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/tasks/{taskId}")
    suspend fun resolveTask(
        @Path("companyId") companyId: String,
        @Path("taskId") taskId: String,
        @Body params: Map<String, Any?>,
    ): Response<Any>

    /** Allows the payment of every document in "selected_documents" at once. */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/tasks/bulk_update")
    suspend fun bulkUpdate(
        @Path("companyId") companyId: String,
        @Body data: Map<String, List<String>>,
    ): NoticeDTO
}
