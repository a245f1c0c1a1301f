/*
 * Builds MoreCommentSettingsViewModel from two dependencies that Koin resolves by type from the
 * scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val moreCommentSettingsViewModelDefinition: Scope.(ParametersHolder) -> MoreCommentSettingsViewModel = {
    MoreCommentSettingsViewModel(get(), get())
}
