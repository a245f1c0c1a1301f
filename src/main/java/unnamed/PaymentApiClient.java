/*
 * Builds one Retrofit instance at construction, and createService creates typed service interfaces
 * from it. The OkHttp client underneath gets five-minute connect, read and write timeouts and the
 * given interceptors in list order. Retrofit gets an exception-converting call adapter plus scalar
 * and Gson converters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import com.google.gson.Gson;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SourceDebugExtension("SMAP\nPaymentRetrofit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentRetrofit.kt\ncom/example/invoicing/data/base/PaymentRetrofit\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,40:1\n1855#2,2:41\n*S KotlinDebug\n*F\n+ 1 PaymentRetrofit.kt\ncom/example/invoicing/data/base/PaymentRetrofit\n*L\n24#1:41,2\n*E\n")
public final class PaymentApiClient {

    @NotNull
    public Retrofit retrofit;

    public PaymentApiClient(@NotNull Gson gson, @NotNull String baseUrl, @NotNull List<? extends Interceptor> interceptors) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        // Each of the three timeouts is five minutes.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(5L, TimeUnit.MINUTES).readTimeout(5L, TimeUnit.MINUTES).writeTimeout(5L, TimeUnit.MINUTES);
        // Interceptors run in the order they are added, which is the list's order.
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // Retrofit tries converter factories in the order they were added, so the scalars
        // converter handles plain types such as String before Gson sees them.
        Retrofit built = new Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build()).addCallAdapterFactory(ConvertExceptionAdapterFactory.Companion.createDefault()).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        this.retrofit = built;
    }

    /**
     * Returns a proxy implementing service whose calls go through the shared client and its
     * interceptors.
     */
    public final <T> T createService(@NotNull Class<T> service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return (T) this.retrofit.create(service);
    }

    /**
     * When bit 4 of i is set, CollectionsKt.emptyList() replaces the list. For example, i = 4 ignores list, while i
     * = 0 keeps it.
     */
    public PaymentApiClient(Gson gson, String str, List list, int i, DefaultConstructorMarker marker) {
        this(gson, str, (i & 4) != 0 ? CollectionsKt.emptyList() : list);
    }
}
