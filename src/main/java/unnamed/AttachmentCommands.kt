package unnamed

/** The delete button of an attachment row was tapped. */
class RemoveAttachmentCommand(val formField: FormField) : ClickEvent

/** An attachment row (or its download button) was tapped. */
class DownloadAttachmentCommand(val formField: FormField) : ClickEvent
