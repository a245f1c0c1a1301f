/*
 * Koin definition that returns a new FileSharer, typed as FileShareable, built on the
 * ActivityRetriever the calling scope resolves; parameters go unused.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object ContextBoundFactory : Lambda<FileShareable>(2), Function2<Scope,
            ParametersHolder,
            FileShareable> {
    override fun invoke(scope: Scope, params: ParametersHolder): FileShareable =
        FileSharer(scope.resolve(ActivityRetriever::class, null, null))
}
