package unnamed

/**
 * Marks a Retrofit interface of the app's backend (BankApi, AlertApi, UserApi, TrnValidationApi,
 * ...): a service the Retrofit client of the main or payment host creates. It carries no data; it
 * is kept in the class files so the interfaces can be told apart from other types.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ApiService
