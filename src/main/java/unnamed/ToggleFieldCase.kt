package unnamed

/** A row's switch was tapped (ToggleCmd): the row's checked state flips and its observers are told. */
class ToggleFieldCase {
    fun execute(field: FormField) {
        val checkable = field as? Checkable2 ?: return
        (field as? Updatable)?.update(!checkable.isChecked, true)
    }
}
