/*
 * Holds the alert Koin module, built when this class initialises from AlertModuleConfig with eager
 * creation turned off.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AlertModuleKt {
   @NotNull
   public static final Module alertModule = ModuleDSLKt.module(false, AlertModuleConfig.INSTANCE);

   @NotNull
   public static final Module getAlertModule() {
      return alertModule;
   }
}
