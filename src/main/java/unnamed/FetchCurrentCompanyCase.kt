package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.R

/**
 * The dashboard's title: the selected company's name, with the number of companies the user can
 * switch between (the switcher shows from two on).
 */
class FetchCurrentCompanyCase(
    private val companyRepo: CompanyRepo,
    private val appResources: ValueHandler,
) {
    private val title = MutableLiveData<CharSequence>()

    // The company the title was made for, and its name then.
    private var shownCompanyId: String? = null
    private var shownName: String? = null

    fun getTitle(): LiveData<CharSequence> = title

    /** True before the first fetch and after another company was selected or the company renamed. */
    fun needsFetch(): Boolean = title.value == null || shownCompanyId != companyRepo.getSelectedCompanyId() ||
        shownName != companyRepo.getSelectedCompany()?.companyName

    suspend operator fun invoke() {
        val companies = companyRepo.fetchAll()
        val company = companyRepo.getSelectedCompany()
        shownCompanyId = company?.id
        shownName = company?.companyName
        val name = company?.companyName?.takeIf { it.isNotBlank() } ?: appResources.getString(R.string.btb_app_name)
        title.postValue(CountedSequence(name, companies.size))
    }
}

/** A text that also carries a count (the dashboard title and the number of companies). */
class CountedSequence(private val text: CharSequence, val count: Int) : CharSequence by text {
    override fun toString(): String = text.toString()
}
