/*
 * Wires up a BrandRepo for a Koin scope from six dependencies it resolves there: CommunityApi,
 * PreferencesStoreFactory, SecureLocalStorage, a Gson instance, SettingsRepo and
 * GcpRetrofitBuilder. Nothing is taken from the call's parameters.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$12\n*L\n168#1:207,5\n*E\n")
public final class BrandRepoScopedFactory extends Lambda<BrandRepo> implements Function2<Scope, ParametersHolder, BrandRepo> {
   /**
    * Holds no state; a single instance is shared by every lookup.
    */
   public static final BrandRepoScopedFactory INSTANCE = new BrandRepoScopedFactory();

   public BrandRepoScopedFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final BrandRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // These guards reject a null scope or parameters holder before any dependency is requested.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The six gets run in argument order. If any type has no definition, Koin throws at that
      // point and the BrandRepo is never constructed, so reordering the constructor only changes
      // which failure surfaces first.
      return new BrandRepo((CommunityApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(CommunityApi.class), null, null), (PreferencesStoreFactory)$this$scoped.get(Reflection.getOrCreateKotlinClass(PreferencesStoreFactory.class), null, null), (SecureLocalStorage)$this$scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (Gson)$this$scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (SettingsRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (GcpRetrofitBuilder)$this$scoped.get(Reflection.getOrCreateKotlinClass(GcpRetrofitBuilder.class), null, null));
   }
}
