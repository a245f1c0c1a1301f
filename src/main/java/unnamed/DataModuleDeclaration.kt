package unnamed

import org.koin.core.module.Module

/**
 * The declaration of the data module (v2/data/Modules.kt `dataModule`, ModulesKt.dataModule): the
 * Retrofit APIs and the repositories, each built by its decompiled definition lambda
 * (`dataModule$1$1` .. `$41`, the scope block `$42$1` .. `$31` and `$43`), in that order.
 *
 * The scope block's owner type was erased by the decompiler; its repositories stand in the root
 * scope here, one per app like the others. Definitions whose lambda doesn't compile yet are
 * listed in the comments at their place, to be added when they do.
 */
object DataModuleDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.apply {
            single(definition = PreferencesStoreFactorySingleFactory.INSTANCE)   // $1
            // $2 CompanyDataApi (SingleServiceFactory.java: duplicate class name)
            single(definition = ErrorMessageMapperSingleFactory.INSTANCE)        // $3
            single(definition = TaskApiSingletonDefinition.INSTANCE)              // $4 TaskApi
            // $5 InvoiceArchiveApi
            single(definition = UserApiSingletonDefinition.INSTANCE)             // $6
            single(definition = CompanyApi2SingletonDefinition.INSTANCE)         // $7
            single(definition = SingleWrapperFactory.INSTANCE)                   // $8 ReferenceDataApi (CountryApiImpl)
            single(definition = SingleApiServiceFactory.INSTANCE)                // $9 DocumentApi
            single(definition = CustomerApiSingleFactory.INSTANCE)           // $10 CustomerApi
            single(definition = CompanySupplierApiSingleFactory.INSTANCE)          // $11 CompanySupplierApi
            // $12 ArchiveApi
            single(definition = DocumentsApiSingleFactory.INSTANCE)           // $13 DocumentsApi
            single(definition = DocumentApi3SingleFactory.INSTANCE)           // $14 DocumentApi3
            single(definition = DocumentCenterApiSingleFactory.INSTANCE)          // $15 DocumentCenterApi
            single(definition = SettingsApiSingleFactory.INSTANCE)          // $16 SettingsApi
            single(definition = BankApiSingleFactory.INSTANCE)                   // $17
            single(definition = PaymentApi3SingleFactory.INSTANCE)               // $18
            single(definition = SummaryCacheSingleFactory.INSTANCE)              // $19 SummaryApi
            single(definition = DocumentUploadApiSingleFactory.INSTANCE)          // $20 DocumentUploadApi
            single(definition = GdprApiSingleFactory.INSTANCE)                   // $21
            single(definition = GdprApiSingletonDefinition.INSTANCE)             // $22
            single(definition = CommunityApiSingletonDefinition.INSTANCE)        // $23
            single(definition = CommentApiSingletonDefinition.INSTANCE)           // $24 CommentApi
            // $25 SubscriptionApi
            single(definition = FirebaseAuthApiSingletonFactory.INSTANCE)       // $26 FirebaseAuthApi
            // $27 DocumentStoreApi
            single(definition = TrnValidationApiSingletonDefinition.INSTANCE)    // $28
            single(definition = SingleRetrofitServiceFactory.INSTANCE)            // $29 PaymentDocumentApi
            single(definition = SingleServiceCreatorFactory.INSTANCE)             // $30 RecycleBinApi
            single(definition = SingleContextDependencyFactory.INSTANCE)         // $31 GalleRoLicenseManager
            // $32 ApiAdapter
            single(definition = SingleUserServiceFactory.INSTANCE)               // $33 UserService
            single(definition = SevenArgSingleDefinition.INSTANCE)               // $34 CompanyRepo
            single(definition = SingleArgSingleDefinition.INSTANCE)              // $35 AuthRepository
            single(definition = TwoArgSingleDefinition.INSTANCE)                 // $36 PaymentRepo
            single(definition = ContextRepositorySingleDefinition.INSTANCE)      // $37 IamAuthorApi
            // $38 SuggestionCommentRepository, $39 PaymentApi
            single(definition = PaymentTokenApiSingleFactory.INSTANCE)           // $40
            single(definition = PeppolApiSingleFactory.INSTANCE)                 // $41

            // $42: the scope block. $1 PreferencesRepo
            single(definition = FourArgScopedDefinition.INSTANCE)                 // $42$2 BankAccountRepo2
            single(definition = BankAccountRepoScopedFactory.INSTANCE)           // $42$3 BankAccountRepo
            single(definition = CompanySelectionRepoScopedFactory.INSTANCE)      // $42$4 CompanySelectionRepo
            single(definition = SummaryRepoScopedFactory.INSTANCE)               // $42$5 SummaryRepo
            single(definition = DocCenterRepoScopedFactory.INSTANCE)             // $42$6 DocCenterRepo
            // $7 TaskRepository
            single(definition = ArchiveRepositoryScopedFactory.INSTANCE)         // $42$8 ArchiveRepository
            // $9 ArchiveListRepo
            single(definition = DocCenterDetailsRepoScopedFactory.INSTANCE)      // $42$10 DocCenterDetailsRepo
            single(definition = TermsRepoScopedFactory.INSTANCE)                 // $42$11 TermsRepo
            single(definition = BrandRepoScopedFactory.INSTANCE)                 // $42$12 BrandRepo
            // $13 CommentRepo, $14 FileAttachmentRepo, $15 DocumentDetailsRepository,
            single(definition = ReceiveNotificationRepoScopedFactory.INSTANCE)    // $42$16 ReceiveNotificationRepo
            single(definition = StateRepoScopedFactory.INSTANCE)                 // $42$17 StateRepo
            single(definition = CompanySettingsRepoScopedFactory.INSTANCE)       // $42$18 CompanySettingsRepo
            factory(definition = FileViewerRepoScopedFactory.INSTANCE)           // $42$19 (takes the screen's FileViewerArgs)
            single(definition = ScopedQuintupleDependencyFactory.INSTANCE)        // $42$20 DocumentListRepo
            // $21 DocumentRepo
            single(definition = ScopedTripleServiceFactory.INSTANCE)              // $42$22 MainBoardingRepo
            // $23 CompanyDataRepo
            single(definition = ScopedQuadDependencyFactory.INSTANCE)            // $42$24 LoginRepo
            // $25 SettingsDataRepo
            single(definition = CustomerDetailsRepoScopedFactory.INSTANCE)       // $42$26 CustomerDetailsRepo
            single(definition = ThreeArgScopedDefinition.INSTANCE)               // $42$27 CustomerSupplierRepo
            single(definition = TwoArgScopedDefinition.INSTANCE)                  // $42$28 PaymentResultRepository
            factory(definition = ScopedPairDefinition.INSTANCE)                   // $42$29 DocumentFileRepo
            single(definition = DocumentPaymentRepoScopedFactory.INSTANCE)       // $42$30 DocumentPaymentRepo
            single(definition = PeppolDetailsRepoScopedFactory.INSTANCE)         // $42$31 PeppolDetailsRepo

            single(definition = SettingsRepoSingletonFactory.INSTANCE)           // $43 SettingsRepo
        }
    }
}
