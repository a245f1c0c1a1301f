package unnamed

/**
 * Marks a class that Gson fills from JSON, so that shrinking keeps its fields and their names.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class JsonModel
