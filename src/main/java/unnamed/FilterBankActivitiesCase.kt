/*
 * Writes the form's "from" and "to" dates as ISO extras into the paging state, resets it to page 1
 * and emits DateFilterApplied; both fields must exist or nothing happens.
 */
package unnamed

class FilterBankActivitiesCase(
	private val textFormatter: TextFormatter,
	private val pendingActionRepo: PendingActionRepository
) {

	fun applyDateFilter(components: List<FormField>, filterOptions: PagingState) {
		val dueDates = components.filterIsInstance<DateItem>()

		val from = dueDates.find { (it as? FormField).key() == "from" } ?: return
		val to = dueDates.find { (it as? FormField).key() == "to" } ?: return

		// A NullDate leaves its bound unset, so an existing key keeps its old value.
		val fromDate = from.date.takeIf { it !is NullDate }
		val toDate = to.date.takeIf { it !is NullDate }

		// the filter options' own map is updated in place
		filterOptions.extras.apply {
			if (fromDate != null) put("start_date", textFormatter.formatIsoDate(fromDate))
			if (toDate != null) put("end_date", textFormatter.formatIsoDate(toDate))
		}
		filterOptions.pageNumber = 1

		pendingActionRepo.emit(DateFilterApplied)
	}
}
