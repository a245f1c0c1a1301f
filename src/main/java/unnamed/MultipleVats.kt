package unnamed

/**
 * The "multiple_vats" of a sale's draft line: the VAT percentages of a line that carries more than
 * one rate, in the order the backend gives them (a JSON array of strings).
 */
class MultipleVats : ArrayList<String>()
