/*
 * Decides whether the given ids can be copied or moved into the document center, and wraps them in
 * a result type that says why. It checks the doc-center version setting and the target type first.
 * Only then does it call the API with the selected company and an action string. The returned
 * directory count picks between a multiple-directories result and an accountant result, whose
 * summary label comes from buildFileItem.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.SharedDocumentFileDTO

class CheckMoveOrCopyableDocCenterCase(
  private val settingsRepo: SettingsRepo,
  private val docCenterApi: DocumentCenterApi,
  private val companyRepo: CompanyRepo,
) {

  class UnavailableResult(override val items: List<CharSequence>) : DocCenterCheckResult, Allowable {
    override val allowed: Boolean get() = true
  }

  class MultipleDirectoriesResult(override val items: List<CharSequence>) : DocCenterCheckResult, ResultMarker, Allowable {
    override val allowed: Boolean get() = false
  }

  class NotAccountantResult(override val items: List<CharSequence>) : DocCenterCheckResult {}

  class AccountantResult(
    override val items: List<CharSequence>,
    directories: List<SharedDocumentFileDTO>,
    useCase: CheckMoveOrCopyableDocCenterCase,
  ) : DocCenterCheckResult, ResultMarker, BusinessHeader {
    private class EnterpriseToAccountantLabel : LabelBase("Enterprise to Accountant"), HeaderFileNameAware {
      override val fileName: String = "Enterprise to Accountant"
    }
    /**
     * Only the first directory is used. An empty list falls back to the fixed "Enterprise to
     * Accountant" label.
     */
    override val summary: CharSequence = if (directories.isNotEmpty()) {
      useCase.buildFileItem(directories.first())
    } else {
      EnterpriseToAccountantLabel()
    }
  }

  class DocumentFileItem(
    fi: SharedDocumentFileDTO,
    translatedFileName: String,
  ) : LabelBase(translatedFileName), HeaderFileNameAware {
    /**
     * A null fileName becomes an empty string, while the display text uses translatedFileName.
     */
    override val fileName: String = fi.fileName ?: ""
  }

  private fun buildFileItem(fi: SharedDocumentFileDTO): CharSequence {
    return DocumentFileItem(fi, fi.translatedFileName ?: "")
  }

  suspend operator fun invoke(
    ids: List<CharSequence>,
    action: FabAction,
    to: DocCenterType,
  ): DocCenterCheckResult {
    // Any version other than 1 stops here with UnavailableResult, whose allowed is true.
    if (settingsRepo.getDocCenterVersion() != 1) return UnavailableResult(ids)
    val accountantMode = to == DocCenterType.Accountant

    if (!accountantMode) {
      return NotAccountantResult(ids)
    }

    // With no selected company, an empty code is sent to the API.
    val myCompanyCode = companyRepo.getSelectedCompanyId() ?: ""
    // Only Copy maps to the copy action; every other FabAction value sends the move action.
    val act = if (action == FabAction.Copy) {
      "copy_to_doc_centre"
    } else {
      "move_to_doc_centre"
    }

    val res = docCenterApi.checkMoveOrCopyable(myCompanyCode, act)

    // A null items or directories becomes an empty list, which later makes AccountantResult use
    // the fixed label.
    val directories = res.items?.directories ?: listOf()
    if (res.items?.directories?.size ?: 0 > 1) {
      return MultipleDirectoriesResult(ids)
    }

    return AccountantResult(
      ids, directories, this
    )
  }
}
