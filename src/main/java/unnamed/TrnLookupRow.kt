package unnamed

/** A row of the TRN search results (SearchTrnAdapter): the lookup result it shows. */
class TrnLookupRow(val item: TrnLookupItem) : ViewTypeItem
