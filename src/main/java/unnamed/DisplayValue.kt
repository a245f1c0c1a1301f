package unnamed

/** A value only shown, not edited (a label, a text). */
interface DisplayValue
