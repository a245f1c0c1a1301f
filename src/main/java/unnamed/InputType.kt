package unnamed

/** The kind of text a form field takes; the holders turn it into the keyboard's input type. */
enum class InputType {
    Text,
    Number,
    Decimal,
    Phone,
}
