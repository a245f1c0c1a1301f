package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

internal object AppContextHolderFactory : Lambda<AppContextHolder>(2), Function2<KoinInstance, EditAmountsParams, AppContextHolder> {
    /**
     * Wraps the resolved Context in a new holder per call; params is unused.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): AppContextHolder =
        AppContextHolder(scope.resolve(Context::class, null, null))
}
