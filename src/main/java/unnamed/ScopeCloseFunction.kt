package unnamed


import kotlin.jvm.functions.Function1
// Closes a scoped instance when its scope goes away, if it is closeable
object ScopeCloseFunction : Function1<Any?, Unit> {

  /**
   * Null and values that are not AutoCloseable are skipped without error.
   */
  override fun invoke(objectValues: Any?) {
    (objectValues as? AutoCloseable)?.close()
  }
}
