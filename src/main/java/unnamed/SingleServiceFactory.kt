package unnamed

object SingleServiceFactory : (lga, ln8) -> ListenerApi {
    override fun invoke(scope: lga, params: ln8): ListenerApi {
        // Exposed as ListenerApi; arguments follow DialogProviderImpl's constructor order.
        return DialogProviderImpl(
            scope.o(ActivityRetriever::class, null, null),
            scope.o(TextFormatter::class, null, null))
    }
}
