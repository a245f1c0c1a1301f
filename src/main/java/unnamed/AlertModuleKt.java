package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;

public final class AlertModuleKt {
   /**
    * Built once when the class loads; every caller gets this same Module instance.
    */
   @NotNull
   public static final Module alertModule = ModuleDSLKt.module(false, AlertModuleConfig.INSTANCE);

   @NotNull
   public static final Module getAlertModule() {
      return alertModule;
   }
}
