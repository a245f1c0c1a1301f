/*
 * Lets the user pick a destination folder for copying or moving documents, going down one folder
 * level per screen. The view model is built with the routing argument's type and supplies the
 * folders, which go into the adapter. A folder tap does one of two things: it opens a new instance
 * of this screen for that child, carrying a longer path, or it finishes the activity with that
 * folder's id and path. Confirm returns the current level's own docId and filePath instead.
 */
package unnamed

import com.dradenix.billtobox.databinding.FragmentSelectDocCenterFolderBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.domain.model.TextSequence
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectDocCenterFolderFragment(
) : AppFragment(R.layout.fragment_select_doc_center_folder) {

    private val binding by viewBinding(FragmentSelectDocCenterFolderBinding::bind)

    /**
     * The routing argument's type is the view model's construction parameter, so every nested
     * level passes the same type on and fetches from the same source.
     */
    private val viewModel: FetchDocCenterFoldersViewModel by viewModel {
        parametersOf(routingArg.type)
    }

    private val routingArg by lazyFragmentArguments { Routing.SelectDocCenterFolder() }
    private lateinit var adapter: FieldValueAdapter

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = FieldValueAdapter()
        // The one handler takes both load-state events and item clicks; a LoadState only shows or
        // hides the empty placeholder.
        adapter.clickHandler = {
            when (it) {
                is LoadState -> binding.empty.root.setVisibleOrGone(it.isEmpty)
                is ItemClickEvent -> onItemClicked(it.item)
            }
        }

        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }

        binding.refresh.setOnRefreshListener {
            // The spinner is cleared straight away rather than when the reload completes.
            binding.refresh.isRefreshing = false
            viewModel.refresh()
        }

        binding.btnCancel.setOnClickListener { requireActivity().finish() }
        // Confirm picks the folder this screen stands for, not a child; the button is shown only
        // when isChildSelectable is set.
        binding.btnConfirm.setOnClickListener {
            setResultAndFinish(routingArg.docId, routingArg.filePath)
        }

        viewModel.folders.observeIgnoringValues { items ->
            adapter.setItems(items)
        }

        with(binding.txtFolderName) {
            var name = routingArg.name
            // A blank name falls back to a label chosen by type: LocalFiles gets local_files, and
            // any other type gets accountant.
            if (name.isBlank()) {
                name = getString(
                    if (routingArg.type == DocCenterType.LocalFiles) R.string.local_files
                    else R.string.accountant
                )
            }
            text = name
        }

        // Any documentMenu other than Copy gets the move wording.
        val isCopy = routingArg.documentMenu == FabAction.Copy
        binding.txtTitle.text = getString(
            if (isCopy) R.string.copy_documents
            else R.string.move_documents
        )

        binding.txtDescription.text = getString(
            if (isCopy) R.string.select_the_place_where_you_want_to_copy
            else R.string.select_the_place_where_you_want_to_move
        )

        with(binding.btnConfirm) {
            setVisibleOrGone(routingArg.isChildSelectable)
        }

        with(binding.rvList) {
            adapter = this@SelectDocCenterFolderFragment.adapter
            addItemDecoration(ItemSpacingDecoration())
        }
    }

    /**
     * Both extras may be null, for example when Confirm is pressed without a docId; the result is
     * always RESULT_OK.
     */
    private fun setResultAndFinish(id: String?, filePath: String?) {
        val activity = requireActivity()
        val intent = Intent()
        intent.putExtra("folderId", id)
        intent.putExtra("folderPath", filePath)
        activity.setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun onItemClicked(item: Any?) {
        // A tapped item that is not an ExtendedSource throws ClassCastException here.
        val folder = item as ExtendedSource
        // For example, filePath "/Docs" and folder "Bills" give "/Docs/Bills"; a null filePath
        // gives "/Bills".
        val filePath = buildString {
            append(routingArg.filePath ?: "")
            append('/')
            append(folder.name)
        }
        // When children are selectable, tapping opens a deeper level; otherwise the tap itself is
        // the final choice.
        if (routingArg.isChildSelectable) {
            Router.navigate(self, Routing.SelectDocCenterFolder(
                name = folder.name,
                id = folder.id.toString(),
                fileId = (folder as? FileIdentity)?.fileId,
                filePath = filePath,
                type = routingArg.type,
                documentMenu = routingArg.documentMenu
            ))
        } else {
            setResultAndFinish(folder.id.toString(), filePath)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A no-op handler means events that arrive after the view is gone no longer reach binding.
        adapter.clickHandler = {  }
    }

    override fun onStart() {
        super.onStart()
        // The fetch is tried on every start; the subtitle is null when no docId was routed.
        viewModel.tryFetch(buildSubtitle(routingArg.docId, routingArg.filePath))
    }

    private fun buildSubtitle(docId: String?, filePath: String?): CharSequence? {
        if (docId == null) return null
        return PathCharSequence(filePath, docId)
    }

    // Exposes the folder path as text while toString() yields the document id.
    class PathCharSequence(
        path: String?,
        private val docId: String
    ) : TextSequence, FileItem {
        /**
         * A null path is stored as an empty string.
         */
        override val filePath: CharSequence = path ?: ""
        override fun toString(): String = docId
    }
}
