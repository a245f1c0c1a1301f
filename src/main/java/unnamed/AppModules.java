/*
 * Builds one Koin module per builder lambda and keeps each in a static field. getModules exposes
 * all of them, plus five modules taken from other holders, as one array. Each field is built
 * during class initialization by ModuleDSLKt.module, which creates a Module and runs the lambda
 * against it. Field names do not match the lambdas they run; cacheModule, for example, runs
 * DomainModule. Find a definition by its lambda, not by its field.
 */
package unnamed;

import org.koin.dsl.ModuleDSLKt;
import org.jetbrains.annotations.NotNull;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AppModules {
  @NotNull
  public static final Module cacheModule = ModuleDSLKt.module(false, DomainModule.INSTANCE);
  
  @NotNull
  public static final Module activeDocDetailCase = ModuleDSLKt.module(false, ActiveDocDetailModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module emptyModule = ModuleDSLKt.module(false, EmptyModuleLambda.INSTANCE);
  
  @NotNull
  public static final Module networkModule = ModuleDSLKt.module(false, SettingModule.INSTANCE);
  
  @NotNull
  public static final Module storageModule = ModuleDSLKt.module(false, XmlViewerModuleInit.INSTANCE);
  
  @NotNull
  public static final Module printModule = ModuleDSLKt.module(false, SharingModule.INSTANCE);
  
  @NotNull
  public static final Module authModule = ModuleDSLKt.module(false, MainNavigationModule.INSTANCE);
  
  @NotNull
  public static final Module invoiceModule = ModuleDSLKt.module(false, TaskDetailsModule.INSTANCE);
  
  @NotNull
  public static final Module uploadModule = ModuleDSLKt.module(false, ReceiveFileModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module splashModule = ModuleDSLKt.module(false, SplashModule.INSTANCE);
  
  @NotNull
  public static final Module settingsModule = ModuleDSLKt.module(false, CompanyAndUserSettingModule.INSTANCE);
  
  @NotNull
  public static final Module notificationModule = ModuleDSLKt.module(false, TaskModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module profileModule = ModuleDSLKt.module(false, CustomerSupplierModule.INSTANCE);
  
  @NotNull
  public static final Module loginModule = ModuleDSLKt.module(false, ArchiveModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module reportModule = ModuleDSLKt.module(false, DashboardModule.INSTANCE);
  
  @NotNull
  public static final Module syncModule = ModuleDSLKt.module(false, DocCenterModule.INSTANCE);
  
  @NotNull
  public static final Module archiveModule = ModuleDSLKt.module(false, DocCenterDetailsModule.INSTANCE);
  
  @NotNull
  public static final Module documentModule = ModuleDSLKt.module(false, ActiveDocModule.INSTANCE);
  
  @NotNull
  public static final Module fileModule = ModuleDSLKt.module(false, BankAccountModuleLambda.INSTANCE);
  
  @NotNull
  public static final Module routingModule = ModuleDSLKt.module(false, SelectCompanyModule.INSTANCE);
  
  @NotNull
  public static final Module searchModule = ModuleDSLKt.module(false, AppSettingsModule.INSTANCE);
  
  @NotNull
  public static final Module analyticsModule = ModuleDSLKt.module(false, BrandModuleLambda.INSTANCE);
  
  @NotNull
  public static final Module sessionModule = ModuleDSLKt.module(false, CommentModuleDefs.INSTANCE);
  
  @NotNull
  public static final Module paymentModule = ModuleDSLKt.module(false, FilterModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module localeModule = ModuleDSLKt.module(false, LocaleModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module themeModule = ModuleDSLKt.module(false, StateModuleInitializer.INSTANCE);
  
  @NotNull
  public static final Module helperModule = ModuleDSLKt.module(false, LoginModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module remoteModule = ModuleDSLKt.module(false, CustomerModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module databaseModule = ModuleDSLKt.module(false, PaymentResultModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module configModule = ModuleDSLKt.module(false, PaymentModuleDefinition.INSTANCE);
  
  @NotNull
  public static final Module trackingModule = ModuleDSLKt.module(false, RecycleBinModule.INSTANCE);
  
  @NotNull
  public static final Module validationModule = ModuleDSLKt.module(false, PeppolModuleDefinition.INSTANCE);
  
  /**
   * Returns a new array on each call, so a caller that changes it cannot change the fields. It
   * holds 37 entries: each of the 32 fields once, plus the five getter results.
   */
  @NotNull
  public static final Module[] getModules() {
    // When two modules define the same type, the outcome depends on Koin's override setting. It
    // either fails at load time or lets the later module win, so keep this order in mind when
    // moving entries.
    return new Module[] { splashModule, invoiceModule, uploadModule, archiveModule, documentModule, 
          fileModule, settingsModule, syncModule, reportModule, loginModule, 
          notificationModule, profileModule, activeDocDetailCase, networkModule, emptyModule, printModule, 
          authModule, cacheModule, routingModule, searchModule, analyticsModule, sessionModule, 
          paymentModule, localeModule, themeModule, storageModule, helperModule, remoteModule, 
          EditAmountModuleKt.getEditAmountModule(), databaseModule, AttachmentModule.getAttachmentModule(), ExtraModuleKt.getExtraModule(), AdditionalModuleKt.getAdditionalModule(), 
          configModule, validationModule, trackingModule, AlertModuleKt.getAlertModule() };
  }
}
