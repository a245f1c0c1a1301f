package unnamed

/**
 * The text of [value], or "" for null (Java: ListConversionKt.toStringOrEmpty(value)). The same as
 * value.toStringOrEmpty(), for callers that pass the value as an argument.
 */
fun toStringOrEmpty(value: Any?): String = value.toStringOrEmpty()
