/*
 * Binds InternetActivatedDetector to InternetActivatedDetectorImpl, with its one dependency taken
 * from the scope.
 */
package unnamed


import org.koin.core.scope.Scope
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
object InternetActivatedDetectorDefinition : Function2<Scope, ParametersHolder, InternetActivatedDetector> {
    override fun invoke(scope: Scope, it: ParametersHolder): InternetActivatedDetector {
        // The interface is returned so that callers never depend on the implementation.
        return InternetActivatedDetectorImpl(
            scope.get()
        )
    }
}
