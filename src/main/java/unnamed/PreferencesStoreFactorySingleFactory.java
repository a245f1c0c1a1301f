/*
 * Creates a PreferencesStoreFactory from the Android Context that the Koin scope provides. The
 * factories for BrandRepo, CompanySelectionRepo, DocCenterRepo and SummaryRepo request that type
 * in turn.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$1\n*L\n92#1:207,5\n*E\n")
public final class PreferencesStoreFactorySingleFactory extends Lambda<PreferencesStoreFactory> implements Function2<Scope, ParametersHolder, PreferencesStoreFactory> {
   /**
    * The class has no fields, so this one instance is reused.
    */
   public static final PreferencesStoreFactorySingleFactory INSTANCE = new PreferencesStoreFactorySingleFactory();

   public PreferencesStoreFactorySingleFactory() {
      // Declares arity 2 to the Kotlin lambda base class.
      super(2);
   }

   @Override
   @NotNull
   public final PreferencesStoreFactory invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Context is resolved by type with no qualifier, so a Context definition must exist in the
      // scope; otherwise Koin throws and nothing is built.
      return new PreferencesStoreFactory((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
