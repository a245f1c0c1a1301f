package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object TimeValidatorFactory : Lambda<TimeValidator>(2), Function2<Scope, ParametersHolder, TimeValidator> {
    /**
     * Wraps the resolved ActivityRetriever in a new TimeValidator; params is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TimeValidator =
        TimeValidator(scope.get(ActivityRetriever::class, null, null))
}
