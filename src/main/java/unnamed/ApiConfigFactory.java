package unnamed;

import android.content.Context;

import com.dradenix.billtobox.AppResources;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n129#2,5:285\n129#2,5:290\n129#2,5:295\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$6\n*L\n141#1:269,5\n147#1:275,5\n148#1:280,5\n149#1:285,5\n150#1:290,5\n151#1:295,5\n142#1:274\n*E\n"})
public final class ApiConfigFactory extends ip6<ApiConfig> implements zu4<lga, ln8, ApiConfig> {
    public static final ApiConfigFactory INSTANCE = new ApiConfigFactory();

    public ApiConfigFactory() {
        super(2);
    }

    @Override
    @w68
    public final ApiConfig invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        String string = rt7.b(single).getString(AppResources.StringRes.btb_base_url);
        t76.o(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        String string2 = secureLocalStorage.get(configKey, string);
        // Stored BaseURL first. The btb_base_url resource is used when the stored value is null or
        // matched by ffb.S1, the same rule as the other three factories.
        if (string2 == null || ffb.S1(string2)) {
            string2 = string;
        }
        // This list mirrors the interceptors of OkHttpClientFactory in the same order.
        // AppContextInterceptor, AuthInterceptor and BaseUrlInterceptor are new instances here,
        // apart from those in the client. TokenInterceptor and tj5 are looked up from the scope.
        return new ApiConfig(string2, fo1.L(new j66[]{new AppContextInterceptor((Context) single.o(jv9.d(Context.class), null, null)), new AuthInterceptor((UserRepository) single.o(jv9.d(UserRepository.class), null, null), (CommunityRepository) single.o(jv9.d(CommunityRepository.class), null, null)), (j66) single.o(jv9.d(TokenInterceptor.class), null, null), new BaseUrlInterceptor(string2, (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null)), (j66) single.o(jv9.d(tj5.class), null, null)}));
    }
}
