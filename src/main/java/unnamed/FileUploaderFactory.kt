/*
 * Creates FileUploader as a FileUploaderImpl whose host and fileService are both resolved from the
 * given Koin scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object FileUploaderFactory : Function2<Scope, ParametersHolder, FileUploader> {
    override fun invoke(scope: Scope, it: ParametersHolder): FileUploader = FileUploaderImpl(
        host = scope.get(),
        fileService = scope.get()
    )
}
