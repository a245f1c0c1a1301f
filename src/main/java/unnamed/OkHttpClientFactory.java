package unnamed;

import android.content.Context;

import com.dradenix.billtobox.AppResources;

import java.util.concurrent.TimeUnit;

@a5b({"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 Extensions.kt\ncom/dradenix/billtobox/helpers/ExtensionsKt\n*L\n1#1,268:1\n129#2,5:269\n129#2,5:275\n129#2,5:280\n129#2,5:285\n129#2,5:290\n129#2,5:295\n48#3:274\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$retrofit$1$3\n*L\n100#1:269,5\n104#1:275,5\n105#1:280,5\n106#1:285,5\n107#1:290,5\n108#1:295,5\n101#1:274\n*E\n"})
public final class OkHttpClientFactory extends ip6<od8> implements zu4<lga, ln8, od8> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    @w68
    public final od8 invoke(@w68 lga single, @w68 ln8 it) {
        t76.p(single, "$this$single");
        t76.p(it, "it");
        String string = rt7.b(single).getString(AppResources.StringRes.btb_base_url);
        t76.o(string, "getString(...)");
        SecureLocalStorage secureLocalStorage = (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null);
        ConfigKey configKey = ConfigKey.BaseURL;
        // The stored BaseURL wins. The btb_base_url resource is both the default passed to get and
        // the fallback when the stored value is null or matched by ffb.S1.
        String string2 = secureLocalStorage.get(configKey, string);
        if (string2 == null || ffb.S1(string2)) {
            string2 = string;
        }
        // Interceptors are added in this fixed order, with the tj5 from the scope last.
        // ApiConfigFactory builds its list in the same order, so keep the two in step.
        // TokenInterceptor and tj5 come from the scope, the others are built here.
        od8.a builder = new od8.a().c(new AppContextInterceptor((Context) single.o(jv9.d(Context.class), null, null))).c(new AuthInterceptor((UserRepository) single.o(jv9.d(UserRepository.class), null, null), (CommunityRepository) single.o(jv9.d(CommunityRepository.class), null, null))).c((j66) single.o(jv9.d(TokenInterceptor.class), null, null)).c(new BaseUrlInterceptor(string2, (SecureLocalStorage) single.o(jv9.d(SecureLocalStorage.class), null, null))).c((j66) single.o(jv9.d(tj5.class), null, null));
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Three limits of five minutes each, all with the same unit.
        od8.a builder2 = builder.h(5L, timeUnit);
        od8.a builder3 = builder2.j0(5L, timeUnit);
        od8.a builder4 = builder3.R0(5L, timeUnit);
        vb1 vb = new TestEnvironmentSecurity().buildCertificatePinner();
        // The pinner is applied only when buildCertificatePinner returns one. Otherwise the
        // builder keeps its own setting.
        if (vb != null) {
            builder4.j(vb);
        }
        return builder4.f();
    }
}
