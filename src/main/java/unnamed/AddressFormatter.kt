package unnamed

import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.data.company.CustomerInfo

/**
 * The postal address of a company or customer as shown in the document's info rows: the street
 * lines, then "zip city", the state and the country name, each on its own line. Blank parts are
 * left out.
 */
object AddressFormatter {

    fun formatCompanyAddress(companyInfo: CompanyInfo, countryName: String?): String =
        format(
            listOf(companyInfo.companyStreet, companyInfo.companyStreet2, companyInfo.companyStreet3),
            companyInfo.zipCode,
            companyInfo.companyCity,
            companyInfo.companyState,
            countryName
        )

    fun formatCustomerAddress(customerInfo: CustomerInfo, countryName: String?): String =
        format(
            listOf(customerInfo.customerStreet, customerInfo.customerStreet2, customerInfo.customerStreet3),
            customerInfo.zipCode,
            customerInfo.customerCity,
            customerInfo.customerState,
            countryName
        )

    private fun format(
        streets: List<String?>,
        zipCode: String?,
        city: String?,
        state: String?,
        countryName: String?
    ): String {
        val zipAndCity = listOf(zipCode, city).filterNot { it.isNullOrBlank() }.joinToString(" ")
        return (streets + zipAndCity + state + countryName)
            .filterNot { it.isNullOrBlank() }
            .joinToString("\n") { it!!.trim() }
    }
}
