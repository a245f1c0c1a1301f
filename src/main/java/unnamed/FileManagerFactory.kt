/*
 * Koin definition that answers a FileManager request with a new FileManagerImpl built on the
 * Context from the calling scope; parameters are unused.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object FileManagerFactory : Lambda<FileManager>(2),
                                         Function2<Scope, ParametersHolder, FileManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): FileManager =
        FileManagerImpl(scope.get(Context::class, null, null))
}
