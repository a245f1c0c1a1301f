/*
 * Loads archived documents page by page for one archive type and turns each server DTO into a list
 * item. It reloads when a matching action is posted or when the base class asks whether a fresh
 * load is needed. The constructor subscribes to the action event flow in the given scope and hands
 * the paged list to the repository. fetchPage reads the shared ArchiveQueryState and writes the
 * page size and total count back to it. Each search overload resets to page one before calling
 * doFetch and reports errors through the warning provider.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException
import com.dradenix.billtobox.models.FilterModel
import com.dradenix.billtobox.v2.data.model.ArchiveDTO
import com.dradenix.billtobox.v2.data.model.HasArchiveDTO
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

class FetchArchivesCase(
  private val textFormatter: TextFormatter,
  private val windowStatus: WindowStatus,
  private val urlResolver: UrlResolver,
  override val archiveType: ArchiveType,
  private val pendingActionRepo: PendingActionRepository,
  private val scope: CoroutineScope,
  private val archiveListRepo: ArchiveListRepo,
  private val warningMessageProvider: WarningMessageProvider,
) : PaginationCase2<DocumentItem2>(windowStatus), Paginator, ArchiveListing {
  /**
   * Single shared paging state: the base class gets it through getTransaction, fetchPage reads it,
   * and both search overloads change it.
   */
  private val queryState = ArchiveQueryState()

  override fun getTransaction(): PagingState = queryState

  init {
    // Reload whenever an action for this archive type is posted
    pendingActionRepo.getEventFlow(ArchiveTypeAction::class.java).onEach {
      // Events for other archive types are ignored, and search runs inside the coroutine that
      // collects the flow in scope.
      if (it.archiveType == archiveType) {
        search()
      }
    }.launchIn(scope)
    archiveListRepo.setArchiveStream(pagedListLiveData)
  }

  override suspend fun fetchPage(): Pair<Int, List<DocumentItem2>> {
    val dto = archiveListRepo.findAllBy(queryState)
    // A null totalCount becomes 0, so a DTO with three items and no count returns (0, three
    // ArchiveItems).
    return Pair(
      dto.totalCount ?: 0,
      dto.items.map(::createArchive)
    ).also {
      queryState.pageSize = dto.itemsPerPage
      // totalCount is stored only when the server reports a positive page size. With itemsPerPage
      // 0 the earlier total stays, even though the returned pair carries the new count.
      if (queryState.pageSize > 0) {
        queryState.totalCount = dto.totalCount ?: 0
      }
    }
  }

  override fun createPagedList(): PagedList2<DocumentItem2> {
    return CheckablePagedList()
  }

  override fun shouldReset(): Boolean {
    return archiveListRepo.hasCompanyChanged()
  }

  // Also consumes a pending archive action that targets this archive type (or any type)
  override fun isPagedListAbsent(): Boolean {
    val hasPagedList = super.isPagedListAbsent()
    // When the base class has no list or the company changed, a reload is requested without
    // reading pending actions, so those stay queued.
    if (hasPagedList || archiveListRepo.hasCompanyChanged()) {
      return true
    }
    // The DocumentArchiveEvent is checked first, and because || short-circuits, accepting it
    // leaves any ArchiveTypeAction queued. An action with a null archiveType matches every
    // instance. A matching action is removed so it triggers only one reload, while a non-matching
    // one stays for another listing.
    val accepted = (pendingActionRepo.getAction(DocumentArchiveEvent::class.java)?.run {
      if (archiveType == null || archiveType == this@FetchArchivesCase.archiveType) {
        pendingActionRepo.removeAction(DocumentArchiveEvent::class.java)
        true
      } else {
        false
      }
    } ?: false) || (pendingActionRepo.getAction(ArchiveTypeAction::class.java)?.run {
      if (archiveType == null || archiveType == this@FetchArchivesCase.archiveType) {
        pendingActionRepo.removeAction(ArchiveTypeAction::class.java)
        true
      } else {
        false
      }
    } ?: false)
    if (accepted) {
      return true
    }
    return false
  }

  fun createArchive(archiveDTO: ArchiveDTO): DocumentItem2 {
    return ArchiveItem(
      archiveDTO
    )
  }

  suspend fun search() {
    try {
      queryState.pageNumber = 1
      doFetch()
    } catch (error: Throwable) {
      // Stack traces are printed only in debug builds.
      if (AppConfig.getInstance().isDebugBuild()) {
        error.printStackTrace()
      }
      // A 401 shows nothing and other HTTP errors go through ErrorMapper. Any other error except
      // cancellation shows its message only when that message is not blank.
      when (error) {
        is HttpException -> if (error.code() == 401) {
        } else {
          warningMessageProvider.showError(ErrorMapper.map(error))
        }

        !is CancellationException -> (error.message ?: "")
          .takeUnless(String::isBlank)
          ?.apply(warningMessageProvider::showMessage)
      }
    }
  }

  /**
   * Unlike search(), this overload stores the new query and clears totalCount, which notifies
   * subscribers, before fetching.
   */
  suspend fun search(query: String) {
    try {
      queryState.pageNumber = 1
      queryState.query = query
      queryState.totalCount = 0
      doFetch()
    } catch (error: Throwable) {
      if (AppConfig.getInstance().isDebugBuild()) {
        error.printStackTrace()
      }
      when (error) {
        is HttpException -> if (error.code() == 401) {
        } else {
          warningMessageProvider.showError(ErrorMapper.map(error))
        }

        !is CancellationException -> (error.message ?: "")
          .takeUnless(String::isBlank)
          ?.apply(warningMessageProvider::showMessage)
      }
    }
  }

  /**
   * It is an inner class so it can use textFormatter, urlResolver and archiveType from the
   * enclosing case. Missing DTO strings become empty strings.
   */
  inner class ArchiveItem(
    archiveDTO: ArchiveDTO
  ) : DocumentItem2, HasArchiveDTO, DocRefHolder, FileNamed, Checkable3, NamedItem, EnableableView,
    Subscribable by SubscriptionFactory.create(), DocumentItem {
    private val dto: ArchiveDTO = archiveDTO

    override fun getArchiveDTO(): ArchiveDTO = dto

    override val id: String = archiveDTO.id ?: ""
    override val fileName: String = archiveDTO.fileName ?: ""
    override val name: String = archiveDTO.customerName ?: ""
    override val status: String = archiveDTO.status ?: ""
    /**
     * invoiceAmount is parsed as a Double. A string such as "12,50" fails to parse and reaches the
     * formatter as null.
     */
    override val amount: CharSequence = textFormatter.formatNumber(
      archiveDTO.invoiceAmount?.toDoubleOrNull(),
      archiveDTO.currency
    )
    override val isPurchase: Boolean = archiveType == ArchiveType.Purchase
    override val invoiceDate: CharSequence = textFormatter.formatDateStringLabel(archiveDTO.invoiceDate)
    override val secondaryLabel: String = ""
    override val docRef: String = archiveDTO.upDocRef ?: ""
    override val displayStatus: String = archiveDTO.status ?: ""
    /**
     * displayText always returns label, which is upDocRef passed through urlResolver, or empty
     * when upDocRef is null.
     */
    override val displayText: CharSequence
      get() = label
    override val label: String = archiveDTO.upDocRef?.run(urlResolver::resolve) ?: ""

    override val displayStatusLabel: String = ""
    /**
     * Every assignment notifies subscribers, even when the value is unchanged.
     */
    override var isEnabled: Boolean = true
      set(value) {
        field = value
        notifyChanged()
      }
  }

  /**
   * A nested class, not an inner one, so it holds no reference to the enclosing case.
   */
  class ArchiveQueryState : PagingState,
    MutableQueryState,
    Subscribable by
    SubscriptionFactory.create(),
    FilterModelHolder {
    override var totalCount: Int = 0
      set(value) {
        field = value
        notifyChanged()
      }
    /**
     * filters returns the extras map itself, so writes through either property change the same
     * entries.
     */
    override val filters: MutableMap<String, String> get() = extras
    override var query: String = ""
    override var pageNumber: Int = 1
    override var cursor: String = ""
    override val extras: HashMap<String, String> = HashMap()
    override var pageSize: Int = 0
    override var filterModel: FilterModel? = null
  }
}
