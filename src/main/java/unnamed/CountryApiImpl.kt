/*
 * Serves reference data. Languages and countries are forwarded to a Retrofit proxy of
 * ReferenceDataApi. Language names come from Firebase Remote Config, where a JSON list is parsed
 * with Gson on the IO dispatcher and turned into a code-to-name map.
 */
package unnamed


import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import retrofit2.http.GET
import com.google.gson.Gson
import com.dradenix.billtobox.models.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
class CountryApiImpl(private val retrofit: Retrofit) : ReferenceDataApi {

    /**
     * Retrofit proxy of the same interface this class implements; getLanguages and getCountries
     * delegate to it.
     */
    private val api = retrofit.create(ReferenceDataApi::class.java)

    private val gson = Gson()


    @GET("/api/frontend/v1/registration/languages")
    override suspend fun getLanguages(): LanguageSettings {
        return api.getLanguages()
    }

    @GET("/api/frontend/v1/countries")
    override suspend fun getCountries(): Map<String, String> {
        return api.getCountries()
    }

    override suspend fun getLanguageNames(): MutableMap<String, String> {
        // The language list is stored as JSON under the "languageMap" key
        val map = withContext(Dispatchers.IO) {
            val config = FirebaseRemoteConfig.getInstance()
            val json = config.getString("languageMap")
            // An empty config value skips parsing and yields an empty map.
            if (json.isNotEmpty()) {
                val type = object : TypeToken<List<Language>>() {}.type
                gson.fromJson<List<Language>>(json, type)
            } else emptyList()
        }
        val countries: MutableMap<String, String> = HashMap()
        for (c in map) {
            // A repeated languageCode keeps the last entry; for example, "en"→"English" followed
            // by "en"→"Eng" leaves "Eng".
            countries[c.languageCode] = c.languageName
        }
        return countries
    }
}
