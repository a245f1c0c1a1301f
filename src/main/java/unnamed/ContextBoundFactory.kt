package unnamed

import kotlin.jvm.internal.Lambda

internal object ContextBoundFactory : Lambda<FileShareable>(2), Function2<KoinInstance,
            EditAmountsParams,
            FileShareable> {
    /**
     * Each call gets a new FileSharer; params is not used.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): FileShareable =
        FileSharer(scope.resolve(ActivityRetriever::class, null, null))
}
