/*
 * Keeps a text badge showing the count that mainBoardingRepo reports for the selected company. At
 * construction it subscribes, on scope, to ActionEvent from the pending-action repository and
 * refetches whenever an event is active. fetch writes the count into stateHolder and records which
 * company it was for, so hasCompanyChanged can compare against it.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FetchMainStateCase(
    private val mainBoardingRepo: MainBoardingRepo,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    val scope: CoroutineScope

) {
    private var lastCompanyId: String? = null
    val stateHolder: TextProvider3 = TextHolder()

    /** The state of the last fetch: MainFragment shows its error. */
    val state = RequestState()

    suspend operator fun invoke() = state.track { fetch() }

    init {
        pendingActionRepo.getEventFlow(ActionEvent::class.java)
            .onEach { if (it.isActive()) invoke() }
            .launchIn(scope)
    }

    private suspend fun fetch() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val count = mainBoardingRepo.findCount(companyId)
        // A count of 0 or less clears the badge; 3 is shown as "3".
        val text = if (count > 0) "$count" else ""
        stateHolder.content.notifyChars(text, true)
        lastCompanyId = companyId

    }

    /**
     * This is true before the first fetch that found a selected company.
     */
    val hasCompanyChanged get() = lastCompanyId == null || lastCompanyId != companyRepo.getSelectedCompanyId()

    class TextHolder : TextProvider3 {
        override val content: CharSequence = signalChars()
    }


}
