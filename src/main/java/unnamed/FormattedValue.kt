package unnamed

/** A value shown formatted for its row (an inline action's text). */
interface FormattedValue
