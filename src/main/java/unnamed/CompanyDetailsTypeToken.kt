/*
 * Defines a Gson type token so company details JSON can be decoded.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO

class CompanyDetailsTypeToken : TypeToken<CompanyDetailsDTO>() {

}
