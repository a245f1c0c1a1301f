package unnamed

import androidx.lifecycle.LiveData

/**
 * The alerts screen's view model: the number of alerts on each tab, for the tab badges. The
 * counts follow the alert repository of the screen's scope, which every tab's list fetches through.
 */
class AlertViewModel(private val alertRepository: AlertRepository) : BaseViewModel() {

    /** The open and archive totals of the alert tabs. */
    class TabCounts(val openCount: LiveData<Int>, val archiveCount: LiveData<Int>)

    val tabCounts = TabCounts(alertRepository.openCount, alertRepository.archiveCount)
}
