/*
 * Builds ReceivedFilesViewModel for Koin, resolving each of its eight constructor arguments by
 * type from the calling scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val receivedFilesViewModelDefinition: Scope.(ParametersHolder) -> ReceivedFilesViewModel = {
    ReceivedFilesViewModel(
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
