package unnamed

/**
 * The two document-centre tabs: the company's own files and the files shared with the accountant.
 * The order is the tab order of the document-centre pager.
 */
enum class DocCenterType {
    LocalFiles,
    Accountant
}
