/*
 * Shows a full-height bottom sheet with a search field. The field queries SearchStateViewModel for
 * a given country, and the matches are listed through a FieldValueAdapter. The owner calls
 * show(country, initial, callback), which stores the callback and arguments before handing the
 * dialog to the fragment manager. Every text edit re-runs the search and reports the current text.
 * Picking a list item or pressing the keyboard's done action reports that value and closes the
 * sheet, while the view model's loading flag drives the progress bar.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleSubscriber
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.DialogSearchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The result callback lives only in this instance, not in the arguments, so a dialog rebuilt from
 * saved state keeps the default no-op callback.
 * Such a dialog has no manager either: only one made by the app is shown through show(country, ...).
 */
class SearchStateDialog(private val manager: FragmentManager? = null) : BottomSheetDialogFragment(),
    LifecycleSubscriber {
    /**
     * This runs on every text edit as well as on a final pick, so the receiver sees partial input
     * and not only the chosen value.
     */
    private var searchCallback: (CharSequence) -> Unit = {}
    private val binding by viewBinding(DialogSearchBinding::bind)
    /**
     * The country argument is read when the view model is first created, so show(...) must set the
     * arguments before the view is built; without them an empty country is passed.
     */
    private val viewModel: SearchStateViewModel by viewModel {
        parametersOf(
            arguments?.getString("country") ?: ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.dialog_search, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return object : BottomSheetDialog(context, theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Let the search field receive focus and keep the keyboard visible
                window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }.apply {
            // Once the dialog is shown, the sheet container is stretched to MATCH_PARENT and
            // forced to STATE_EXPANDED so it opens at full height; if the container is not found,
            // the sheet keeps its default size.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet: View? =
                    bottomSheetDialog.findViewById(MaterialR.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                setFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this reset, any later invocation reaches no caller; a new callback can only come
        // through show(...).
        searchCallback = {}
    }

    override fun onStart() {
        super.onStart()
        // Selecting the whole text lets the user replace the initial query by typing straight
        // away.
        binding.edtSearch.setSelection(0, binding.edtSearch.length())
        binding.edtSearch.requestFocus()
        binding.edtSearch.selectAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initial = arguments?.getString("initial") ?: ""
        val adapter = FieldValueAdapter()
        // The text is set before the watcher is attached, so the initial value neither starts a
        // search nor reaches the callback here; its search is started explicitly at the end of
        // this method.
        binding.edtSearch.setText(initial)
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i1: Int,
                i2: Int,
                i3: Int,
            ) {

            }

            override fun onTextChanged(
                sequence: CharSequence?,
                i1: Int,
                i2: Int,
                i3: Int,
            ) {

            }

            // Runs after each change with the full current text, e.g. typing "b" after "a" calls
            // search("ab") and then passes "ab" to the callback.
            override fun afterTextChanged(editable: Editable?) {
                val value = editable.toString()
                viewModel.search(value)
                searchCallback.invoke(value)
            }

        })
        // Only item clicks whose item is a CharSequence report a value and close the sheet; other
        // events or item types are ignored.
        adapter.clickHandler = {
            if (it is ItemClickEvent) {
                val value = it.item
                if (value is CharSequence) {
                    searchCallback.invoke(value)
                    dismiss()
                }
            }
        }
        // Returning true consumes the done action, while other actions return false so the default
        // IME handling still runs.
        binding.edtSearch.setOnEditorActionListener { tsv, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val value = tsv.text
                searchCallback.invoke(value)
                dismiss()
                true
            } else {
                false
            }
        }
        viewModel.searchResults.observeWithOwner {
            adapter.setItems(it)
        }
        (
            viewModel.value
                .loading
        ).observeWithOwner {
            binding.progress.isIndeterminate = it
            binding.progress.setVisibleOrGoneAlt(it)
        }
        val resourceProvider = ResourceProvider.INSTANCE.findFrom(requireContext())
        if (resourceProvider != null) {
            binding.progress.setIndicatorColor(resourceProvider.getDimension(R.color.btb_primary))
        }

        binding.recycler.adapter = adapter
        // Starts the first search for the initial text, which is "" when no initial value was
        // given.
        viewModel.search(initial)
    }

    private fun setFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun show(
        country: String,
        initial: String?,
        function: (CharSequence) -> Unit,
    ) {
        searchCallback = function
        arguments = bundleOf(
            "initial" to initial,
            "country" to country,
        )
        // Throws if the dialog was built without a manager, as with one restored from saved state.
        show(manager!!, "SearchDialog")
    }
}
