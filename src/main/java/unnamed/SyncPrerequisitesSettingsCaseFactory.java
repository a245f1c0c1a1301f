/*
 * Koin definition block that builds a SyncPrerequisitesSettingsCase. Each invoke looks up
 * CompanyRepo in the scope it is given, by type with no qualifier, and passes it to the new case.
 * The block keeps no state of its own, so one object can serve every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds SyncPrerequisitesSettingsCase. Its only dependency is CompanyRepo, which SplashFactory1
 * and ActiveDocDetailViewModelFactory also request.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1$2\n*L\n507#1:1712,5\n*E\n")
public final class SyncPrerequisitesSettingsCaseFactory extends Lambda<SyncPrerequisitesSettingsCase> implements Function2<Scope, ParametersHolder, SyncPrerequisitesSettingsCase> {
  /**
   * Holds no state, so this single shared object can be handed to the module for every call.
   */
  public static final SyncPrerequisitesSettingsCaseFactory instance = new SyncPrerequisitesSettingsCaseFactory();
  
  public SyncPrerequisitesSettingsCaseFactory() {
    // Arity 2 matches Function2: the receiver scope, then the parameters holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final SyncPrerequisitesSettingsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    // Throws before any lookup if a Java caller passes null; the message names the Kotlin
    // receiver.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The ParametersHolder is not read, so values passed at injection time do not reach this case.
    return new SyncPrerequisitesSettingsCase(
        (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
  }
}
