/*
 * Koin definition that builds a new AppContextHolder around the Context resolved from the calling
 * scope; the parameters holder is ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object AppContextHolderFactory : Lambda<AppContextHolder>(2), Function2<Scope, ParametersHolder, AppContextHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppContextHolder =
        AppContextHolder(scope.get(Context::class, null, null))
}
