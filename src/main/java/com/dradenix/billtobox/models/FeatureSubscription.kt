package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * The company's active subscription to a feature (payment_vas_feature). The app only tests that
 * the server answers with one; it reads none of its fields.
 */
@Keep
class FeatureSubscription
