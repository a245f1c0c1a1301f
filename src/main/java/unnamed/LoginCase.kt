package unnamed

/**
 * Signs in with the identity provider of [SelectableItem.code] (LoginCaseImpl): its sign-in page
 * in the browser, the session, then the brand and the company.
 */
interface LoginCase {
    suspend operator fun invoke(indexable: SelectableItem)
}
