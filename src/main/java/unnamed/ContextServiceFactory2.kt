package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object ContextServiceFactory2 : Lambda<FileManager>(2),
                                         Function2<KoinInstance, EditAmountsParams, FileManager> {
    /**
     * Builds a new FileManagerImpl per call from the resolved Context; params is not used.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): FileManager =
        FileManagerImpl(scope.resolve(Context::class, null, null))
}
