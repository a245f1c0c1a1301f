/*
 * Loads one task's details for the selected company, builds a TaskDetails value picked by the task
 * type, and publishes it on taskDetailsFlow. Callers observe the state returned by
 * getTaskDetailsFlow and start a load by invoking the case with a task id.
 */
package unnamed

class FetchTaskDetailsCase constructor(
    val taskDetailsFactory: TaskDetailsProvider,
    val taskApi: TaskApi,
    val companyRepo: CompanyRepo
) {

    @JvmField
    val taskDetailsFlow = MutableState<TaskDetails>()

    fun getTaskDetailsFlow(): MutableState<TaskDetails> {
        return taskDetailsFlow
    }

    suspend operator fun invoke(taskId: String) {
        if (taskId.isBlank()) {
            error("Task id should not be blank")
        }

        // With no selected company nothing is fetched and the published value is left unchanged.
        // An API failure is rethrown by getOrThrow.
        val enterprise = companyRepo.getSelectedCompany() ?: return
        val taskDetail = taskApi.getTaskDetail(enterprise.id, taskId).getOrThrow()

        if (taskDetail == null) {
            return
        }

        // Unknown or null task types give null, so nothing is published. For connect_enterprises
        // the company named in the task body is used, falling back to the selected one.
        val taskDetailData = when (taskDetail.task?.type) {
            "match_credit_note" -> taskDetailsFactory.createCreditNoteDetails(taskDetail)
            "allow_payment" -> taskDetailsFactory.createInvoiceDetails(taskDetail)
            "download_sepa_file" -> taskDetailsFactory.createDownloadDetails(taskDetail)
            "connect_enterprises" -> taskDetailsFactory.createConnectionDetails(
                taskDetail,
                companyRepo.getCompanyById(
                    taskDetail.task?.body?.properties?.enterpriseID
                ) ?: enterprise
            )
            "bounced_email" -> taskDetailsFactory.createBouncedEmailDetails(taskDetail)
            else -> null
        }

        if (taskDetailData != null) {
            taskDetailsFlow.setLiveDataValue(taskDetailData)
        }
    }
}
