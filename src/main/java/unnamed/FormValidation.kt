package unnamed

/**
 * Validates every field of a form, so each invalid one shows its error (no short-circuit), and
 * tells whether all of them are valid.
 */
fun validateFields(vararg fields: Validatable): Boolean {
    var valid = true
    for (field in fields) {
        if (!field.validate()) valid = false
    }
    return valid
}
