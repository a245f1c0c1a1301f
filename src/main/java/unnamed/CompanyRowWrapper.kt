package unnamed

/** A row of the company search results (CompanyAdapter): the company it shows. */
class CompanyRowWrapper(val item: CompanyRowItem) : ViewTypeItem
