package unnamed

object SingleDependencyViewModelFactory : (lga, ln8) -> HasMoreCompanyViewModel {
    override fun invoke(scope: lga, params: ln8): HasMoreCompanyViewModel {
        // The trailing comma lets more constructor arguments be added without editing this line.
        return  HasMoreCompanyViewModel(
            scope.o(FetchHasMoreCompanyCase::class, null, null),
        )
    }
}
