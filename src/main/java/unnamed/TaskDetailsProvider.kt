package unnamed

import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.v2.data.model.TaskDetailDTO

/** Builds the details of a task from its DTO, one builder per task type. */
interface TaskDetailsProvider {
    /** A SEPA file to download ("download_sepa_file"). */
    fun createDownloadDetails(detail: TaskDetailDTO): TaskDetails

    /** A payment to approve ("allow_payment"). */
    fun createInvoiceDetails(detail: TaskDetailDTO): TaskDetails

    /** An email that bounced ("bounced_email"). */
    fun createBouncedEmailDetails(task: TaskDetailDTO): TaskDetails

    /** A credit note to match ("match_credit_note"). */
    fun createCreditNoteDetails(detail: TaskDetailDTO): TaskDetails

    /** A connection request from [enterprise] ("connect_enterprises"). */
    fun createConnectionDetails(detail: TaskDetailDTO, enterprise: Company): TaskDetails
}
