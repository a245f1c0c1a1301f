package unnamed

import com.dradenix.billtobox.data.company.CompanyLookupResponse

/**
 * A company found by the company search (SearchCompanyFragment): the lookup result under its id,
 * with the address line and the identification lines ("label: value", one a line) it is shown with.
 */
class CompanyRowItem(val id: String, val response: CompanyLookupResponse) : ViewTypeItem {
    var address: String = ""
    var identifiers: String = ""
}
