/*
 * Loads the signed-in user's details and per-enterprise roles from the remote API, keeps them in
 * two synchronized caches, and sends user updates as multipart forms. The caches are filled only
 * through pullDetails and pullRoles, and pullRoles also persists what it loads. A preference
 * listener registered at construction copies stored roles and abilities into LiveData when those
 * keys change. clearUserData empties the caches, removes stored role, ability, identity-provider
 * and pincode entries, signs out of Firebase and deletes the messaging token.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.MultipartBody
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO

class UserRepoImpl(
    private val userRepository: UserRepository,
    private val secureLocalStorage: SecureLocalStorage,
    private val userApi: UserApi,
    private val firebaseAuthApi: FirebaseAuthApi,
): UserService, AutoCloseable {

    private val rolesFlow = MutableLiveData<List<String>>()
    private val abilitiesFlow = MutableLiveData<List<String>>()

    private val userDetailsCache = SynchronizedFetchAndGet<UserDetailsDTO>()
    private val rolesCache =
        SynchronizedFetchAndGet<RolesAbilitiesModel>()

    /**
     * Kept as a field so the same listener object that init registers stays reachable for as long
     * as this repository exists.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences,
                                                                                          key ->
        onPreferenceChanged(sharedPreferences, key)
    }

    init {
        secureLocalStorage.registerListener(preferenceListener)
    }

    override suspend fun logout() {
        // The token request is asynchronous, so logout returns before onFirebaseUserChanged runs
        // and callers cannot rely on the token swap having finished.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { self ->
            this.onFirebaseUserChanged(self) // switch over to the function in this class
        }
    }

    private fun onFirebaseUserChanged(task: Task<String>)
    {
        // A failed task, or a null or empty token, leaves the saved token untouched.
        if (!task.isSuccessful) {
            return
        }

        val newToken = task.result
        if (newToken.isNullOrEmpty())
            return


        // The previously saved token is passed to removeToken before the new one is saved.
        userRepository.removeToken(userRepository.savedToken)
        userRepository.saveToken(newToken)
    }

    override suspend fun refreshUserDetails(): UserDetailsDTO {
        // The `!!` throws NullPointerException if the cache yields null, and the same holds for
        // getDetails, fetchRoles and getRoles.
        return userDetailsCache.fetch(doFetch = ::pullDetails)!!
    }

    override suspend fun getDetails(): UserDetailsDTO {
        return userDetailsCache.get { pullDetails() }!!
    }

    override suspend fun fetchRoles(
        enterpriseId: String
    ): RolesAbilitiesModel {
        return rolesCache.fetch(enterpriseId) { pullRoles(enterpriseId) }!!
    }

    override suspend fun getCurrentUser(): UserDetailsDTO? {
        // No fetch function is passed here, so this only reads the cache and never calls the API
        // itself.
        return userDetailsCache.retrieve()
    }

    override suspend fun getRoles(
        enterpriseId: String
    ): List<String> {
        return rolesCache.get(enterpriseId) { pullRoles(enterpriseId) }!!.roles
    }

    override suspend fun retrieveEmail(): String
    {
        val storedEmail = userRepository.storedEmail
        // A non-blank stored email wins; otherwise the email from cached details is used, and an
        // empty string if nothing is cached.
        return if(!storedEmail.isNullOrBlank()) {
            storedEmail
        } else {
            userDetailsCache.retrieve()?.email ?: ""
        }
    }

    override suspend fun updateDetails(body: RequestParams) {
        // Only parameters that are present become form parts; a body holding just first_name
        // yields a one-part form. The avatar file name comes from the image extension, so an
        // extension of "png" gives "upload.png".
        val formData = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            (body.getParam(FieldKeys.AVATAR) as? ImageData)?.let { image ->
                addPart(createFormDataPart("user[avatar]",
                        image.bytes(),
                        image.mimeType(),
                        "upload.${image.extension()}"))
            }
            body.getStringParam("first_name")?.let {
                addFormDataPart("user[first_name]", it)
            }
            body.getStringParam("last_name")?.let {
                addFormDataPart("user[last_name]", it)
            }
            body.getStringParam("email")?.let {
                addFormDataPart("user[email]", it)
            }

            body.getStringParam("mobile")?.let {
                addFormDataPart("user[mobile]", it)
            }
        }.build()
        userApi.updateCurrentUser(formData)
    }

    override suspend fun hasRoles(enterpriseId: String,
                                  vararg roles: String): Boolean {
        val userRoles = getRoles(enterpriseId)
        // Example: with stored roles ["admin", "viewer"], hasRoles(id, "viewer", "owner")
        // intersects to {"viewer"} and returns true. With no roles passed, the intersection is
        // empty and the result is false.
        return userRoles.isNotEmpty() && userRoles.intersect(roles.toList()).isNotEmpty()
    }

    override suspend fun updateLanguage(language: String) {
        val formData = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("user[language]", language)
        }.build()
        userApi.updateCurrentUser(formData)

        // The details cache is cleared only after the API call returns; if the call throws, the
        // cached details stay in place.
        userDetailsCache.clear()
    }

    override suspend fun clearUserData() {
        // Order: in-memory caches, then secure storage keys, then Firebase sign-out and token
        // deletion, then the repository's session and company data.
        clearCache()
        secureLocalStorage.apply {
            remove(ConfigKey.Roles)
            remove(ConfigKey.Abilities)
            remove(ConfigKey.Idp)
            remove(ConfigKey.Pincode)
        }
        firebaseAuthApi.signOut()
        FirebaseMessaging.getInstance().deleteToken()
        userRepository.clearSessionData()
        userRepository.clearCompanyData()
        close()
    }

    override fun observeCompanyIds(): LiveData<List<String>> {
        return rolesFlow
    }

    override fun observeRoles(): LiveData<List<String>> {
        return rolesFlow
    }

    override suspend fun fetchPermissions(): List<String> {
        return userRepository.abilities
    }

    override fun clearCache() {
        rolesCache.clear()
        userDetailsCache.clear()
    }

    override fun close() = Unit

    private suspend fun pullRoles(enterpriseId: String): RolesAbilitiesModel {
        val result = userApi.getEnterprisePermissions(enterpriseId)
        // The result is saved before it is returned, so the cache and persisted storage receive
        // the same model.
        userRepository.saveRolesAndAbilities(result)
        return result
    }

    private suspend fun pullDetails(): UserDetailsDTO = userApi.getCurrentUser()


    private fun onPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // The key may be null; any key other than roles or abilities is ignored.
        when (key) {
            ConfigKey.Roles.key -> rolesFlow.setLiveDataValue(
                    userRepository.roles)
            ConfigKey.Abilities.key -> abilitiesFlow.setLiveDataValue(
                    userRepository.abilities)
        }
    }

}
