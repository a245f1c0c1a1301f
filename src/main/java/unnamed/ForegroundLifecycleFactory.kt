package unnamed

import kotlin.jvm.internal.Lambda

internal object ForegroundLifecycleFactory : Lambda<ForegroundLifecycle>(2),
                                     Function2<KoinInstance, EditAmountsParams, ForegroundLifecycle> {
    /**
     * Needs nothing from the scope; every call returns a new instance.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): ForegroundLifecycle =
        ForegroundLifecycleImpl()
}
