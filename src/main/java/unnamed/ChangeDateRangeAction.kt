package unnamed

import java.util.Date

/** A date picked in a date field of a form (DatePickerHolder): the [date] and the [item] it went to. */
class ChangeDateRangeAction(val date: Date, val item: DateItem) : ClickEvent
