package unnamed

/**
 * A company in the company switcher: its name, id and logo.
 */
interface Company2 : FormField {
    fun getName(): String
    fun getId(): CharSequence
    fun getIcon(): Image2
}
