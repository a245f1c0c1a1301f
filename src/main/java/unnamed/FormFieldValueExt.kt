package unnamed

/** Puts [value] in this field (when it takes values) without telling its subscribers. */
fun FormField.applyValue(value: CharSequence) {
    (this as? Updatable)?.update(value, false)
}
