package unnamed

/**
 * The actions a menu of the document centre, the task list or a task offers.
 */
enum class ActionType {
    AcceptConnection,
    ApprovePayment,
    Cancel,
    CloseTask,
    Copy,
    CopyToLocal,
    CreateNewFolder,
    CreateNewInvoice,
    Delete,
    Download,
    DownloadSCTFile,
    Ignore,
    MarkAsPaid,
    MatchCreditNote,
    Merge,
    Move,
    MoveToLocal,
    RejectConnection,
    RequestSigning,
    ResendToAccountant,
    SaveAndResend,
    SaveViaPrintPost,
    Shares,
    Sign,
    SignDocument,
    TakePicture,
    UploadDocument,
    View,
    WillNotBePaid
}
