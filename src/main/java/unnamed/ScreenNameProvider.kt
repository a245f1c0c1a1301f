package unnamed

/** A screen that names itself, e.g. for analytics and logs. */
interface ScreenNameProvider {
    fun getScreenName(): String
}
