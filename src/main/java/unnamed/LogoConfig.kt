package unnamed

import org.koin.java.KoinJavaComponent

/** The logo of the selected brand (community); null when none is selected or it has no logo. */
fun logoForConfig(): String? =
    KoinJavaComponent.get<BrandRepo>(BrandRepo::class.java).getCurrentCommunity()?.images?.logo
