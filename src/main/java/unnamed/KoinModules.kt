package unnamed

import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.onClose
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
 */
private val activityDeclarations: List<Function1<*, *>> = listOf(
)

/**
 * Use cases, view models and screen scopes (di/AppModule.kt, v2/domain/Modules.kt).
 * PresentationModule, MainNavigationModule and EditAmountModuleBuilder are left out of the build
 * (left-out.txt); the definitions of theirs that the screens use stand in presentationModule().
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
    // The modules they belong to (DomainModule's otherModule, PeppolModuleDefinition) are left out of
    // the build, so the navigator hand-over store and the Peppol participants repository stand here on their own.
    single(definition = PeppolScopedFactory.INSTANCE)
    single(definition = NavigatorRepoSingleProvider.INSTANCE)
    // DomainModule's PendingActionRepository (the actions queued for after sign-in), and the image
    // reader the company and payment repositories use (no module names its lambda).
    single(definition = PendingActionRepositorySingleProvider.INSTANCE)
    single(definition = ImageResolverFactory)
    single { ImageFixer(androidContext()) }
    // The customer and supplier forms' registry searches and saves (dataModule's
    // CompanyServiceRepo definition, which its list doesn't name).
    single(definition = AuthServiceFactory.INSTANCE)
    // A bank account's movements and statement files (the payment service's
    // PaymentStatementsFacade; dataModule's definition, which its list doesn't name).
    single(definition = WrapperServiceFactory.INSTANCE)
    // The payment API of the payment screens' repository (dataModule's $39, DocumentPaymentRepo).
    single(definition = DelegatedLookupSingleDefinition.INSTANCE)
    // The bulk payment's services (PaymentBulkViewModel): the online-collect service
    // (CollectService on the online-collect client) and the token of its pages.
    single(definition = CollectServiceFactory.INSTANCE)
    single { TokenRepository(get()) }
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
    // ActivityModuleDefinition (AppModule.kt's activityModule): a screen's upload helper
    // (UploadHelper; parameters: the activity and its upload callbacks).
    includes(modulesOf(listOf(ActivityModuleDefinition.instance)))
    // The session's expiry: the screen in front tells the user and goes back to
    // the login (the token interceptor calls it when the session can't be renewed).
    single(definition = UnAuthorHandlerSingleFactory)
}

fun presentationModule(): Module = module {
    includes(modulesOf(presentationDeclarations))
    // What RemindUpdateNewVersionCase (SplashFactory2) reads about app versions.
    factory { SplashRepository(get(), get(), get()) }
    // The document center's outer screen (DocCenterFragment): its company switch. As
    // MainNavigationModule is left out of the build, its FetchHasMoreCompanyCase definition
    // (FetchHasMoreCompanyCaseFactory) stands here.
    factory { FetchHasMoreCompanyCase(get()) }
    // MainNavigationModule's default-tab change (the sign-out and the dashboard use it).
    factory(definition = ChangeSelectedTabViewCaseFactory.INSTANCE)
    viewModel { DocCenterViewModel(get()) }
    // The edit-invoice screen's view model (EditInvoiceFragment injects it).
    factory(definition = EditInvoiceViewModelFactory.instance)
    // Scan and upload: purchase and sale uploads, and the supplier saved for an expense.
    factory(definition = ActiveDocSearchFactory.INSTANCE)
    factory(definition = ActiveDocExportFactory.INSTANCE)
    factory { SaveSupplierIdForExpenseTypeCase(get(), get(), get(), get()) }
    // The scan screens: the scanned documents kept on the device (their upload helper comes from
    // ActivityModuleDefinition).
    factory { DocumentRepository(androidContext()) }
    factory(definition = InvoiceTypeUploadCaseFactory.INSTANCE)
    factory(definition = SelectDefaultSupplierToUploadPurchaseCaseFactory.INSTANCE)
    // The upload-options screen (UploadExtraDataActivity) passes its supplier field (a FieldLookup) as parameter.
    factory { ArchiveHandler(get(), get()) }
    // Brand selection: its cases live in a scope of the brand module's qualifier, one a
    // screen; the route (whether the app is starting) is declared in it for SelectBrandCase.
    viewModel { params ->
        ScopedViewModelTwo("SelectBrandViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<StartupHolder>())
            SelectBrandViewModelFactory(scope, p)
        }(this, params) as SelectBrandViewModel
    }
    // The signer search (SearchSigningCustomerSupplierDialog, from a signature request's search row):
    // its case, on the text it opens with, in a scope of its own (the dialog's window status).
    viewModel { params ->
        ScopedViewModelTwo("SearchCustomerSupplierViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            SearchCustomerSupplierViewModel(SearchCustomerSupplierUseCase(scope.get(), scope.get(), scope.get(), p.get()), scope.get())
        }(this, params) as SearchCustomerSupplierViewModel
    }
    // The state search (SearchStateDialog, the company settings' state row): StateModule's case,
    // for the country the dialog opens with, in a scope of its own.
    viewModel { params ->
        ScopedViewModelTwo("SearchStateViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            SearchStateViewModel(scope.get { p }, scope.get())
        }(this, params) as SearchStateViewModel
    }
    // Company selection: SelectCompanyModule's cases live in a scope of its qualifier, one a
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
        // Its use cases' coroutines, a scope's own (a document screen declares its own, DocumentScope,
        // which without this definition every later scope of this type would be handed, cancelled),
        // cancelled when the scope closes.
        scoped<kotlinx.coroutines.CoroutineScope>(definition = CloseableCoroutineScopeFactory) onClose CloseableScopedCloser.INSTANCE::closeQuietly
        // AppSettingsModule's sign-out, which the login case also uses (that module is left out of the build).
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
    // The PIN screens, which inject their view models: setting the PIN, and the unlock check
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
    // The form-to-request builder the document cases share (DomainModule's definition;
    // DomainModule is left out of the build), and the field reader it uses.
    single { ParamsProvider() }
    factory(definition = SingleDualDependencyFactory)
    // The terms and conditions screen's view model (dataModule gives the API of the terms' HTML it
    // reads, GdprHtmlApi).
    factory { com.dradenix.billtobox.activities.terms.TermsViewModel(get(), get(), get()) }
    // The payment files of the download dialog (DownloadPaymentDialog), shared by its cases.
    single { PaymentFilesRepository() }
    // The TRN and company search screens (SearchTrnFragment, SearchCompanyFragment) of the customer
    // and supplier forms.
    factory { SearchTrnViewModel(get()) }
    factory { SearchCompanyViewModel(get()) }
    // The active documents list's view model (ActiveDocModule, whose scoped cases it reads, is
    // included below), in a scope of ActiveDocModule's erased type, one a screen, holding the
    // routed archive type:
    viewModel { params ->
        ScopedViewModelTwo("ActiveDocListViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<ArchiveType>())
            ActiveDocListViewModelDefinition(scope, p)
        }(this, params) as ActiveDocListViewModel
    }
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
    // The sales invoice screens and the products catalog. The new invoice's
    // view model (AppModule's definition); in each invoice screen's fragment scope, the lines'
    // classification-code suggestions (EditAmountModule's case) running in the screen's lifecycle.
    factory(definition = ApplicationViewModelFactory.instance)
    // The data the invoice screens read: the company's API and services (AppModule's definitions;
    // CompanyServiceRepo is storageModule's),
    // the countries, and the document log (the upload cases' definition).
    single { get<retrofit2.Retrofit>().create(CompanyApi::class.java) }
    // The states of a country (StateRepo, the company settings' state search).
    single { get<retrofit2.Retrofit>().create(StateApi::class.java) }
    single(definition = CreditServiceFactory.INSTANCE)
    single(definition = PaymentServiceFactory.INSTANCE)
    factory(definition = EventLoggerDefinition)
    factory { ClassificationCodeRepository(get()) }
    // The products catalog: its API and the repository that adds an invoice line to it
    // (EditAmountModule's definitions).
    single(definition = AmountSourceDefinition.INSTANCE)
    factory(definition = AmountContextFactory.INSTANCE)
    scope<com.dradenix.billtobox.activities.createInvoice.CreateInvoiceFragment> {
        scoped<kotlinx.coroutines.CoroutineScope> { getSource<androidx.fragment.app.Fragment>()!!.lifecycleScope }
        factory(definition = AmountCalculatorFactory.INSTANCE)
    }
    scope<com.dradenix.billtobox.activities.editInvoice.EditInvoiceFragment> {
        scoped<kotlinx.coroutines.CoroutineScope> { getSource<androidx.fragment.app.Fragment>()!!.lifecycleScope }
        factory(definition = AmountCalculatorFactory.INSTANCE)
    }
    // The recycle bin and the alerts. Their feature modules' screen scope
    // (erased to Any) is the scope of the screen that looks the cases up: RecycleBinFragment's own,
    // AlertTabFragment's own and the alert screens' shared owner scope (AlertFragment's view model).
    includes(screenModule(RecycleBinModule.INSTANCE, TypeQualifier(RecycleBinFragment::class)))
    includes(screenModule(AlertModuleConfig.INSTANCE, org.koin.core.qualifier.named(OwnerKeys.Alert.name),
        TypeQualifier(AlertTabFragment::class)))
    factory { SelectRecycleBinOptionCase(get(), get()) }
    // The list rows' fields (DomainModule's FieldFactory definition), and the shown fields each of
    // these screens' cases share (ComponentStore, one a screen scope).
    factory(definition = OtherModuleFactory.INSTANCE)
    // The live socket the list screens hear document changes on (ReceiveNotificationRepo).
    single(definition = AppWebSocketSingleFactory)
    for (screen in listOf(RecycleBinFragment::class, AlertTabFragment::class)) {
        scope(TypeQualifier(screen)) {
            scoped(definition = AmountSessionFactory.INSTANCE)
            // The cases' short messages, shown on the screen's view (none before it has one).
            scoped<WarningMessageProvider> {
                FragmentMessageDelegate().apply { getSource<androidx.fragment.app.Fragment>()?.takeIf { it.view != null }?.let { attach(it) } }
            }
        }
    }
    // A document's details, its comments and attachments, the file viewers.
    // The document screens' view models each have a scope of the feature modules' erased
    // type, readied for the routed document (DocumentScope), where the comment and attachment
    // modules' cases live; the document's repository stands in the document's shared scope.
    includes(modulesOf(listOf(CommentModuleDefs.INSTANCE, AttachmentModuleDefinition.INSTANCE)))
    scope(org.koin.core.qualifier.named(OwnerKeys.DocumentDetails.name)) {
        scoped(definition = DocumentDetailsRepoScopedFactory.INSTANCE)
    }
    single(definition = CommentRepoScopedFactory.INSTANCE)
    // The comments' sharing settings (MoreCommentSettingsDialog, over a purchase's comments tab): the
    // shared settings the comments' repository holds.
    factory { FetchSharedCommentSettingsCaseFactory.INSTANCE(this, it) }
    factory { ShareCommentSettingsCase(get(), get()) }
    viewModel(definition = moreCommentSettingsViewModelDefinition)
    single(definition = ThreeArgSingleDefinition.INSTANCE)
    single(definition = Md5HasherSingleProvider.INSTANCE)
    factory(definition = FactoryContextDependencyFactory)
    factory { ValueConverter() }
    factory(definition = DynamicHttpClientFactory)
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
    // The document filter (FilterFragment): FilterModuleDefinition's cases in the view model's erased
    // scope, which holds the routed archive type, the archive flag and the opening filter.
    includes(modulesOf(listOf(FilterModuleDefinition.INSTANCE)))
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        declare(params.get<ArchiveType>()); declare(params.get<Boolean>()); declare(params.get<com.dradenix.billtobox.models.FilterModel>())
        FilterDocumentViewModel(get(), get(), get(), get(), get())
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
    // The image viewer's share and download (SharingModule's image factories) in ImageViewerFragment's own scope.
    scope(TypeQualifier(ImageViewerFragment::class)) {
        factory(definition = SharingAltFactory.INSTANCE)
        factory(definition = SharingServicesFactory.INSTANCE)
    }
    // Scan and upload: the files picked or scanned for upload (presentationModule's
    // definition in Modules.kt).
    factory<ImageSource> { FileFactoryImpl(get()) }
    // The application's coroutine scope, in which a purchase's default supplier is saved after its upload.
    single(definition = ApplicationCoroutineScopeDefinition)
    // The document center's file lists (FileDocCenterFragment and its local, accountant
    // and folder screens): the view model in a scope of its own (DocCenterModule's erased scope
    // type), one a screen, holding the routed storage type and folder path. The list case is scoped,
    // so the bulk cases act on the list the screen shows (DocCenterModule, included below).
    viewModel { params ->
        ScopedViewModelTwo("FileDocCenterViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<DocCenterType>())
            scope.declare(p.get<List<String>>())
            FileDocCenterViewModelFactory(scope, p)
        }(this, params) as FileDocCenterViewModel
    }
    factory { DocCenterCountLoader(get()) }
    factory { BulkShareFilesCase(get(), get(), get(), get(), get()) }
    factory { CheckMoveOrCopyableDocCenterCase(get(), get(), get()) }
    factory { DocCenterFileFactory(get(), get(), get()) }
    // A picked or scanned file uploaded into the document center (its upload and scan cases use it).
    factory { UploadDocCenterCase(get(), get(), get(), get(), get()) }
    // The terms check's repository (MainBoardingRepo) reads the alerts API, which
    // AlertModuleConfig declares (its module is included above, with the alert screens' cases).
    // The PIN gate the main screen runs (MainNavigationModule's CheckPinCodeCase; that
    // module is left out of the build).
    factory(definition = FourDependencyCloseableFactory.INSTANCE)
    // The terms check the main screen runs after the sign-in (MainNavigationModule's, likewise).
    single(definition = CheckTermAndConditionCaseFactory.INSTANCE)
    // Customers and suppliers and Peppol details.
    // The customers and suppliers screen, and its two lists: customerSupplierModule's cases live
    // in a scope of its erased type, one a list, which holds the list's party type.
    viewModel { CustomerSupplierViewModel(get(), get()) }
    scope(TypeQualifier(Any::class)) {
        scoped(definition = CustomerSupplierDefinitionA.INSTANCE)
        factory(definition = CustomerSupplierDefinitionB.INSTANCE)
        factory(definition = CustomerSupplierDefinitionC.INSTANCE)
        factory(definition = CustomerSupplierDefinitionD.INSTANCE)
        factory(definition = CustomerSupplierDefinitionF.INSTANCE)
    }
    viewModel { params ->
        ScopedViewModelTwo("CustomerSupplierListViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<PartyType>())
            CustomerSupplierListViewModelFactory(scope, p)
        }(this, params) as CustomerSupplierListViewModel
    }
    // The Peppol details screen (OpenPeppolDetailsFragment) looks its state up in the shared scope
    // OwnerKeys.PeppolDetails; its pages' cases read the details that scope fetched.
    // The details are kept for the screen's life (one scope a screen), not for the app's.
    scope(org.koin.core.qualifier.named(OwnerKeys.PeppolDetails.name)) {
        scoped(definition = PeppolDetailsRepoScopedFactory.INSTANCE)
        factory(definition = PeppolDetailsRouterFactory.INSTANCE)
    }
    factory(definition = PeppolDetailsPresenterFactory.INSTANCE)
    factory(definition = PeppolDetailsViewModelFactory.INSTANCE)
    // The customer and supplier forms (AddCustomerActivity, EditCustomerActivity, AddSupplierActivity,
    // EditSupplierActivity): customerModule's cases and facades in the forms' scope (its erased
    // type), which the forms' field bindings come to as parameter; its paymail facade's classes
    // exist nowhere. The supplier forms' repository (SupplierRepo) stands in the same scope.
    scope(TypeQualifier(Any::class)) {
        factory(definition = CustomerViewFactory.INSTANCE)
        factory(definition = FetchCustomerDetailsFieldsToEditCaseFactory.INSTANCE)
        factory(definition = CustomerHelperFactory.INSTANCE)
        factory(definition = CustomerProcessorFactory.INSTANCE)
        factory(definition = CustomerValidatorFactory.INSTANCE)
        factory(definition = CustomerMapperFactory.INSTANCE)
        factory(definition = CustomerLookupFactory.INSTANCE)
        factory(definition = CustomerSyncFactory.INSTANCE)
        factory(definition = CustomerReportFactory.INSTANCE)
        factory(definition = CustomerServiceFactory.INSTANCE)
        factory(definition = SelectCustomerSupplierCompanyFactory.INSTANCE)
        factory(definition = SelectCustomerSupplierTRNFactory.INSTANCE)
        factory(definition = CustomerPeppolFactory.INSTANCE)
        scoped(definition = ScopedCustomerDetailsFacadeFactory.INSTANCE)
        scoped(definition = ScopedCustomerLinkFactory.INSTANCE)
        scoped(definition = ScopedCustomerSupplierProviderFactory.INSTANCE)
        scoped { SupplierRepo(get(), get(), get(), get(), get()) }
        factory(definition = PeppolSenderFactory.INSTANCE)
    }
    // The active documents lists: ActiveDocModule's cases in the erased screen
    // scope, and the app-wide coroutine scope its notification and payment-file cases run in.
    includes(modulesOf(listOf(ActiveDocModule.INSTANCE)))
    single<AppScope> { get<ApplicationCoroutineScope>() as AppScope }
    // The forwarding targets the bulk selection offers, and the sharing of downloaded files.
    factory { DocumentForwardingRepo(get()) }
    factory<UriFactory> { UriFactoryImpl(androidContext()) }
    factory<FileShareable> { FileSharer(get()) }
    // The documents of one list (purchases or sales): one a list screen, of its routed type (the
    // root single of dataModule has no type to read).
    scope(TypeQualifier(Any::class)) {
        scoped(definition = ScopedQuintupleDependencyFactory.INSTANCE)
    }
    // The user's and the company's settings (CompanyAndUserSettingModule's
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
    // The use cases' short messages, and the settings rows (DomainModule's FieldFactory).
    factory(definition = SingleDependencyFactory)
    // The app settings: AppSettingsModule's cases and the settings cases of
    // MainNavigationModule (both modules file some under types that exist nowhere).
    factory(definition = ServiceBundleFactory.INSTANCE)
    factory(definition = ComponentFactory.INSTANCE)
    factory(definition = PairFactory.INSTANCE)
    factory(definition = CheckForUpdateCaseFactory.INSTANCE)
    factory(definition = ContextFactory.INSTANCE)
    factory(definition = ContactUsCaseFactory.INSTANCE)
    factory { ChangeLanguageCase(get(), get()) }
    factory { ContactUsEmailCase(get(), get(), get()) }
    factory { ChangeDefaultTabViewCase(get()) }
    factory { ChangeDefaultUploadTypeCase(get()) }
    viewModel { SettingsViewModelFactory(this, it) }
    // The dashboard: its view model in a scope of DashboardModule's erased type, one
    // a screen, holding the routed dashboard (the notification it may open with); the selected tab.
    factory(definition = SettingsWatcherFactory.INSTANCE)
    viewModel { params ->
        ScopedViewModelTwo("DashboardViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare<CommunityInfo>(p.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.Dashboard>())
            DashboardViewModelDefinition(scope, p)
        }(this, params) as DashboardViewModel
    }
    // The tasks and their details: TaskModuleDefinition's cases and the task
    // repository, in a scope of its erased type, one a screen; the task API, the document labels.
    includes(modulesOf(listOf(TaskModuleDefinition.INSTANCE)))
    scope(TypeQualifier(Any::class)) {
        scoped(definition = TaskRepositoryScopedFactory.INSTANCE)
    }
    single { get<retrofit2.Retrofit>().create(TaskApi::class.java) }
    factory<DocumentLabels> { DocumentLabelResolver(get()) }
    factory(definition = BulkSelectionsFactoryFactory.INSTANCE)
    factory<FileManager> { FileManagerImpl(androidContext()) }
    viewModel { params ->
        ScopedViewModelTwo("TaskViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, _ ->
            TaskViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }(this, params) as TaskViewModel
    }
    // A document's amounts: the amounts dialog (EditAmountsFragment) and the
    // invoice lines tab (InvoiceLineFragment), each in its fragment's scope (AmountScreensModule).
    includes(amountScreensModule())
    // XmlViewerModule (v2/domain Modules.kt): the XML viewer's share, fetch and download
    // cases in the erased screen scope, which holds the routed file and its bytes; XmlViewerViewModel
    // as Modules.kt's presentationModule (which does not compile) names it.
    includes(modulesOf(listOf(`ModulesKt$xmlViewerModule$1`.INSTANCE)))
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        val file = params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.ViewXml>()
        declare<ShareArgs>(file); declare<FileViewerArgs>(file); declare(FileViewerRepo(file, get()))
        XmlViewerViewModel(get(), get(), get(), get())
    }
    // The state the document center's copy and move cases keep across the folder
    // picker (DocCenterDetailsModule's); downloads and shares of the file
    // viewers (the permissions they ask for, the system's download manager, the download facade).
    factory(definition = StringResolverDefinition)
    factory { PermissionAccessImpl(get()) }
    factory<PermissionAccessible> { get<PermissionAccessImpl>() }
    factory<PermissionChecker> { get<PermissionAccessImpl>() }
    factory<FileDownloader> { FileDownloaderImpl(androidContext()) }
    factory { DownloadFileFacade(get(), get(), get(), get(), get(), get(), get()) }
    // After the login, the tab screen. The main screens (MainFragment: the
    // dashboard, the documents) share the state of the "Main" owner scope (AlertModuleConfig's
    // definition of the case, which it makes for its own screen scopes).
    scope(org.koin.core.qualifier.named(OwnerKeys.Main.name)) {
        scoped(definition = ScopedFetchMainStateCaseFactory.INSTANCE)
    }
    // The tab screen's own view model (the PIN check it asks for, its tab choice, sign-out and
    // contact): the presentationModule definition of Modules.kt, whose other definitions stand in
    // the part blocks above; in a scope of the erased type, where its cases are.
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { CommonViewModel(get(), get(), get(), get()) }
    // The main screens' upload and take-picture buttons (UploadFilesFragmentDelegate, the screen's
    // name as parameter): DocCenterModule's view model (ScopedUploadFilesViewModelProvider) and
    // its two cases (ScanToUploadDocCaseFactory, SelectFileToUploadDocCaseFactory).
    viewModel { params ->
        ScopedViewModelTwo("UploadFilesViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            val screen = p.get<String>()
            UploadFilesViewModel(
                ScanToUploadDocCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), screen, scope.get()),
                SelectFileToUploadDocCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get(), scope.get(), screen),
            )
        }(this, params) as UploadFilesViewModel
    }
    // The bank accounts: bankAccountModule's cases (its screen scope erased to Any)
    // in the account list's own scope (AccountListFragment, fragmentScope), where they share the
    // shown rows (ComponentStore); the copy of an account number; their short messages.
    includes(screenModule(BankAccountModuleLambda.INSTANCE, TypeQualifier(AccountListFragment::class)))
    scope(TypeQualifier(AccountListFragment::class)) {
        scoped { ComponentStore() }
        factory { BankAccountNotifier(get(), get(), get()) }
        scoped<WarningMessageProvider> {
            FragmentMessageDelegate().apply { getSource<androidx.fragment.app.Fragment>()?.takeIf { it.view != null }?.let { attach(it) } }
        }
    }
    // Where a payment's documents stand (PaymentStatusFragment).
    factory { PaymentStatusViewModel(get()) }
    // The add-IBAN screen (AddIBANFragment), which adds the IBANs to the document's supplier.
    factory { AddIBANViewModel(get<retrofit2.Retrofit>().create(CompanyApi::class.java), get(), get()) }
    // One bank statement with its transactions (StatementDetailFragment).
    factory { StatementDetailViewModel(get()) }
    // The payment screen's cases (paymentModule, in PaymentFragment's scope) and the payment
    // results' case (paymentResultModule, in PaymentResultFragment's scope).
    includes(modulesOf(listOf(PaymentModuleDefinition.INSTANCE, PaymentResultModuleDefinition.INSTANCE)))
    // A task's details (TaskDetailFragment, route TaskDetail): TaskDetailsModule's
    // cases in a scope of its erased type, one a screen.
    includes(modulesOf(listOf(TaskDetailsModule.INSTANCE)))
    viewModel { params ->
        ScopedViewModelTwo("TaskDetailsViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, _ ->
            TaskDetailsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }(this, params) as TaskDetailsViewModel
    }
    // The archive lists (ArchiveListFragment, one a tab of ArchiveFragment):
    // ArchiveModuleDefinition's cases in a scope of its erased type, one a list, holding the
    // routed archive type.
    includes(modulesOf(listOf(ArchiveModuleDefinition.INSTANCE)))
    scope(TypeQualifier(Any::class)) {
        scoped(definition = ArchiveListRepoScopedFactory.INSTANCE)
    }
    single { get<retrofit2.Retrofit>().create(ArchiveApi::class.java) }
    viewModel { params ->
        ScopedArchiveListViewModelProvider(null, TypeQualifier(Any::class)) { p ->
            declare(p.get<ArchiveType>())
            ArchiveListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }(this, params) as ArchiveListViewModel
    }
    // The dashboard's to-pay and to-collect tabs (ToPayCollectFragment): the summary,
    // the chart, the latest tasks and the top partners (DashboardModule's FetchSummariesCase) in a
    // scope of its erased type, one a tab, holding the tab's payment direction.
    viewModel { params ->
        toPayCollectViewModelWithScope(null, TypeQualifier(Any::class)) { p ->
            declare(p.get<PaymentDirection>())
            SingleViewModelFactory(this, p)
        }(this, params) as ToPayCollectViewModel
    }
    // SettingModule (v2/domain Modules.kt): the contact-us e-mail case (SettingFactory)
    // in the erased screen scope; it repeats the root factory of ContactUsEmailCase above.
    includes(modulesOf(listOf(SettingModule.INSTANCE)))
    // The received files: receiveFileModule's cases in a scope of its erased type,
    // one a screen, with the files' repository (what the list loaded, its columns and query).
    includes(modulesOf(listOf(ReceiveFileModuleDefinition.INSTANCE)))
    single { get<retrofit2.Retrofit>().create(ReceivedFilesApi::class.java) }
    scope(TypeQualifier(Any::class)) {
        scoped { ReceivedFilesRepo(get(), get()) }
    }
    // The documents tab: ActiveDocFragment's view model, in a scope of its own of
    // the erased screen type, where DashboardModule's menus case stands.
    viewModel { params ->
        activeDocViewModelWithScope(null, TypeQualifier(Any::class)) { ActiveDocViewModelFactory(this, it) }(this, params) as ActiveDocViewModel
    }
    // Paying several purchase documents at once (PaymentBulkFragment).
    viewModel(definition = PaymentBulkViewModelFactory.instance)
    // The payment screen's totals (PaymentCalculator, which paymentModule's form factory takes;
    // its scoped definition is in no module).
    scope(TypeQualifier(PaymentFragment::class)) {
        scoped(definition = PaymentCalculatorDefinition.INSTANCE)
    }
    // The received files' screen (ReceivedFilesFragment): its view model in a scope
    // of receiveFileModule's erased type, one a screen, where the list's cases and repository are.
    viewModel { params ->
        ScopedViewModelFive(null, TypeQualifier(Any::class)) { scope, p -> scope.receivedFilesViewModelDefinition(p) }(this, params) as ReceivedFilesViewModel
    }
    // DocCenterModule (v2/domain Modules.kt's docCenterModule): the signing documents, and the
    // file lists' cases in the erased screen scope (the list case scoped, so the bulk cases act on
    // the list the screen shows), its upload, scan and folder cases.
    includes(modulesOf(listOf(DocCenterModule.INSTANCE)))
    // A document's details: activeDocDetailsModule's cases (DocDetailsModule) in
    // the erased screen scope, and the details tab's view model (DocumentDetailsPageFragment) in a
    // scope of that type readied for the routed document (DocumentScope), as the details screen's.
    includes(modulesOf(listOf(DocDetailsModule.INSTANCE)))
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        DocumentScope.enter(this, params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails>())
        DocumentDetailsPageViewModelDefinition(this, params)
    }
    // The archive screen (ArchiveFragment's TabbedFragment base): its view model in
    // a scope of its own, and the settings watcher it reads (MainNavigationModule's definition;
    // that module is left out of the build).
    factory(definition = SettingsWatcherFactory.INSTANCE)
    viewModel { params ->
        ScopedArchiveViewModelFactory(null, TypeQualifier(Any::class), ThreeDependencyViewModelFactory)(this, params)
    }
    // A bank account's transactions and statements (TransactionsStatementsActivity):
    // the screen's empty view model and its two tabs' (TransactionsFragment, StatementsFragment).
    factory { EmptyAppBase() }
    factory { TransactionsViewModel(get()) }
    factory { StatementsViewModel(get()) }
    // The bank account screen's activity tab (ActivityListFragment): its view model, with the
    // bank account cases (bankAccountModule) in a scope of the account list's type, one a screen.
    viewModel { params ->
        ScopedViewModelFive(null, TypeQualifier(AccountListFragment::class)) { scope, p -> ActivityListViewModelFactory(scope, p) }(this, params) as ActivityListViewModel
    }
    // The customer the invoice's "To" picks (CustomerSupplierSelectionFragment):
    // its view model in a scope of customerSupplierModule's erased type, one a screen, which holds
    // the routed party type its selection case (CustomerSupplierDefinitionF) reads.
    viewModel { params ->
        ScopedViewModelTwo("CustomerSupplierSelectionsViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<PartyType>())
            CustomerSupplierSelectionsViewModel(scope.get(), scope.get())
        }(this, params) as CustomerSupplierSelectionsViewModel
    }
    // The tab screen fetches the company's roles, services and settings when it
    // shows and again after a company switch (MainNavigationModule's ReFetchSettingsCase;
    // that module is left out of the build).
    factory(definition = ReFetchSettingsCaseFactory.INSTANCE)
    // The details screen's events tab (DocumentEventsFragment): its view model
    // (TwoDependencyViewModelFactory2) in a scope readied for the routed document, as the other tabs'.
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        DocumentScope.enter(this, params.get<com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocumentDetails>())
        TwoDependencyViewModelFactory2(this, params)
    }
    // The attachments tab's view model in the tab's own scope (documentScreenScope), beside the
    // upload, remove and download cases the tab takes from it, so all share one AttachmentRepository.
    scope(TypeQualifier(Any::class)) {
        scoped { AttachmentsViewModel(get()) }
    }
    // Forwarding from a list: the forward targets (dataModule's scoped definition),
    // one holder a screen's scope, so the forward action offers the targets its bulk bar fetched.
    scope(TypeQualifier(Any::class)) {
        scoped(definition = ScopedSingleDependencyFactory.INSTANCE)
    }
    // The return from the bank: the tab screen opens the payment's result or status
    // that the payment deep link queued (MainNavigationModule's BankAccountCase; that module is left out of the build).
    factory(definition = BankAccountCaseFactory.INSTANCE)
    // The company settings screen's own CompanySettingsRepo (its factory makes one
    // a scope), so each opening reads the company's settings as they are now, not those the first
    // opening kept for the app's life (another company's, after a switch).
    scope(TypeQualifier(CompanySettingsFragment::class)) {
        scoped(definition = CompanySettingsRepoScopedFactory.INSTANCE)
        // Its Peppol row's routes (the company's Peppol details), opened from the screen.
        scoped<Navigator> { getSource<androidx.fragment.app.Fragment>()!!.let { screen -> object : Navigator {
            override fun navigate(routing: com.dradenix.billtobox.v2.presentation.helper.router.Routing) = Router.open(screen, routing)
        } } }
    }
    // The purchases' "Download SEPA file" dialog (DownloadPaymentDialog): the ticked
    // documents' payment files (made once a dialog, for its routed ids), their download check, the
    // "remove documents with errors" action and the rows' messages, in the dialog's scope.
    scope(TypeQualifier(DownloadPaymentDialog::class)) {
        scoped { params -> FetchDownloadPaymentFilesCase(params.get(), get(), get(), get()) }
        scoped { PaymentFilesDownloadCheck(get()) }
        scoped { DocumentViewModel(get(), get()) }
        scoped { NotifierViewModel(get()) }
    }
    // The tab screen joins the live socket's rooms (mainNavigationModule's scoped
    // RegisterReceiveNotificationCase; that module is left out of the build); they are left when it closes.
    scope(TypeQualifier(com.dradenix.billtobox.activities.tabnavigation.TabNavigationActivity::class)) {
        scoped(definition = ScopedCloseableFactory.INSTANCE) onClose { it?.close() }
    }
    // A document center file's details (DocCenterLocalDetailsFragment: its menu's
    // copy, move, sign and signature request): docCenterDetailsModule's cases in the erased screen
    // scope, and the view model in a scope of that type, one a screen, holding the routed storage type.
    includes(modulesOf(listOf(DocCenterDetailsModule.INSTANCE)))
    viewModel { params ->
        ScopedViewModelTwo("DocCenterDetailsViewModel:${java.util.UUID.randomUUID()}", TypeQualifier(Any::class)) { scope, p ->
            scope.declare(p.get<DocCenterType>())
            TwelveDependencyViewModelFactory(scope, p)
        }(this, params) as DocCenterDetailsViewModel
    }
    // A credit note matched to the invoices it corrects: the invoice-number screen
    // (InvoiceNumberFragment, opened from the credit note's details) takes activeDocDetailCase's
    // list, tick and confirm cases (its scope type erased to Any) from its own scope, where they
    // share the listed invoices (ComponentStore), the screen's loading state and its lifecycle; the
    // outgoing archive they come from (dataModule's InvoiceArchiveApi definition, which its list doesn't name).
    includes(screenModule(ActiveDocDetailModuleDefinition.INSTANCE, TypeQualifier(InvoiceNumberFragment::class)))
    single(definition = InvoiceArchiveApiSingletonDefinition.INSTANCE)
    scope(TypeQualifier(InvoiceNumberFragment::class)) {
        scoped { ComponentStore() }
        scoped<WindowStatus2> { WindowStatusFactory(this, it) as WindowStatus2 } bind WindowStatus::class
        scoped<kotlinx.coroutines.CoroutineScope> { getSource<androidx.fragment.app.Fragment>()!!.lifecycleScope }
    }
}

/** The app keeps no database of its own; the module stays for the place startKoin gives it. */
fun databaseModule(): Module = module {
}

fun dispatcherModule(): Module = module {
}
