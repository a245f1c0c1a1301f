/*
 * Holds one Retrofit instance over the given client and base URL; each createService call builds a
 * service from it.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Makes Retrofit services on the main host over the app's shared HTTP client. */
class ApiServiceCreator(client: OkHttpClient, baseUrl: String) {

    /**
     * Scalars is added before Gson, so String and primitive bodies are handled as plain text and
     * all other types reach Gson.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(ConvertExceptionAdapterFactory.createDefault())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
