package unnamed

import kotlin.jvm.internal.Lambda

internal object TimeValidatorFactory : Lambda<TimeValidator>(2), Function2<KoinInstance, EditAmountsParams, TimeValidator> {
    /**
     * Wraps the resolved ActivityRetriever in a new TimeValidatorImpl; params is unused.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): TimeValidator =
        TimeValidatorImpl(scope.resolve(ActivityRetriever::class, null, null))
}
