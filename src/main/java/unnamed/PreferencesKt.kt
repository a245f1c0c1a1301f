package unnamed

/**
 * Copies the stored attributes into a mutable form, runs update on them and saves the result
 * through updateData.
 */
public suspend fun AttributeStore.edit(
    update: suspend (MutableAttributes) -> Unit
): AttributeHolder {
    return this.updateData { attrs ->
        attrs.toMutable().apply { update(this) }
    }
}
