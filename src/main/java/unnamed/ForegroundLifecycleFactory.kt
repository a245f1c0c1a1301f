/*
 * Koin definition that creates a fresh ForegroundLifecycleImpl on each call, exposed as
 * ForegroundLifecycle, reading nothing from the scope or parameters.
 */
package unnamed

import kotlin.Function2
import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object ForegroundLifecycleFactory : Lambda<ForegroundLifecycle>(2),
                                     Function2<Scope, ParametersHolder, ForegroundLifecycle> {
    override fun invoke(scope: Scope, params: ParametersHolder): ForegroundLifecycle =
        ForegroundLifecycleImpl()
}
