/*
 * Backs the login screen by exposing login state and countries taken from its use cases. It
 * forwards each user action to one of them inside execute.
 */
package unnamed

class LoginViewModel(
    private val fetchLoginStateCase: LoginStateUseCase,
    private val loginCase: LoginCase,
    private val windowStatus: WindowStatus,
    private val selectCountryLoginCase: LoginFlow,
    private val selectLanguageLoginCase: LoginCoordinator,
    private val checkToSelectDefaultCountryAndLanguageCase: PendingActionChecker,
) : BaseViewModel(), ItemSource {

    /**
     * Holds the use case's own state object, so refresh() updates this property directly.
     */
    val loginState: MutableState<LoginState> = fetchLoginStateCase.state
    val countries: MergedState<Any> = selectCountryLoginCase.countries

    init {
        // Refresh the login state
        execute {
            fetchLoginStateCase.refresh()
        }

        // start listening for updates
        countries.then(selectLanguageLoginCase.language) { updateLanguage(it) }
    }

    /**
     * Receives the value from the listener registered in init and writes it unchanged into the
     * language state.
     */
    private fun updateLanguage(settings: Any?) {
        selectLanguageLoginCase.language.setLiveDataValue(settings)
    }


    /**
     * Serves windowStatus as this ItemSource's value.
     */
    override fun getValue() = windowStatus

    fun checkToSelectDefault() {
        execute {
            checkToSelectDefaultCountryAndLanguageCase.check()
        }
    }


    fun selectLanguage() {
        execute { selectLanguageLoginCase.select() }
    }

    fun selectCountry() {
        execute { selectCountryLoginCase.select() }
    }

    fun login(idp: SelectableItem) {
        execute { loginCase(idp) }
    }
}
