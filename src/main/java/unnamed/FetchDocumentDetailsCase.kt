/*
 * Loads the details of one document for the selected company and publishes a title row through
 * detailsLiveData. invoke first starts independent background jobs on the given scope: VAT items,
 * sale-only or purchase-only lookup data, and the customer or supplier list. It then publishes a
 * title-only row and fetches the details while a loading flag is set. The details are stored in
 * the repository, and the row is updated with the file name, the resolved reference and whether
 * the document is editable. If the fetch fails, the title-only row stays in place.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R
import kotlinx.coroutines.launch
import retrofit2.HttpException

class FetchDocumentDetailsCase(
    private val args: DocumentArgs,
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val urlResolver: UrlResolver,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus2,
    private val scope: CoroutineScope,
    private val customerSupplierRepo: CustomerSupplierRepo,
    private val charSequenceFactory: CharSequenceFactory,
    private val textFormatter: TextFormatter,
    private val appResources: ValueHandler
) {

    /**
     * Set up to three times: with the title only, after the details arrive, and once editability
     * is known. The same DetailsRow instance is mutated and set again each time.
     */
    val detailsLiveData = MutableState<ChainedSource>()

    suspend operator fun invoke() {
        // Without a selected company, nothing is fetched and no row is published.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val documentState =
            documentDetailsRepo.getDocumentState(args.isArchived, args.status)
        // These jobs run independently of invoke and of each other, so their results may land
        // before or after the details. Their failures are not caught by the try below.
        scope.launch {
            val vats = documentDetailsRepo.fetchVATItems(companyId)
            val vatItems = VatItemMapper.map(vats, documentDetailsRepo.isVatSetupTableEnabled())
            documentDetailsRepo.setVats(vatItems)
        }

        if (args.archiveType == ArchiveType.Sale) {
            scope.launch {
                documentDetailsRepo.fetchSupportedPaymentCurrencies()
            }
            scope.launch {
                val registerDates = mutableListOf<CharSequence>()
                // Adds one label per DateFormat2 constant, in the order values() returns them.
                DateFormat2.values().forEach {
                    registerDates.add(charSequenceFactory.describeType(it))
                }
                documentDetailsRepo.setSupportedVatRegisterDates(registerDates)
            }
            scope.launch {
                documentDetailsRepo.fetchSupportedVATRegisterDateCountries()
            }
        }

        if (args.archiveType == ArchiveType.Purchase) {
            scope.launch {
                documentDetailsRepo.getSupplierDetectedFieldsForKey(args.id)
            }
        }

        scope.launch {
            if (args.archiveType == ArchiveType.Purchase) {
                customerSupplierRepo.fetchSuppliers()
            } else {
                customerSupplierRepo.fetchCustomers()
            }
        }

        // Published before the fetch so a title shows while loading.
        val detailsRow = buildDetailsRow(args)
        detailsLiveData.setLiveDataValue(detailsRow)
        windowStatus.setLoading(true)
        try {
            // Archived always uses the archived fetch. ToBeArchived uses the incoming fetch for
            // purchases and the archived fetch otherwise. Any other state uses the incoming fetch
            // for purchases and the outgoing fetch otherwise.
            val details =
                when (documentState) {
                    DocumentStateType.Archived -> {
                        if (args.archiveType == ArchiveType.Purchase) {
                            documentDetailsRepo.fetchArchivedDocumentDetails(args.id, companyId)
                        } else {
                            documentDetailsRepo.fetchArchivedDocumentDetails(args.id, companyId)
                        }
                    }

                    DocumentStateType.ToBeArchived -> {
                        if (args.archiveType == ArchiveType.Purchase) {
                            documentDetailsRepo.fetchIncomingDocumentDetails(args.id, companyId)
                        } else {
                            documentDetailsRepo.fetchArchivedDocumentDetails(args.id, companyId)
                        }
                    }

                    else -> {
                        if (args.archiveType == ArchiveType.Purchase) {
                            documentDetailsRepo.fetchIncomingDocumentDetails(args.id, companyId)
                        } else {
                            documentDetailsRepo.fetchOutgoingDocumentDetails(args.id, companyId)
                        }
                    }
                }
            documentDetailsRepo.setDocumentDetails(details)
            if (detailsRow is Updatable) {
                // Local type so a single update call can carry both the file name and the label.
                // DetailsRow.update reads them through its Checkable3 and Labeled3 checks.
                class DocumentRef(override val fileName: String,
                                  override val label : String) : Checkable3, Labeled3

                // A missing file name becomes an empty string, and a missing reference is resolved
                // as an empty string.
                detailsRow.update(DocumentRef(details.fileName ?: "",
                                      urlResolver.resolve(details.docRef ?: "")), false)
            }
            detailsLiveData.setLiveDataValue(detailsRow)
            scope.launch {
                val pendingArchive = documentState == DocumentStateType.ToBeArchived
                // args.isArchived is checked before the pending state. For example, an archived
                // document needs isPayable and not blocked. A non-archived ToBeArchived document
                // is never editable. A non-archived purchase is editable only with status
                // "validation_failed", and a sale only if it is not blocked.
                val isEditable =
                    if (args.isArchived) {
                        documentDetailsRepo.isPayable() && !details.isBlocked
                    } else {
                        if (pendingArchive) {
                            false
                        } else {
                            if (args.archiveType == ArchiveType.Sale) {
                                !details.isBlocked
                            } else if (args.archiveType == ArchiveType.Purchase) {
                                details.status == "validation_failed"
                            } else {
                                false
                            }
                        }
                    }
                if (detailsRow is Updatable) {
                    detailsRow.update(isEditable, false)
                }
                detailsLiveData.setLiveDataValue(detailsRow)
            }
        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebugEnabled()) {
                t.printStackTrace()
            }
            // Unauthorized responses are not shown as an error
            if (t !is HttpException || t.code() != 401) {
                windowStatus.showError(t)
            }
        } finally {
            // Clears loading on success and on failure, possibly before the editability job
            // launched above has finished.
            windowStatus.setLoading(false)
        }
    }

    fun buildDetailsRow(args: DocumentArgs): ChainedSource {
        // Title priority: a non-blank displayStatusLabel when args is StatusLabelled, then the
        // generic string resource when status is blank, then the localized status.
        var resultText = (args as? StatusLabelled)
            ?.displayStatusLabel?.toString()
        if (resultText.isNullOrBlank()) {
            resultText = if (args.status.isBlank()) {
                appResources.getString(R.string.document_details)
            } else {
                textFormatter.getLocalizedStatus(args.status)
            }
        }
        return DetailsRow(resultText)
    }

    class DetailsRow(title: String) : ChainedSource, Checkable3, Updatable {
        override val title: String = title

        override var isSelected: Boolean = false
        override var fileName: String = ""
        /**
         * The type checks are independent, so one value implementing both Checkable3 and Labeled3
         * sets the file name and the label together. Values of any other type change nothing, and
         * flag is not read.
         */
        override fun update(value: Any?, flag: Boolean) {
            if (value is Boolean) {
                isSelected = value
            }
            if (value is Checkable3) {
                fileName = value.fileName
            }
            if (value is Labeled3) {
                label = value.label
            }
        }

        override var label: String = ""
    }
}
