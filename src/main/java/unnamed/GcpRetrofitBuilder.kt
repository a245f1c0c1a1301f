package unnamed

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds ad-hoc Retrofit clients for the GCP host: the shared interceptors (from Koin's
 * ApiClientFactory) run first, then any extra ones given for this client.
 */
class GcpRetrofitBuilder(private val interceptors: List<Interceptor>) {

    fun build(host: String, vararg extra: Interceptor): Retrofit {
        val client = OkHttpClient.Builder().apply {
            interceptors.forEach { addInterceptor(it) }
            extra.forEach { addInterceptor(it) }
        }.build()
        return Retrofit.Builder()
            .baseUrl(host)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun forHost(host: String): Retrofit = build(host)
}
