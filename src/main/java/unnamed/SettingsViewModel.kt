/*
 * Backs the settings screen. Creating it launches the settings-field fetch, whose fields LiveData
 * is then exposed as settings. execute sends each click event either to direct navigation or to a
 * use case started in a coroutine. Loading-state calls on this view model are delegated to the
 * injected WindowStatus.
 */
package unnamed


import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val fetchSettingsFieldsCase: FetchSettingsFieldsCase,
    private val appNavigator: PaymentNavigator,
    private val contactUsCase: ContactUsCase,
    private val openTermsServiceCase: OpenTermsServiceCase,
    private val signOutCase: SignOutCase,
    private val viewWindowStatus: WindowStatus,
    private val changeLanguageCase: ChangeLanguageCase,
    private val changeDefaultTabViewCase: ChangeDefaultTabViewCase,
    private val changeDefaultUploadTypeCase: ChangeDefaultUploadTypeCase,
    private val backToMainFromSettingsCase: BackToMainFromSettingsCase,
    private val checkForUpdateCase: CheckForUpdateCase
) : BaseViewModel(), WindowStatus by viewWindowStatus {
    init {
        // Started in init so the fetch begins as soon as the view model exists, without waiting
        // for the screen to ask.
        this.launch { fetchSettingsFieldsCase() }

    }

    fun backToMain() {
        // Called directly, with no coroutine launched.
        backToMainFromSettingsCase.handle()
    }

    fun execute(command: ClickEvent) {
        when (command) {
            is SettingCmd -> {
                // An item that is not a SettingsActionItem gives a null type and falls through to
                // the empty else branch.
                val type = (command.item as? SettingsActionItem)?.type
                when (type) {
                    // These three types open a view without launching a coroutine, and type is
                    // smart-cast to non-null here.
                    SettingsActionType.User, SettingsActionType.PinCode, SettingsActionType.Company -> appNavigator.bindView(type)
                    SettingsActionType.ContactUs -> launch { contactUsCase() }
                    SettingsActionType.Terms -> launch { openTermsServiceCase() }
                    SettingsActionType.Logout -> launch { signOutCase() }
                    SettingsActionType.CheckForUpdates -> launch { checkForUpdateCase() }
                    else -> {}
                }
            }

            is SelectEvent -> when ((command.field as? KeyedFormField)?.key) {
                "language_code" -> launch { changeLanguageCase(command.field, command.value) }
                "default_tab_view" -> launch { changeDefaultTabViewCase(command.value) }
                "default_upload_type" -> launch { changeDefaultUploadTypeCase(command.value) }
            }

            is ConfirmSelectionAction -> when ((command.item as? KeyedFormField)?.key) {
                "DEFAULT_COMPANY" -> launch { appNavigator.openSelectCompany() }
                "SWITCH_BRANCH" -> launch { appNavigator.hideLoading() }
            }
            else -> {}

        }

    }

    /**
     * Has no backing field, so each read returns the fetch case's current LiveData instead of one
     * this view model owns.
     */
    val settings: MutableLiveData<List<FormField>>
        get() = fetchSettingsFieldsCase.fields

}
