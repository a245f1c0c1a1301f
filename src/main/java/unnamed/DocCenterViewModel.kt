package unnamed

import androidx.lifecycle.LiveData

/**
 * The document center's outer screen (DocCenterFragment): its tabs are screens of their own; it
 * only shows the company switch when there is another company to switch to.
 */
class DocCenterViewModel(
    fetchHasMoreCompanyCase: FetchHasMoreCompanyCase,
) : BaseViewModel() {

    val selectCompanyVisible: LiveData<Boolean> = fetchHasMoreCompanyCase.hasMoreCompany
}
