@file:JvmName("PresentationModulesKt")

package unnamed

import org.koin.dsl.module

val presentationModule = module {
    // factory builds a new instance on every request, so callers never share one.
    factory<ImageSource> { FileFactoryImpl(get()) }
    factory<UriFactory> { UriFactoryImpl(get()) }
    factory<DocumentLabels> { DocumentLabelResolver(get()) }
    factory<InvoicesViewModel> { InvoicesViewModelImpl() }
    // Each view model below gets its own scope, so its get() calls resolve from that scope rather
    // than the root.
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
    viewModelWithScope { FilterDocumentViewModel(get(), get(), get(), get(), get()) }
    viewModelWithScope { XmlViewerViewModel(get(), get(), get(), get()) }
}
