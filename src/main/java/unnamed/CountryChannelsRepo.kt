package unnamed

import com.dradenix.billtobox.v2.data.model.CountryChannelFieldConfigDO

/**
 * The delivery channels and channel-bound field rules of the selected community's countries
 * (CountryChannelsRepoImpl reads them from the country settings): for customers (their preferred
 * channel) and for documents (the channel a document is sent through).
 */
interface CountryChannelsRepo {
    fun hasDocumentChannel(country: String?, customerType: String?): Boolean

    fun getDocumentChannelValues(country: String?, customerType: String?): List<String>

    fun isDocumentOperationReplace(): Boolean

    fun getChannelFieldConfig(fieldKey: String, channel: String?): CountryChannelFieldConfigDO

    fun hasCustomerChannel(country: String?, customerType: String?): Boolean

    fun getCustomerChannelValues(country: String?, customerType: String?): List<String>

    fun isCustomerOperationReplace(): Boolean

    fun getPreferredChannelFieldConfig(fieldName: String, preferredChannel: String?): CountryChannelFieldConfigDO
}
