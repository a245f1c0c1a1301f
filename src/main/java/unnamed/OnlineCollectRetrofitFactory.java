/*
 * Koin factory for the OnlineCollectApiClient: it settles the base URL first, then builds the
 * client with Gson, that URL and five interceptors. The URL starts as the bundled resource string.
 * The OcsBaseURL value from SecureLocalStorage replaces it when that value is non-null and
 * non-blank. RetrofitModule registers the factory as a singleton, so the URL is read once per
 * container.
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

public final class OnlineCollectRetrofitFactory extends Lambda<OnlineCollectApiClient> implements Function2<Scope, ParametersHolder, OnlineCollectApiClient> {
    public static final OnlineCollectRetrofitFactory INSTANCE = new OnlineCollectRetrofitFactory();

    public OnlineCollectRetrofitFactory() {
        super(2);
    }

    @Override
    public final OnlineCollectApiClient invoke(Scope single, ParametersHolder it) {
        String orDefault;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext throws if the Koin application was started without an Android context.
        String string = ModuleExtKt.androidContext(single).getString(R.string.btb_online_collect_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.OcsBaseURL;
        // A non-blank base URL kept in local storage overrides the bundled one
        String str = secureLocalStorage.get(configKey, string);
        // Example: a stored value of three spaces is blank, so the bundled URL is used; a stored
        // value with text wins unchanged, with no trimming.
        if (str == null || StringsKt.isBlank(str)) {
            orDefault = string;
        } else {
            orDefault = str;
        }
        // The same resolved URL goes to both the client and OcsInterceptor. List order is kept as
        // given, with logging last and no TokenInterceptor here.
        return new OnlineCollectApiClient((Gson) single.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), orDefault, CollectionsKt.listOf(new Interceptor[]{new AppContextInterceptor((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), new HeaderInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), new OcsInterceptor(orDefault, (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null)), new AuthInterceptor((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), (Interceptor) single.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null)}));
    }
}
