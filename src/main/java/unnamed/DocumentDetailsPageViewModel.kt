/*
 * Routes the screen's commands and floating-action choices to single-purpose use cases, starting
 * most of them in their own coroutine with launch on the view model's scope. Creating the view
 * model starts two loads at once, fields and menus, and their results are exposed as fieldsState
 * and menusState, taken straight from those use cases. Editing commands read the current
 * fieldsState snapshot, or an empty list when it is null, and hand it to the case that changes it.
 * Item clicks are rewrapped as FieldActionCommand and sent back through execute, so both paths
 * share one set of key rules.
 */
package unnamed

import com.dradenix.billtobox.v2.domain.usecase.docdetails.ChangeChannelCase
import com.dradenix.billtobox.v2.domain.usecase.docdetails.FetchDocumentDetailsFieldsCase
import kotlinx.coroutines.launch

/**
 * Holds one use case per user action. Each case is reached only through execute or executeAction,
 * except the field and menu fetchers, which init also calls.
 */
class DocumentDetailsPageViewModel(
    val windowStatus: WindowStatus,
    private val fetchDocumentDetailsFieldsCase: FetchDocumentDetailsFieldsCase,
    private val fetchDocumentDetailsMenusCase: FetchDocumentDetailsMenusCase,
    private val saveDocumentDetailsCase: SaveDocumentDetailsCase,
    private val markAsPaidDocumentDetailsCase: MarkAsPaidDocumentDetailsCase,
    private val resentToAccountantDocumentDetailsCase: ResentToAccountantDocumentDetailsCase,
    private val willNotBePaidDocumentDetailsCase: WillNotBePaidDocumentDetailsCase,
    private val downloadDocumentDetailsCase: DownloadDocumentDetailsCase,
    private val payDocumentDetailsCase: PayDocumentDetailsCase,
    private val editDocumentDetailsPropertiesCase: EditDocumentDetailsPropertiesCase,
    private val resendDocumentDetailsCase: ResendDocumentDetailsCase,
    private val acceptDocumentDetailsCase: AcceptDocumentDetailsCase,
    private val refuseDocumentDetailsCase: RefuseDocumentDetailsCase,
    private val changeCustomerSupplierDocumentDetailsCase: ChangeCustomerSupplierDocumentDetailsCase,
    private val selectOriginalInvoiceNumberCase: SelectOriginalInvoiceNumberCase,
    private val changeChannelCase: ChangeChannelCase,
    private val changeCurrencyDocumentDetailsCase: ChangeCurrencyDocumentDetailsCase,
    private val changeInvoiceTypeCase: ChangeInvoiceTypeCase,
    private val markDoneDocumentDetailsCase: MarkDoneDocumentDetailsCase,
    private val cancelDocumentDetailsCase: CancelDocumentDetailsCase,
    private val editInvoiceAmountCase: EditInvoiceAmountCase,
    private val editInvoiceAmountsCase: DocumentAmountsEditor,
    private val editAmountPaidCase: EditAmountPaidCase,
    private val editSummaryLineCase: EditSummaryLineCase,
    private val addVATLineCase: AddVATLineCase,
    private val deleteVATLineCase: DeleteVATLineCase,
    private val editOpenBalanceCase: EditOpenBalanceCase,
    private val changeVATLineCase: ChangeVATLineCase,
    private val changeSubtotalExclLineCase: ChangeSubtotalExclLineCase,
    private val openEditActiveSaleCase: OpenEditActiveSaleCase,
    private val sendDocumentDetailsCase: SendDocumentDetailsCase,
    private val archiveDocumentDetailsCase: ArchiveDocumentDetailsCase,
    private val forwardDocumentDetailsCase: ForwardDocumentDetailsCase
    ) : BaseViewModel(), ItemSource {
    // Fulfils ItemSource by returning the WindowStatus given at construction, so every call yields
    // that same reference.
    override fun getValue(): WindowStatus = windowStatus

    // Read once at construction from the fetch case. Observers therefore see whatever that flow
    // emits after loads or edits, and its value can be null before the first load, which is why
    // the edit branches below fall back to an empty list.
    val fieldsState = fetchDocumentDetailsFieldsCase.itemsFlow
    val menusState = fetchDocumentDetailsMenusCase.menus

    // Load the fields and the menus as soon as the view model is created
    init {
        // Each load runs in its own coroutine, so neither waits for the other and they may finish
        // in either order.
        launch {
            fetchDocumentDetailsFieldsCase()
        }
        launch {
            fetchDocumentDetailsMenusCase.fetch()
        }
    }

    // Dispatches on the command's runtime type. The when has no else, so a command type not listed
    // here does nothing.
    fun execute(command: ClickEvent) {
        when (command) {
            is FieldActionCommand -> {
                // A field that is not a EnabledItem gives a null key, which matches no branch,
                // so the command is ignored. Unknown keys are ignored too.
                val fieldCommand = command.field as? EnabledItem
                // The quoted "CUSTOMER_SUPPLIER" and the FieldKeys constant are both listed, so
                // the branch matches either value, and adding a new customer or supplier goes to
                // the same case.
                when (fieldCommand?.key) {
                    "CUSTOMER_SUPPLIER",
                    FieldKeys.CUSTOMER_SUPPLIER,
                    "ADD_NEW_CUSTOMER_SUPPLIER" -> {
                        launch {
                            // Passes command.field rather than the cast value, so the case gets
                            // the field object exactly as the command carried it.
                            changeCustomerSupplierDocumentDetailsCase.onAction(command.field)
                        }
                    }
                    "SELECT_ORIGINAL_INVOICE_NUMBER" -> {
                        launch {
                            // Nothing from the command is passed here; the case is only told to
                            // submit.
                            selectOriginalInvoiceNumberCase.submitSelection()
                        }
                    }
                    FieldKeys.EDIT_AMOUNTS -> {
                        launch {
                            editInvoiceAmountsCase.editAmounts()
                        }
                    }
                }
            }
            // An action row (TextOnlyHolder) reports its tap as the item clicked: its field's action
            is ItemClickEvent -> (command.item as? FormField)?.let { execute(FieldActionCommand(it)) }
            is EditSummaryLineCommand -> {
                launch {
                    // The snapshot is taken when the coroutine runs, not when the command arrives.
                    // If the fields have not loaded yet (value null), the case gets an empty list.
                    val fields = fieldsState.value ?: listOf()
                    editSummaryLineCase.invoke(fields)
                }
            }
            is AddVatLineCommand -> {
                launch {
                    val fields = fieldsState.value ?: listOf()
                    addVATLineCase(fields)
                }
            }
            is VatClickedEvent -> {
                launch {
                    val fields = fieldsState.value ?: listOf()
                    // A click on a VAT line is handled as a request to delete that line from the
                    // current fields.
                    deleteVATLineCase.delete(command.item, fields)
                }
            }
            is SubtotalChangedEvent -> {
                launch {
                    val fields = fieldsState.value ?: listOf()
                    // Forwards the edited item, its new text and the field snapshot; the case
                    // works out any changes from these three.
                    changeVATLineCase.change(command.item, command.text, fields)
                }
            }
            is VatTextChangedEvent -> {
                launch {
                    val fields = fieldsState.value ?: listOf()
                    changeSubtotalExclLineCase.change(command.item, command.text, fields)
                }
            }
            is ChangeInvoiceTypeCommand -> {
                launch {
                    // Only the command's field is passed; the case receives no field snapshot.
                    changeInvoiceTypeCase(command.field)
                }
            }
            is FieldSelectionCommand -> {
                val fieldCommand = command.field as? EnabledItem
                // Keys are matched as plain strings here. Any key other than "CHANNEL" or
                // "CURRENCY", or a field that is not an EnabledItem, is ignored.
                when (fieldCommand?.key) {
                    "CHANNEL" -> {
                        launch {
                            // Only the selected text is passed on, so the channel case does not
                            // see which field sent it.
                            changeChannelCase.applyChannel(command.text)

                        }
                    }
                    "CURRENCY" -> {
                        launch {
                            changeCurrencyDocumentDetailsCase(command.field, command.text)
                        }
                    }
                }
            }
            is EditAmountCommand -> {
                // Unlike the other branches, these calls are made without launch. Because execute
                // is not a suspend function, they finish before execute returns, on the caller's
                // thread.
                when ((command.formField as? EnabledItem)?.key) {
                    "total" -> {
                        val fields = fieldsState.value ?: listOf()
                        // The "total" key is matched in lower case, while other branches use
                        // upper-case literals or FieldKeys constants, so the key text must match
                        // exactly.
                        editInvoiceAmountCase.updateAmounts(command.formField, command.text, fields)
                    }
                    // Either the FieldKeys constant or the literal "AMOUNT_PAID" sends the edit to
                    // the amount-paid case.
                    FieldKeys.prepaidAmount,
                    "AMOUNT_PAID" -> {
                        val fields = fieldsState.value ?: listOf()
                        editAmountPaidCase.onAmountEdited(command.formField, command.text, fields)
                    }
                    "open_balance" -> {
                        val fields = fieldsState.value ?: listOf()
                        // As in the other amount branches, a null fieldsState gives the case an
                        // empty list, so it gets no other fields to work from.
                        editOpenBalanceCase.saveValue(command.formField, command.text, fields)
                    }
                }
            }
        }
    }


    // Maps each floating action to a use case started in its own coroutine. Actions not listed
    // reach the empty else branch and do nothing.
    fun executeAction(it: FabAction) {
        when (it) {
            FabAction.Save -> {
                launch {
                    saveDocumentDetailsCase()
                }
            }
            FabAction.MarkAsPaid -> {
                launch {
                    markAsPaidDocumentDetailsCase()
                }
            }
            FabAction.ResendToAccountant -> {
                launch {
                    resentToAccountantDocumentDetailsCase()
                }
            }
            FabAction.WillNotBePaid -> {
                launch {
                    willNotBePaidDocumentDetailsCase()
                }
            }
            FabAction.Download -> {
                launch {
                    downloadDocumentDetailsCase()
                }
            }
            // PayDisabled and Pay both call payAllDocuments, so the two actions behave the same
            // here.
            FabAction.PayDisabled -> {
                launch {
                    payDocumentDetailsCase.payAllDocuments()
                }
            }
            FabAction.Pay -> {
                launch {
                    payDocumentDetailsCase.payAllDocuments()
                }
            }
            FabAction.EditProperties -> {
                launch {
                    editDocumentDetailsPropertiesCase()
                }
            }
            FabAction.Resend -> {
                launch {
                    resendDocumentDetailsCase()
                }
            }
            FabAction.Accept -> {
                launch {
                    acceptDocumentDetailsCase()
                }
            }
            FabAction.Refuse -> {
                launch {
                    refuseDocumentDetailsCase()
                }
            }
            // Approve reuses the accept case, so it does exactly what Accept does.
            FabAction.Approve -> {
                launch {
                    acceptDocumentDetailsCase()
                }
            }
            FabAction.Done -> {
                launch {
                    markDoneDocumentDetailsCase()
                }
            }
            FabAction.Cancel -> {
                launch {
                    cancelDocumentDetailsCase.cancel()
                }
            }
            FabAction.Edit -> {
                launch {
                    openEditActiveSaleCase.openEditor()
                }
            }

            FabAction.Send -> {
                launch {
                    sendDocumentDetailsCase()
                }
            }
            // ApproveBankRuptcySale runs the same send case as Send.
            FabAction.ApproveBankRuptcySale -> {
                launch {
                    sendDocumentDetailsCase()
                }
            }
            FabAction.Archive -> {
                launch {
                    archiveDocumentDetailsCase()
                }
            }
            FabAction.Forward -> {
                launch {
                    forwardDocumentDetailsCase()
                }
            }
            else -> {}
        }
    }
}
