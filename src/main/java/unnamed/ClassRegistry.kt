package unnamed

/** The types the application registers at start (AppSession.onCreate). */
object ClassRegistry {
    private val registered = LinkedHashSet<Class<*>>()

    @JvmStatic
    fun register(type: Class<*>) {
        registered.add(type)
    }
}
