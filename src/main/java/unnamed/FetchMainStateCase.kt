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

    init {
        pendingActionRepo.getEventFlow(ActionEvent::class.java)
            .onEach { if (it.isActive()) invoke() }
            .launchIn(scope)
    }

    suspend operator fun invoke() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val count = mainBoardingRepo.findCount(companyId)
        // A zero count shows as empty text rather than "0".
        val text = if (count > 0) "$count" else ""
        stateHolder.content.updateText(text, true)
        // This is set only after an update, so with no selected company it keeps its old value.
        lastCompanyId = companyId

    }

    /**
     * True before the first update or when the selected company differs, including when none is
     * selected.
     */
    val hasCompanyChanged get() = lastCompanyId == null || lastCompanyId != companyRepo.getSelectedCompanyId()

    class TextHolder : TextProvider3 {
        override val content: CharSequence = createEmptyText()
    }


}
