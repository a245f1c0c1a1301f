package unnamed

/** The form field's key (FieldModifiers.getKey), or null when it has none. */
fun FormField?.key(): String? = FieldModifiers.getKey(this)

/**
 * Puts [value] into the field when it takes updates (Updatable); [isDefault] is passed as the
 * update's notify flag: a value loaded as the field's default notifies the field's observers.
 */
fun FormField.setValue(value: Any?, isDefault: Boolean) {
    (this as? Updatable)?.update(value, isDefault)
}
