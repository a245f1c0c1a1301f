/*
 * Koin factory for the PaymentApiClient, built like the online-collect client but keyed on
 * PaymentBaseURL and the payment URL resource. The stored value replaces the bundled URL unless it
 * is null or blank. The result goes both to the client and to PaymentBaseUrlInterceptor. As a
 * singleton, it reads storage only when it is first created.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.koin.android.ext.koin.ModuleExtKt;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;

import com.dradenix.billtobox.R;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PaymentRetrofitFactory extends Lambda<PaymentApiClient> implements Function2<Scope, ParametersHolder, PaymentApiClient> {
    public static final PaymentRetrofitFactory INSTANCE = new PaymentRetrofitFactory();

    public PaymentRetrofitFactory() {
        super(2);
    }

    @Override
    public final PaymentApiClient invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_payment_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.PaymentBaseURL;
        // A non-blank base URL kept in local storage overrides the bundled one
        String orDefault = secureLocalStorage.get(configKey, string);
        // Reusing orDefault means a stored value made only of whitespace is overwritten by the
        // resource string before the client or interceptor sees it.
        if (orDefault == null || StringsKt.isBlank(orDefault)) {
            orDefault = string;
        }
        // Four interceptors in list order: the context interceptor, PaymentInterceptor fed by
        // UserRepository, the base-URL interceptor, then the shared logging interceptor. Neither
        // AuthInterceptor nor TokenInterceptor is used here.
        return new PaymentApiClient((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), orDefault, CollectionsKt.listOf(new Interceptor[]{new AppContextInterceptor((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), new PaymentInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), new PaymentBaseUrlInterceptor(orDefault, (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null)), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)}));
    }
}
