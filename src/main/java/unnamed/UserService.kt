/*
 * Declares the server-side operations on the signed-in user: suspending calls for details,
 * per-company roles and abilities, language, cache clearing and sign-out, plus two LiveData
 * streams.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO

/** The signed-in user on the server: details, roles and abilities per company, sign-out. */
interface UserService {
    suspend fun logout()
    suspend fun refreshUserDetails(): UserDetailsDTO
    suspend fun getDetails(): UserDetailsDTO
    suspend fun fetchRoles(enterpriseId: String): RolesAbilitiesModel
    suspend fun getCurrentUser(): UserDetailsDTO?
    suspend fun getRoles(enterpriseId: String): List<String>
    suspend fun retrieveEmail(): String
    suspend fun updateDetails(body: RequestParams)
    suspend fun hasRoles(enterpriseId: String, vararg roles: String): Boolean
    suspend fun updateLanguage(language: String)
    suspend fun clearUserData()
    /**
     * Unlike most members, this is not suspending: it returns LiveData that callers observe, which
     * must be done from the main thread.
     */
    fun observeCompanyIds(): LiveData<List<String>>
    fun observeRoles(): LiveData<List<String>>
    suspend fun fetchPermissions(): List<String>
    fun clearCache()
}
