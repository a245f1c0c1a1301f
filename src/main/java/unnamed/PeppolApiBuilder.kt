package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds PeppolApi over the app's OkHttpClient against the Peppol directory's host, which is not
 * the backend's: [baseUrl] defaults to the public directory (a test may point it elsewhere).
 */
class PeppolApiBuilder @JvmOverloads constructor(
    private val client: OkHttpClient,
    private val baseUrl: String = BackendOverride.peppolUrl() ?: DIRECTORY_URL,
) {
    fun build(): PeppolApi = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(PeppolApi::class.java)

    companion object {
        const val DIRECTORY_URL = "https://directory.peppol.eu/"
    }
}
