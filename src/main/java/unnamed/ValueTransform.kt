package unnamed

/**
 * The validator of a required field: the field hands it its current value through update, and
 * validate() passes only when that value is not blank.
 */
class ValueTransform : Validatable, Updatable {
    private var value: Any? = null

    override fun update(value: Any?, animate: Boolean) {
        this.value = value
    }

    override fun validate(): Boolean = !value?.toString().isNullOrBlank()
}
