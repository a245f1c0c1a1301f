package unnamed

object SingleDualDependencyFactory : (lga, ln8) -> RequestParamsBuilder {
    override fun invoke(scope: lga, params: ln8): RequestParamsBuilder {
        // TextFormatter comes first, ParamsProvider second, matching RequestParamsBuilder's
        // constructor.
        return RequestParamsBuilder(
            scope.o(TextFormatter::class, null, null),
            scope.o(ParamsProvider::class, null, null)
        )
    }
}
