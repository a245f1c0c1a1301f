package com.dradenix.billtobox.models

import androidx.annotation.Keep

/**
 * One invoice-number range of a company's settings ("ranges" of Company / CompanyInfo /
 * CompanyModel). The app keeps the list but reads none of its fields.
 */
@Keep
class EnterpriseSettingsRange
