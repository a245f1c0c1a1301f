/*
 * Builds one Retrofit for the online-collect host from the given base URL, Gson and interceptors,
 * and creates service implementations from it. Retrofit tries converters in the order they are
 * added, so String and primitive bodies go through the scalars converter and all other types
 * through Gson.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/** Retrofit of the online-collect host (like PaymentApiClient for the payment host). */
class OnlineCollectApiClient(gson: Gson, baseUrl: String, interceptors: List<Interceptor>) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().apply {
            connectTimeout(5, TimeUnit.MINUTES)
            readTimeout(5, TimeUnit.MINUTES)
            writeTimeout(5, TimeUnit.MINUTES)
            // Interceptors run in list order, each added as an application interceptor.
            interceptors.forEach { addInterceptor(it) }
        }.build())
        .addCallAdapterFactory(ConvertExceptionAdapterFactory.createDefault())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
