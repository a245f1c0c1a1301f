package unnamed

/** The delete button of a list row was tapped; [item] is the row's item (e.g. an IBAN row). */
class DeleteClickEvent(val item: Any) : ClickEvent
