/*
 * Registers the presentation layer's Koin definitions: plain factories for image, URI, label and
 * invoice helpers, and view models built through viewModelWithScope, so each view model resolves
 * its dependencies inside its own fresh scope, which is closed when that view model is cleared.
 */
@file:JvmName("PresentationModulesKt")

package unnamed

import org.koin.dsl.module
import org.koin.core.qualifier.TypeQualifier
import com.dradenix.billtobox.models.FilterModel

val presentationModule = module {
    factory<ImageSource> { FileFactoryImpl(get()) }
    factory<UriFactory> { UriFactoryImpl(get()) }
    factory<DocumentLabels> { DocumentLabelResolver(get()) }
    // Declared as a factory rather than through viewModelWithScope, so each get() builds a new
    // instance with no scope tied to it.
    factory<InvoicesViewModel> { InvoicesViewModelImpl() }
    viewModelWithScope {
        TaskDetailsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModelWithScope { CommonViewModel(get(), get(), get(), get()) }
    viewModelWithScope { PdfViewerViewModel(get(), get(), get(), get()) }
    viewModelWithScope { TaskViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModelWithScope { CustomerSupplierSelectionsViewModel(get(), get()) }
    viewModelWithScope(qualifier = TypeQualifier(Any::class)) { params ->
        // FilterModuleDefinition's cases live in the erased scope type; they read the routed
        // archive type, the archive flag and the opening filter (FilterFragment's parameters).
        declare(params.get<ArchiveType>())
        // These declarations run before the constructor so that its get() calls, resolved in this
        // scope, can find the three parameter values.
        declare(params.get<Boolean>())
        declare(params.get<FilterModel>())
        FilterDocumentViewModel(get(), get(), get(), get(), get())
    }
    viewModelWithScope { PdfPageViewModel(get(), get()) }
    viewModelWithScope { XmlViewerViewModel(get(), get(), get(), get()) }
}
