/*
 * Assembles a SettingsViewModel from eleven dependencies, each resolved by type from the calling
 * Koin scope, with the parameters holder ignored. If any one of them has no matching definition
 * visible from that scope, the Koin lookup throws and no ViewModel is built.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel {
        return SettingsViewModel(
            fetchSettingsFieldsCase = scope.get(),
            appNavigator = scope.get(),
            contactUsCase = scope.get(),
            openTermsServiceCase = scope.get(),
            signOutCase = scope.get(),
            viewWindowStatus = scope.get(),
            changeLanguageCase = scope.get(),
            changeDefaultTabViewCase = scope.get(),
            changeDefaultUploadTypeCase = scope.get(),
            backToMainFromSettingsCase = scope.get(),
            checkForUpdateCase = scope.get()
        )
    }
}
