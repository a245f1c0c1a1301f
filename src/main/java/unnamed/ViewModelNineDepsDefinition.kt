/*
 * Builds CommentsViewModel for Koin, resolving each of its nine constructor arguments by type from
 * the calling scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val commentsViewModelDefinition: Scope.(ParametersHolder) -> CommentsViewModel = {
    CommentsViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
