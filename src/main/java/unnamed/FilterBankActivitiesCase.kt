package unnamed

class FilterBankActivitiesCase(
	private val textFormatter: TextFormatter,
	private val pendingActionRepo: PendingActionRepository
) {

	fun applyDateFilter(components: List<FormField>, filterOptions: PagingState) {
		val dueDates = components.filterIsInstance<DateField>()

		// Both "from" and "to" fields are required; otherwise no filter is applied and no event is
		// emitted.
		val from = dueDates.find { (it as? KeyedField)?.key == "from" } ?: return
		val to = dueDates.find { (it as? KeyedField)?.key == "to" } ?: return

		// An EmptyDate counts as unset, so its key keeps any earlier value.
		val fromDate = (from as? DueDateItem)?.selectedDate()?.takeIf { it !is EmptyDate }
		val toDate = (to as? DueDateItem)?.selectedDate()?.takeIf { it !is EmptyDate }

		// the filter options' own map is updated in place
		(filterOptions.toMap() as MutableMap<String, Any>).apply {
			if (fromDate != null) put("start_date", textFormatter.formatIsoDate(fromDate))
			if (toDate != null) put("end_date", textFormatter.formatIsoDate(toDate))
		}
		// Paging restarts at page one because the filter changes the result set.
		filterOptions.setPage(1)

		pendingActionRepo.emit(DateFilterApplied)
	}
}
