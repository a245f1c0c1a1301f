package com.dradenix.billtobox.v2.data.model

import com.google.gson.annotations.SerializedName

/** Where a payment page opens in the bank's app: the app's deep link and its package id. */
data class PaymentDeepLinkDTO(
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("appId") val appId: String? = null
)

/** The deep link of one payment page per platform. */
data class PaymentDeepLinkPlatformsDTO(
    @SerializedName("android") val android: PaymentDeepLinkDTO? = null
)

/** The remote-config `paymentDeeplink` value: per environment, payment page URL -> deep links. */
data class PaymentDeeplinkEnvDTO(
    @SerializedName("pro") val pro: Map<String, PaymentDeepLinkPlatformsDTO>? = null,
    @SerializedName("uat") val uat: Map<String, PaymentDeepLinkPlatformsDTO>? = null,
    @SerializedName("test") val test: Map<String, PaymentDeepLinkPlatformsDTO>? = null
)
