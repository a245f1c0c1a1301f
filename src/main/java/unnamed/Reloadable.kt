package unnamed

/** A screen that can load its content again, for instance after the settings changed. */
interface Reloadable {
    fun reload()
}
