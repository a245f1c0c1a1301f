package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

// The seven modules com.dradenix.myup.MainApplication starts Koin with, one per layer. Each
// layer lists the module declarations (the decompiled `module { }` lambdas) it is made of; a
// feature adds its declaration to the list of its layer.

/**
 * Application-wide singletons: logger, Gson, storage, user and community repositories, the
 * context, the launcher icon.
 */
private val appDeclarations: List<Function1<*, *>> = listOf(
    AppModuleDefinition.instance,
)

/** Retrofit, OkHttp and its interceptors, the payment and online-collect API clients. */
private val networkDeclarations: List<Function1<*, *>> = listOf(
    RetrofitModule.INSTANCE,
)

/** Repositories and APIs of the data layer (v2/data/Modules.kt, ModulesKt.dataModule). */
private val storageDeclarations: List<Function1<*, *>> = listOf(
    DataModuleDeclaration,
)

/**
 * Helpers bound to the activity in front.
 * To add once it compiles: ActivityModuleDefinition.instance.
 */
private val activityDeclarations: List<Function1<*, *>> = listOf(
)

/**
 * Use cases, view models and screen scopes (di/AppModule.kt, v2/domain/Modules.kt).
 * To add, each once it compiles: PresentationModule.INSTANCE, the other feature modules AppModules
 * lists (MainNavigationModule, ...), DocDetailsModule, EditAmountModuleBuilder, AttachmentModuleDefinition, AlertModuleConfig; the
 * Kotlin module `presentationModule` of Modules.kt goes in with includes().
 */
private val presentationDeclarations: List<Function1<*, *>> = listOf(
    StateModuleInitializer.INSTANCE,
    SplashModule.INSTANCE,
    LoginModuleDefinition.INSTANCE,
    BrandModuleLambda.INSTANCE,
    DashboardModule.INSTANCE,
    SelectCompanyModule.INSTANCE,
)

@Suppress("UNCHECKED_CAST")
private fun modulesOf(declarations: List<Function1<*, *>>): List<Module> =
    declarations.map { module(false, it as Module.() -> Unit) }

fun appModule(): Module = module {
    includes(modulesOf(appDeclarations))
    // The brand the app is built as, with its default colours.
    single<AppConfig> { BtbConfig(brandColorScheme(androidContext()), androidContext()) }
    // Device state for the session jobs (PIN gate, sign-in, sign-out): app in front, network, security.
    single(definition = ForegroundLifecycleFactory)
    single(definition = InternetActivatedDetectorDefinition)
    single { SecurityChecker(androidContext()) }
}

fun storageModule(): Module = module {
    includes(modulesOf(storageDeclarations))
    // Until the modules they belong to compile (DomainModule's otherModule, PeppolModuleDefinition),
    // the navigator hand-over store and the Peppol participants repository stand here on their own.
    single(definition = PeppolScopedFactory.INSTANCE)
    single(definition = NavigatorRepoSingleProvider.INSTANCE)
    // DomainModule's PendingActionRepository (the actions queued for after sign-in), and the image
    // reader the company and payment repositories use (no module names its lambda).
    single(definition = PendingActionRepositorySingleProvider.INSTANCE)
    single(definition = ImageResolverFactory)
    single { ImageFixer(androidContext()) }
}

fun networkModule(): Module = module {
    includes(modulesOf(networkDeclarations))
}

fun activityModule(): Module = module {
    includes(modulesOf(activityDeclarations))
    single<ActivityRetriever> { (androidContext() as ActivityRetrieverOwner).getActivityRetriever() }
    // The PaymentNavigator (BtbAppNavigator) that CheckStartupInfoCase and the other use cases
    // navigate with, the dialogs they show, and the scanner's licence and device-time checks.
    factory(definition = AppNavigatorFactory)
    single<ListenerApi> { DialogProviderImpl(get(), get()) }
    factory(definition = TimeValidatorFactory) bind AttachmentValidator::class
    // The application's resources (AppSession.eventRouter, made in its onCreate after Koin starts).
    single<ValueHandler> { (androidContext() as AppSession).eventRouter }
    // The coroutine scope the screens' use cases run their work in, a new one each.
    factory(definition = CloseableCoroutineScopeFactory)
}

fun presentationModule(): Module = module {
    includes(modulesOf(presentationDeclarations))
    // What RemindUpdateNewVersionCase (SplashFactory2) reads about app versions.
    factory { SplashRepository(get(), get(), get()) }
    // The document center's outer screen (DocCenterFragment): its company switch. Until
    // MainNavigationModule compiles, its FetchHasMoreCompanyCase definition (NavigationHelperFactory)
    // stands here.
    factory { FetchHasMoreCompanyCase(get()) }
    // MainNavigationModule's default-tab change (the sign-out and the dashboard use it).
    factory(definition = MainMenuModelFactory.INSTANCE)
    viewModel { DocCenterViewModel(get()) }
    // To add once CreateInvoiceViewModel compiles (it waits on DocumentServiceRepo): the new sales
    // invoice screen's view model, factory { CreateInvoiceViewModel(get(), get(), get(), get()) }.
    // The edit-invoice screen's view model (EditInvoiceFragment injects it).
    factory(definition = EditInvoiceViewModelFactory.instance)
    // Scan and upload (J20): purchase and sale uploads, and the supplier saved for an expense.
    factory(definition = ActiveDocSearchFactory.INSTANCE)
    factory(definition = ActiveDocExportFactory.INSTANCE)
    factory { SaveSupplierIdForExpenseTypeCase(get(), get(), get(), get()) }
    // The scan screens: the scanned documents kept on the device, and the document-center upload
    // of a scanned file (parameters: the screen and its upload callbacks).
    factory { DocumentRepository(androidContext()) }
    factory { params -> UploadHelper(params.get(), params.get()) }
    factory(definition = InvoiceTypeUploadCaseFactory.INSTANCE)
    factory(definition = SelectDefaultSupplierToUploadPurchaseCaseFactory.INSTANCE)
    // The upload-options screen (UploadExtraDataActivity) passes its supplier field (a FieldLookup) as parameter.
    factory { ArchiveHandler(get(), get()) }
    // Brand selection (J7): its cases live in a scope of the brand module's qualifier, one a
    // screen; the route (whether the app is starting) is declared in it for SelectBrandCase.
    viewModel { params ->
        ScopedViewModelTwo("SelectBrandViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<StartupHolder>())
            SelectBrandViewModelFactory(scope, p)
        }(this, params) as SelectBrandViewModel
    }
    // Company selection (J7): SelectCompanyModule's cases live in a scope of its qualifier, one a
    // screen, which holds the route's launch type (the screen's window status is the scope's).
    viewModel { params ->
        ScopedViewModelTwo("SelectCompanyViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<LaunchType>())
            SelectCompanyViewModelFactory(scope, p)
        }(this, params) as SelectCompanyViewModel
    }
    // A screen's loading and error state, one per screen scope (the feature modules' scope type is
    // erased to Any): the view model and its use cases share it. Outside such a scope, one for the app.
    scope(TypeQualifier(Any::class)) {
        scoped<WindowStatus2> { WindowStatusFactory(this, it) as WindowStatus2 } bind WindowStatus::class
        // AppSettingsModule's sign-out, which the login case also uses (until that module compiles).
        factory(definition = ContextFactory.INSTANCE)
    }
    single<WindowStatus2> { WindowStatusFactory(this, it) as WindowStatus2 } bind WindowStatus::class
    // DomainModule (v2/domain otherModule) names seven types and most of its lambdas under names that
    // don't exist; its lambdas that do stand here. The scanner licence set-up and the PDF reader are
    // in its erased scope; the splash's start check runs the former.
    single(definition = DateTimeParserSingleProvider.INSTANCE)
    single(definition = StringTransformerSingleProvider.INSTANCE)
    single(definition = TextFormatterSingleProvider.INSTANCE)
    single(definition = ResourceResolverSingleProvider.INSTANCE)
    factory(definition = ImageFactoryFactory.INSTANCE)
    factory(definition = CharSequenceFactoryFactory.INSTANCE)
    factory(definition = SetupGalleRoCaseScopedFactory.INSTANCE)
    factory(definition = FetchPdfCaseFactory.INSTANCE)
    // The PIN screens (J5), which inject their view models: setting the PIN, and the unlock check
    // with its sign-out (AppSettingsModule's SignOutCase definition, built here from the root).
    factory { PincodeViewModel(get()) }
    factory { PincodeCheckViewModel(get(), ContextFactory.INSTANCE(this, it)) }
    // The user's defaults every BaseFragment injects (its userViewModel).
    factory { UserViewModel(get(), get()) }
    // The login screen's view model, built in a scope of its own of the scope type that
    // LoginModuleDefinition declares its use cases in; the scope closes with the view model.
    viewModel { params ->
        ScopedViewModelTwo(null, TypeQualifier(Any::class), OneViewModelFactory)(this, params) as LoginViewModel
    }
    // The form-to-request builder the document cases share (DomainModule's definition, until
    // DocDetailsModule compiles), and the field reader it uses.
    single { ParamsProvider() }
    factory(definition = SingleDualDependencyFactory)
    // The terms and conditions screen (J6): its view model, and the API of the terms' HTML it
    // reads (GdprApi2; dataModule's two GdprApi definitions give GdprApi only).
    single { get<retrofit2.Retrofit>().create(GdprApi2::class.java) }
    factory { com.dradenix.billtobox.activities.terms.TermsViewModel(get(), get(), get()) }
    // The payment files of the download dialog (DownloadPaymentDialog), shared by its cases.
    single { PaymentFilesRepository() }
    // The TRN and company search screens (SearchTrnFragment, SearchCompanyFragment) of the customer
    // and supplier forms.
    factory { SearchTrnViewModel(get()) }
    factory { SearchCompanyViewModel(get()) }
    // To add once the active documents list compiles (ActiveDocListViewModel and ActiveDocModule,
    // whose scoped cases it reads, in presentationDeclarations): the list's view model, in a scope
    // of ActiveDocModule's erased type, one a screen, holding the routed archive type:
    // viewModel { params ->
    //     ScopedViewModelTwo("ActiveDocListViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
    //         scope.declare(p.get<ArchiveType>())
    //         ActiveDocListViewModelDefinition(scope, p)
    //     }(this, params) as ActiveDocListViewModel
    // }
    // The products catalog selection (ProductsCatalogSelectionFragment's presenter).
    factory { ProductsCatalogSelectionPresenter(get(), get()) }
    // The service classification codes the invoice lines suggest (EditAmountModule's scoped
    // ClassificationCodeRepository reads them; its module names no definition of the API).
    single { get<retrofit2.Retrofit>().create(ClassificationCodeApi::class.java) }
    // The customer and supplier screens' view models (their bases resolve them with the screen's
    // field bindings), and their Peppol group's "more details" and "invite" (PeppolActivityDelegate).
    factory { CustomerPresenter() }
    factory { SupplierViewModel() }
    factory { params -> PeppolViewModel(params.get(), get()) }
    factory { params -> PeppolInviteViewModel(get(), params.get(), get(), get()) }
    // <issue 6>: J31 and J32, the user's and the company's settings (CompanyAndUserSettingModule's
    // definitions, which that module files under types that exist nowhere): in each screen's own
    // scope (fragmentScope), where its cases share the shown fields (ComponentStore).
    for (screen in listOf(UserSettingsFragment::class, CompanySettingsFragment::class)) scope(TypeQualifier(screen)) {
        scoped { ComponentStore() }
        factory(definition = FetchUserSettingsStateCaseFactory.INSTANCE)
        factory(definition = SaveUserSettingsCaseFactory.INSTANCE)
        factory(definition = SelectPhotoCaseFactory.INSTANCE)
        factory(definition = FetchCompanySettingsStateCaseFactory.INSTANCE)
        factory(definition = CompanySettingsLoaderFactory.INSTANCE)
        factory(definition = CompanySettingsPresenterFactory.INSTANCE)
        factory(definition = CompanyProfileFactory.INSTANCE)
        factory(definition = CompanyBankFactory.INSTANCE)
        factory { RemoveIBANCompanyCase(get(), get()) }
    }
    // <issue 6>: the use cases' short messages, and the settings rows (DomainModule's FieldFactory).
    factory(definition = SingleDependencyFactory)
    factory(definition = OtherModuleFactory.INSTANCE)
    // <issue 6>: J30, the app settings: AppSettingsModule's cases and the settings cases of
    // MainNavigationModule (both modules file some under types that exist nowhere).
    factory(definition = ServiceBundleFactory.INSTANCE)
    factory(definition = ComponentFactory.INSTANCE)
    factory(definition = PairFactory.INSTANCE)
    factory(definition = CheckForUpdateCaseFactory.INSTANCE)
    factory(definition = ContextFactory.INSTANCE)
    factory(definition = FiveDependencyServiceFactory.INSTANCE)
    factory { ChangeLanguageCase(get(), get()) }
    factory { ContactUsEmailCase(get(), get(), get()) }
    factory { ChangeDefaultTabViewCase(get()) }
    factory { ChangeDefaultUploadTypeCase(get()) }
    viewModel { SettingsViewModelFactory(this, it) }
    // <issue 7>: J8, the dashboard: its view model in a scope of DashboardModule's erased type, one
    // a screen, holding the routed dashboard (the notification it may open with); the selected tab.
    factory(definition = HomeViewModelFactory.INSTANCE)
    viewModel { params ->
        ScopedViewModelTwo("DashboardViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare<CommunityInfo>(p.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.Dashboard>())
            DashboardViewModelDefinition(scope, p)
        }(this, params) as DashboardViewModel
    }
    // <issue 7>: J10, the tasks and their details: TaskModuleDefinition's cases and the task
    // repository, in a scope of its erased type, one a screen; the task API, the document labels.
    includes(modulesOf(listOf(TaskModuleDefinition.INSTANCE)))
    scope(TypeQualifier(Any::class)) {
        scoped(definition = TaskRepositoryScopedFactory.INSTANCE)
        factory(definition = TaskBeanFactoryI.INSTANCE)
    }
    single { get<retrofit2.Retrofit>().create(TaskApi::class.java) }
    factory<DocumentLabels> { DocumentLabelResolver(get()) }
    factory { BulkShareFilesCase(get(), get(), get(), get(), get()) }
    factory(definition = BulkSelectionsFactoryFactory.INSTANCE)
    factory<UriFactory> { UriFactoryImpl(androidContext()) }
    factory<FileShareable> { FileSharer(get()) }
    factory<FileManager> { FileManagerImpl(androidContext()) }
    viewModel { params ->
        ScopedViewModelTwo("TaskViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, _ ->
            TaskViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }(this, params) as TaskViewModel
    }
    // <issue 9>: a document's details (J12), its comments and attachments (J13), the file viewers
    // (J14). The document screens' view models each have a scope of the feature modules' erased
    // type, readied for the routed document (DocumentScope), where the comment and attachment
    // modules' cases live; the document's repository stands in the document's shared scope.
    includes(modulesOf(listOf(CommentModuleDefs.INSTANCE, AttachmentModuleDefinition.INSTANCE)))
    scope(org.koin.core.qualifier.named(OwnerKeys.DocumentDetails.name)) {
        scoped(definition = DocumentDetailsRepoScopedFactory.INSTANCE)
    }
    single(definition = CommentRepoScopedFactory.INSTANCE)
    single(definition = ThreeArgSingleDefinition.INSTANCE)
    single(definition = Md5HasherSingleProvider.INSTANCE)
    factory(definition = FactoryContextDependencyFactory)
    factory { ValueConverter() }
    factory(definition = DynamicHttpClientFactory)
    scope(TypeQualifier(Any::class)) {
        scoped(definition = ActiveDocDetailsLineFactory.INSTANCE)
        scoped { DeleteDocumentDetailsCase(get(), get(), get(), get(), get(), get(), get(), get()) }
    }
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        DocumentScope.enter(this, params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails>())
        DocumentDetailsViewModel(get(), get(), get(), get())
    }
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        DocumentScope.enter(this, params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails>())
        commentsViewModelDefinition(this, params)
    }
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        DocumentScope.enter(this, params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails>())
        AttachmentsViewModel(get())
    }
    // The viewers: the routed file (FileViewerArgs) and its bytes (FileViewerRepo), one a screen.
    scope(TypeQualifier(PdfViewerViewModel::class)) {
        scoped(definition = FileViewerRepoScopedFactory.INSTANCE)
        scoped(definition = FetchPdfCaseFactory.INSTANCE)
        scoped { SharePdfFileCase(get(), get(), get(), get(), get(), get()) }
        scoped { DownloadPdfFileCase(get(), get(), get(), get(), get(), get(), get()) }
    }
    viewModelWithScope { params ->
        declare<FileViewerArgs>(params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.ViewPDF>())
        PdfViewerViewModel(get(), get(), get(), get())
    }
}

/** The app keeps no database of its own; the module stays for the place startKoin gives it. */
fun databaseModule(): Module = module {
}

fun dispatcherModule(): Module = module {
}
