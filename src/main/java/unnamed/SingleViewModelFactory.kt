package unnamed

import kotlin.jvm.internal.Lambda

internal object SingleViewModelFactory : Lambda<ToPayCollectViewModel>(2),
                                         Function2<KoinInstance, EditAmountsParams, ToPayCollectViewModel> {
    /**
     * Resolves only PaymentSummaryCase; params is ignored, and each call builds a new instance.
     */
    override fun invoke(scope: KoinInstance, params: EditAmountsParams): ToPayCollectViewModel =
        ToPayCollectViewModel(scope.resolve(PaymentSummaryCase::class, null, null))
}
