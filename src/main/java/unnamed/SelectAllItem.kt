package unnamed

/** The row at the top of a doc center list that checks or unchecks every file of the page. */
interface SelectAllItem : FormField
