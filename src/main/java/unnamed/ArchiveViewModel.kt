package unnamed

import androidx.lifecycle.LiveData

/**
 * The archive tabs' view model: whether the user has more than one company (the company button),
 * the selected archive source (which tab to show) and the tab selection.
 */
class ArchiveViewModel(
    fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
    private val settingsWatcher: SettingsWatcher,
    private val changeSelectedTabViewCase: ChangeSelectedTabViewCase
) : BaseViewModel() {

    init {
        // The watcher's subscription to the settings ends with the view model.
        addCloseable(java.io.Closeable { settingsWatcher.close() })
    }

    /** True when there is more than one company to choose from. */
    val pages: LiveData<Boolean> = fetchHasMoreCompanyCase.hasMore

    /** The archive source (and so the tab) the settings hold now. */
    val selectedSource: LiveData<ArchiveSource> = settingsWatcher.getChanges()

    /** Records [type] as the selected tab. */
    fun selectType(type: ArchiveType) {
        changeSelectedTabViewCase.selectTab(type)
    }
}
