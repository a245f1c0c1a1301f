/*
 * Base screen for one folder of a document center. The folder comes from the fragment arguments,
 * and the view model is built from storageType and the folder path. onViewCreated connects adapter
 * events, the FAB menu and the bulk-selection bottom bar to view-model calls, and observes the
 * view model's streams to update them. The data is fetched in onStart and the state is reset in
 * onStop. Subclasses supply the storage types and can replace the adapter, the bottom bar and the
 * handling of unmatched events.
 */
package unnamed


import androidx.lifecycle.ViewModel
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentFileDocCenterBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocCenterFolder
import com.dradenix.billtobox.v2.presentation.helper.router.Routing.ViewPDF
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class FileDocCenterFragment : AppFragment(R.layout.fragment_file_doc_center), DeselectButtonOwner,
    AnalyticsAware {


  val binding by viewBinding(FragmentFileDocCenterBinding::bind)
  open val docCenterFolder: DocCenterFolder by lazyFragmentArguments(EMPTY_DOC_CENTER_FOLDER_FACTORY)
  /**
   * Building the view model reads storageType and docCenterFolder, so both must be available on
   * its first access.
   */
  val viewModel: FileDocCenterViewModel by viewModel {
    parametersOf(storageType, docCenterFolder.path)
  }

  private lateinit var fabMenu: EntityListAdapter

  /**
   * Shared between the FAB setup and the bottom bar callback, which hides or shows the menu
   * through it.
   */
  private val fabVisibility = FabMenuVisibilityListener()

  private lateinit var adapter: DocCenterAdapter

  lateinit var uploadFilesFragmentDelegate: DocListView


  abstract val defaultStorageType: DocCenterType

  abstract val storageType: DocCenterType

  override fun onDestroyView() {
    super.onDestroyView()
    // Replaces the listener with IgnoreUiEvent, which drops every event, so the handler from
    // onViewCreated that reads binding is no longer reached through the adapter.
    adapter.submitListener(IgnoreUiEvent)
  }

  override fun onStart() {
    super.onStart()
    viewModel.tryFetch(docCenterFolder.docId)
  }

  override fun onStop() {
    super.onStop()
    viewModel.resetState()
  }

  open fun onUnhandledEvent(it: ClickEvent) {
  }

  open fun createAdapter() = DocCenterAdapter(binding.rvList)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    fabMenu = EntityListAdapter(binding.fabMenu.root)
    // createAdapter reads binding.rvList, so it can only run after the view is bound.
    adapter = createAdapter()


    // fabMenu is assigned before this call, so the isInitialized check in the bottom bar callback
    // passes for later callbacks.
    val bottomBar = setupBottomBar()


    binding.refreshLayout.setOnRefreshListener {
      // The pull spinner is cleared at once; loading is shown in the empty-state view by the
      // progress observer.
      binding.refreshLayout.isRefreshing = false
      viewModel.refresh()
    }

    // Events are matched in order: selection change, document click, load-more, load state, and
    // anything else goes to onUnhandledEvent.
    adapter.submitListener {
      if (it is CheckedChangeCmd<*>) {
        viewModel.fetchSelections(docCenterFolder.id)
        deselectButton?.updateMargin(it.checkedList.isNotEmpty()) {
          setOnClickListener {
            viewModel.clearErrorState()
          }
        }
      } else if (it is ClickEventWithDocument) {
        DialogFactory.instance.createMoreActionDocCenter(requireContext(), it.doc) { action ->
          when (action.type) {
            FabAction.View -> {
              val docRef = action as? Labeled3
              if (docRef != null) {
                // A View action that is not Checkable3 opens with an empty file name, and one that
                // is not Labeled3 opens nothing.
                val fileName = (docRef as? Checkable3)?.fileName ?: ""
                Router.open(self, ViewPDF(docRef.label, fileName))
              }
            }

            else -> viewModel.executeOnDocument(action, it.doc)
          }
        }.show()
      } else if (it is LoadMoreEvent) {
        viewModel.loadMore()
      } else if (it is LoadState) {
        binding.emptyState.root.setLoadingAndEmptyState(isEmpty = it.isEmpty)
      } else {
        onUnhandledEvent(it)
      }
    }

    bottomBar.setOnItemClick {
      viewModel.execute(it)
    }
    fabMenu.setOnActionSelected {
      when (it) {
        FabAction.UploadDocument -> uploadFilesFragmentDelegate.uploadDocument()
        FabAction.TakePicture -> uploadFilesFragmentDelegate.takePicture()
        FabAction.CreateNewFolder -> viewModel.createFolder(
            docCenterFolder.docId, docCenterFolder.path
        )

        else -> {}
      }
    }

    viewModel.menus.observeNotNull {
      fabMenu.setItems(it)
    }



    viewModel.docCenterState.observeNotNull {
      adapter.submitPage(it)
    }
    viewModel.actions.observeNotNull { bottomBar.setItems(it) }
    viewModel.messages.observeNotNull { logger.info(it) }
    viewModel.errors.observeNotNull { logger.logThrowable(it) }
    viewModel.pendingMessages.observeNotNull { logger.info(it) }
    viewModel.progress.observeNotNull { isLoading ->
      binding.emptyState.root.setLoadingAndEmptyState(isLoading = isLoading)
    }
    // The FAB state is attached before the first show, so later hide and show calls act on the
    // same listener.
    fabMenu.setFabState(fabVisibility)
    fabVisibility.show(fabMenu)
  }

  fun navigateToFolder(it: ExtendedSource) {
    // A null or blank id marks the root, whose display name is not yet in path.
    val isRoot = docCenterFolder.id.isNullOrBlank()
    // Example: at the Local Files root with an empty path, opening "Invoices" gives [local files
    // label, "Invoices"]; inside it, opening "Paid" appends "Paid" to that path.
    val path = buildList {
      if (isRoot) {//root folder
        add(getString(if (storageType == DocCenterType.LocalFiles) {
          R.string.local_files
        } else {
          R.string.accountant
        }))
      }
      addAll(docCenterFolder.path)
      add(it.name)
    }
    val newRoute = DocCenterFolder(
        name = it.name,
        type = storageType,
        id = it.id.toString(),
        fileId = (it as? FolderEntry)?.fileId,
        path = path
    )
    // Routes from the root use Router.open, and routes from deeper folders use Router.navigate.
    if (isRoot) {
      Router.open(self, newRoute)
    } else {
      Router.navigate(self, newRoute)
    }

  }

  open fun setupBottomBar(): BulkSelectionBottomBar {
    val bottomBar = BulkSelectionBottomBar(binding.groupBottomBar)
    // When the bottom bar is visible the FAB menu is hidden, and when the bar hides the menu is
    // shown again.
    bottomBar.setOnVisibilityChanged {
      if (::fabMenu.isInitialized) {
        if (it) {
          fabVisibility.hide(fabMenu)
        } else {
          fabVisibility.show(fabMenu)
        }
      }
    }
    return bottomBar
  }

  private object IgnoreUiEvent : (ClickEvent) -> Unit {
    override fun invoke(value: ClickEvent) = Unit
  }

  private object EMPTY_DOC_CENTER_FOLDER_FACTORY : () -> DocCenterFolder {
    override fun invoke(): DocCenterFolder = DocCenterFolder()
  }

}
