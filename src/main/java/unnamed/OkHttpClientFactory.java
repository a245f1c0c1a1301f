/*
 * Builds an OkHttpClient with five interceptors, five-minute timeouts and, when one is returned, a
 * certificate pinner. The URL for BaseUrlInterceptor comes from SecureLocalStorage, with the
 * btb_base_url resource as fallback. OkHttp runs application interceptors in the order they were
 * added, so a request passes AppContextInterceptor, AuthInterceptor, TokenInterceptor and
 * BaseUrlInterceptor before the logger sees it. RetrofitFactory and ApiServiceFactory take an
 * OkHttpClient from the scope rather than building their own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.R;

import android.content.Context;


import java.util.concurrent.TimeUnit;
import okhttp3.CertificatePinner;

@SourceDebugExtension({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n129#2,5:285\n129#2,5:290\n129#2,5:295\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$3\n*L\n100#1:269,5\n104#1:275,5\n105#1:280,5\n106#1:285,5\n107#1:290,5\n108#1:295,5\n101#1:274\n*E\n"})
public final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function2<org.koin.core.scope.Scope, ParametersHolder, OkHttpClient> {
    // Single shared instance; each invoke still builds a new client.
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    // The ParametersHolder is checked for null and otherwise unused.
    @Override
    @NotNull
    public final OkHttpClient invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_base_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This storage object serves only the URL lookup; BaseUrlInterceptor gets
        // SecureLocalStorage through its own lookup in the scope.
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        // The stored BaseURL wins. The btb_base_url resource is both the default passed to get and
        // the fallback when the stored value is null or blank (StringsKt.isBlank).
        String string2 = secureLocalStorage.get(configKey, string);
        if (string2 == null || StringsKt.isBlank(string2)) {
            string2 = string;
        }
        // Interceptors are added in this fixed order, with the HttpLoggingInterceptor from the scope last.
        // ApiConfigFactory builds its list in the same order, so keep the two in step.
        // TokenInterceptor and HttpLoggingInterceptor come from the scope, the others are built here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new AppContextInterceptor((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null))).addInterceptor(new AuthInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CommunityRepository) single.get(Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, null))).addInterceptor((Interceptor) single.get(Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, null)).addInterceptor(new BaseUrlInterceptor(string2, (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null))).addInterceptor((Interceptor) single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));
        // One unit serves all three timeouts. Each is 5 minutes, which is 300 seconds for connect,
        // 300 for each read and 300 for each write, each counted on its own.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        OkHttpClient.Builder builder2 = builder.connectTimeout(5L, timeUnit);
        OkHttpClient.Builder builder3 = builder2.readTimeout(5L, timeUnit);
        OkHttpClient.Builder builder4 = builder3.writeTimeout(5L, timeUnit);
        // A new TestEnvironmentSecurity is made on every call. A null pinner skips the call and
        // leaves OkHttp's default pinner, which pins nothing.
        CertificatePinner certificatePinner = new TestEnvironmentSecurity().buildCertificatePinner();
        if (certificatePinner != null) {
            builder4.certificatePinner(certificatePinner);
        }
        // The client is built only after the pinner decision, so a returned pinner is part of the
        // built client.
        return builder4.build();
    }
}
