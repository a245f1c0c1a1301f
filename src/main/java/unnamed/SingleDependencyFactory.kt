package unnamed

object SingleDependencyFactory : (lga, ln8) -> WarningMessageProvider {
    override fun invoke(scope: lga, params: ln8): WarningMessageProvider {
        // Exposed as WarningMessageProvider; the implementation takes ActivityRetriever as its
        // only argument.
        return WarningMessageProviderImpl(
            scope.o(ActivityRetriever::class, null, null),
        )
    }
}
