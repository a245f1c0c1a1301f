package unnamed

object SingleContextServiceFactory : (lga, ln8) -> ActivityHelper {
    override fun invoke(scope: lga, params: ln8): ActivityHelper {
        // Takes only ActivityRetriever; a new constructor parameter needs a matching line here.
        return ActivityHelper(
            scope.o(ActivityRetriever::class, null, null)
        )
    }
}
