package unnamed


import androidx.lifecycle.ViewModel
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentFileDocCenterBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing.DocCenterFolder
import com.dradenix.billtobox.v2.presentation.helper.router.Routing.ViewPDF
import com.dradenix.billtobox.v2.presentation.helper.router.factory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class FileDocCenterFragment : BaseFragment(R.layout.fragment_file_doc_center), DeselectButtonOwner,
    AnalyticsAware {


  val binding by viewBinding(FragmentFileDocCenterBinding::bind)
  open val docCenterFolder: DocCenterFolder by factory(EMPTY_DOC_CENTER_FOLDER_FACTORY)
  val viewModel: FileDocCenterViewModel by viewModel {
    // The ViewModel is keyed by storage type and folder path, so docCenterFolder must resolve
    // before the first viewModel access. With no routed folder, it falls back to an empty
    // DocCenterFolder().
    parametersOf(getStorageType(), docCenterFolder.path)
  }

  private lateinit var fabMenu: EntityListAdapter

  private lateinit var adapter: DocCenterAdapter

  lateinit var uploadFilesFragmentDelegate: DocListView


  abstract fun getDocCenterType(): DocCenterType

  abstract fun getStorageType(): DocCenterType

  override fun onFirstStart() {
    super.onFirstStart()
    // Replaces the listener with one that drops every ClickEvent. Relies on adapter already being
    // assigned in onViewCreated, or the lateinit access throws.
    adapter.submitListener(IgnoreUiEvent)
  }

  override fun onStart() {
    super.onStart()
    // Paired with resetState() in onStop, so each start fetches again from a reset state.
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
    adapter = createAdapter()


    val bottomBar = setupBottomBar()


    binding.refreshLayout.setOnRefreshListener {
      // The pull-to-refresh spinner is cleared at once rather than when refresh() finishes.
      binding.refreshLayout.isRefreshing = false
      viewModel.refresh()
    }

    adapter.submitListener {
      if (it is CheckedChangeCmd) {
        viewModel.fetchSelections(docCenterFolder.id)
        // The deselect button is shown only while at least one item is checked.
        deselectButton?.updateMargin(it.checkedItems.isNotEmpty()) {
          setOnClickListener {
            viewModel.clearErrorState()
          }
        }
      } else if (it is ClickEventWithDocument) {
        DialogFactory.createMoreActionDialog(requireContext(), it.doc) { action ->
          when (action.type) {
            DocumentActionType.View -> {
              val docRef = action as? DocRefHolder
              if (docRef != null) {
                // A DocRefHolder that is not a DocumentNode opens with an empty file name.
                val fileName = (docRef as? DocumentNode)?.fileName ?: ""
                Router.open(self, ViewPDF(docRef.label, fileName, isLocalFile = getStorageType() == DocCenterType.LocalFiles))
              }
            }

            else -> viewModel.executeOnDocument(action, it.doc)
          }
        }.show()
      } else if (it is LoadMoreEvent) {
        viewModel.loadMore()
      } else if (it is EmptyState) {
        binding.emptyState.root.setVisibleOrGone(it.message)
      } else {
        onUnhandledEvent(it)
      }
    }

    bottomBar.setOnItemClick {
      viewModel.copy(it)
    }
    fabMenu.setOnActionClick {
      when (it) {
        FabAction.UploadDocument -> uploadFilesFragmentDelegate.pick()
        FabAction.TakePicture -> uploadFilesFragmentDelegate.capture()
        FabAction.CreateNewFolder -> viewModel.createFolder(
            docCenterFolder.docId, docCenterFolder.path
        )

        else -> {}
      }
    }

    viewModel.actions.observeNotNull {
      fabMenu.submit(it)
    }



    viewModel.docCenterState.observeNotNull {
      adapter.submitPage(it)
    }
    viewModel.menus.observeNotNull { bottomBar.submitItems(it) }
    viewModel.messages.observeNotNull { logger.info(it) }
    viewModel.errors.observeNotNull { logger.logThrowable(it) }
    viewModel.pendingMessages.observeNotNull { logger.info(it) }
    viewModel.windowStatus.observeNotNull { isLoading ->
      binding.emptyState.root.setVisibleOrGone(loading = isLoading)
    }
    fabMenu.setOnVisibilityChanged(FabMenuVisibilityListener())
    fabMenu.show()
  }

  fun navigateToFolder(it: ExtendedSource) {
    // A null or blank id marks the root folder.
    val isRoot = docCenterFolder.id.isNullOrBlank()
    // At root, the storage label is prepended. For example, LocalFiles at root opening "A" gives
    // [local_files text, "A"], and then opening "B" gives [local_files text, "A", "B"]. Any
    // storage other than LocalFiles uses the accountant label.
    val path = buildList {
      if (isRoot) {//root folder
        add(getString(if (getStorageType() == DocCenterType.LocalFiles) {
          R.string.local_files
        } else {
          R.string.accountant
        }))
      }
      addAll(docCenterFolder.path)
      add(it.name)
    }
    val newRoute = DocCenterFolder(
        label = it.name,
        type = getStorageType(),
        id = it.id.toString(),
        docId = (it as? DocumentEntry)?.docId,
        path = path
    )
    // Leaving the root uses Router.open; moving between nested folders uses Router.navigate.
    if (isRoot) {
      Router.open(self, newRoute)
    } else {
      Router.navigate(self, newRoute)
    }

  }

  open fun setupBottomBar(): BulkSelectionBottomBar {
    val bottomBar = BulkSelectionBottomBar(binding.groupBottomBar)
    bottomBar.setOnVisibilityChanged {
      // Guard needed because the visibility callback can fire before fabMenu is assigned.
      if (::fabMenu.isInitialized) {
        if (it) {
          fabMenu.show()
        } else {
          fabMenu.hide()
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
