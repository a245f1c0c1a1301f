package unnamed

/** A value chosen from options (a settings row). */
interface OptionValue
