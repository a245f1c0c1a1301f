package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the app's Koin modules as static fields. Each is built once, when this class is first
 * initialised, by running the definition lambda named in its initializer.
 */
public final class AppModules {
  /**
   * The lambda passed here decides what the module contains, not the field name. This field is
   * filled by DomainModule, so check the lambda before moving a definition.
   */
  @NotNull
  public static final Module cacheModule = ModuleDSLKt.module$default(false, DomainModule.INSTANCE, 1, null);
  
  /**
   * This module declares a scope rather than root definitions. Its three factories resolve only
   * from a scope opened with that scope's qualifier.
   */
  @NotNull
  public static final Module activeDocDetailCase = ModuleDSLKt.module$default(false, ActiveDocDetailModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module emptyModule = ModuleDSLKt.module$default(false, EmptyModuleLambda.INSTANCE, 1, null);
  
  @NotNull
  public static final Module networkModule = ModuleDSLKt.module$default(false, SettingModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module storageModule = ModuleDSLKt.module$default(false, XmlViewerModuleInit.INSTANCE, 1, null);
  
  @NotNull
  public static final Module printModule = ModuleDSLKt.module$default(false, SharingModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module authModule = ModuleDSLKt.module$default(false, MainNavigationModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module invoiceModule = ModuleDSLKt.module$default(false, TaskDetailsModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module uploadModule = ModuleDSLKt.module$default(false, ReceiveFileModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module splashModule = ModuleDSLKt.module$default(false, SplashModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module settingsModule = ModuleDSLKt.module$default(false, CompanyAndUserSettingModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module notificationModule = ModuleDSLKt.module$default(false, TaskModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module profileModule = ModuleDSLKt.module$default(false, CustomerSupplierModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module loginModule = ModuleDSLKt.module$default(false, ArchiveModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module reportModule = ModuleDSLKt.module$default(false, DashboardModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module syncModule = ModuleDSLKt.module$default(false, DocCenterModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module archiveModule = ModuleDSLKt.module$default(false, DocCenterDetailsModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module documentModule = ModuleDSLKt.module$default(false, ActiveDocModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module fileModule = ModuleDSLKt.module$default(false, BankAccountModuleLambda.INSTANCE, 1, null);
  
  @NotNull
  public static final Module routingModule = ModuleDSLKt.module$default(false, SelectCompanyModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module searchModule = ModuleDSLKt.module$default(false, AppSettingsModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module analyticsModule = ModuleDSLKt.module$default(false, BrandModuleLambda.INSTANCE, 1, null);
  
  @NotNull
  public static final Module sessionModule = ModuleDSLKt.module$default(false, CommentModuleDefs.INSTANCE, 1, null);
  
  @NotNull
  public static final Module paymentModule = ModuleDSLKt.module$default(false, FilterModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module localeModule = ModuleDSLKt.module$default(false, LocaleModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module themeModule = ModuleDSLKt.module$default(false, StateModuleInitializer.INSTANCE, 1, null);
  
  @NotNull
  public static final Module helperModule = ModuleDSLKt.module$default(false, LoginModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module remoteModule = ModuleDSLKt.module$default(false, CustomerModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module databaseModule = ModuleDSLKt.module$default(false, PaymentResultModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module configModule = ModuleDSLKt.module$default(false, PaymentModuleDefinition.INSTANCE, 1, null);
  
  @NotNull
  public static final Module trackingModule = ModuleDSLKt.module$default(false, RecycleBinModule.INSTANCE, 1, null);
  
  @NotNull
  public static final Module validationModule = ModuleDSLKt.module$default(false, PeppolModuleDefinition.INSTANCE, 1, null);
  
  /**
   * Returns a new array on each call, so changing it does not affect later callers. It lists every
   * field above exactly once, plus five modules taken from getter functions. A new field left out
   * of this array is not part of the returned set.
   */
  @NotNull
  public static final Module[] getModules() {
    // Koin loads modules in list order. If two modules define the same type and overriding is
    // allowed, the one listed later wins.
    return new Module[] { splashModule, invoiceModule, uploadModule, archiveModule, documentModule, 
          fileModule, settingsModule, syncModule, reportModule, loginModule, 
          notificationModule, profileModule, activeDocDetailCase, networkModule, emptyModule, printModule, 
          authModule, cacheModule, routingModule, searchModule, analyticsModule, sessionModule, 
          paymentModule, localeModule, themeModule, storageModule, helperModule, remoteModule, 
          EditAmountModuleKt.getEditAmountModule(), databaseModule, AttachmentModule.getAttachmentModule(), ExtraModuleKt.getExtraModule(), AdditionalModuleKt.getAdditionalModule(), 
          configModule, validationModule, trackingModule, AlertModuleKt.getAlertModule() };
  }
}
