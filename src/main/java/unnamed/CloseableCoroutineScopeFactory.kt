package unnamed

internal object CloseableCoroutineScopeFactory : Function2<Scope, ParametersHolder, CoroutineScope2> {
  /**
   * Ignores scope and parameters; every call returns a new instance.
   */
  override fun invoke(
    closeableScope: Scope,
    params: ParametersHolder
  ): CoroutineScope2 = CoroutineScope2()
}
