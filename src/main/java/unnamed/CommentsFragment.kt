package unnamed


import kotlin.jvm.functions.Function1
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentCommentsBinding
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Builds the comments tab of a document screen. It takes the document details from the fragment
 * arguments and passes them to a Koin-injected view model. Comments are fetched on each resume,
 * shown in a list, and the tab badge carries their count. Typed text is pushed into the view
 * model, and the view model's text can be written back into the field. Subscriptions made through
 * this fragment are held in scopeDelegate and are released only by close().
 */
class CommentsFragment : AppFragment(R.layout.fragment_comments),
    Subscribable.CheckBoxListener, AnalyticsAware, TabAdapterOwner {

    private val scopeDelegate = Subscribable.SubscriptionHolder()

    private val binding = ViewBindingDelegate.lazyBinding(this, CommentsBindingFunction)

    private val documentDetails = lazyFragmentArguments<Routing.DocumentDetails>(EmptyDocumentDetailsProvider)

    /**
     * Created lazily, so the document details are read from the arguments on first access.
     */
    private val viewModel: Lazy<CommentsViewModel> = viewModel { parametersOf(getDocumentDetails()) }

    fun getDocumentDetails(): Routing.DocumentDetails {
        return documentDetails.value
    }

    fun getBinding(): FragmentCommentsBinding {
        return binding.value
    }

    fun getViewModel(): CommentsViewModel {
        return viewModel.value
    }

    private fun onConfirmClick(view: View) {
        getViewModel().send()
    }

    private fun onDismissClick(view: View) {
        getViewModel().goBack()
    }

    /**
     * Releases every subscription collected through addSubscription and subscribeTo.
     */
    override fun close() {
        scopeDelegate.close()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed each time the tab becomes visible again.
        getViewModel().tryFetch()
    }

    override fun Subscribable.addSubscription(subscription: () -> Unit) {
        with(scopeDelegate) { this@addSubscription.addSubscription(subscription) }
    }

    override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit) {
        scopeDelegate.subscribeTo(subscribable, subscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commentsAdapter = FieldValueAdapter()
        getBinding().recyclerView.adapter = commentsAdapter
        commentsAdapter.clickHandler = { item ->
            getViewModel().execute(item)
        }

        // onChanged is called only for whole-data-set notifications, not for item-range ones.
        commentsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val commentList: List<SettingsGroup> =
                    getViewModel().comments.getValue() as List<SettingsGroup>? ?: emptyList()
                getBinding().emptyView.setVisibleOrGone(commentList.isEmpty())
                // The count is sent as text. For example, 3 comments set the Comments tab badge to
                // "3".
                getTabAdapter().updateCount(DocumentTab.Comments, commentList.size.toString())
            }
        })

        val edtComment = getBinding().edtComment
        edtComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val viewModel: CommentsViewModel = getViewModel()
                val input: String? = editable?.toString()
                val str = input ?: ""
                val edtComment = getBinding().edtComment
                // The field itself is passed along with the text, so the view model receives both
                // on every edit.
                viewModel.changeComment(str, edtComment)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        getBinding().sendButton.setOnClickListener { view ->
            onConfirmClick(view)
        }

        // A click on the more-settings icon goes to onDismissClick, which calls goBack.
        getBinding().moreSettingsIcon.setOnClickListener { view ->
            onDismissClick(view)
        }

        val comments = getViewModel().comments
        observeIgnoringValues(comments) { value ->
            commentsAdapter.setItems(value as List<SettingsGroup>)
        }

        val moreSettingsVisible = getViewModel().moreSettingsVisible
        observeIgnoringValues(moreSettingsVisible) { visible ->
            val moreSettingsIcon = getBinding().moreSettingsIcon
            moreSettingsIcon.setVisibleOrGone(visible as Boolean)
        }

        // When the comment text can be observed, push its changes back into the input field
        val commentText = getViewModel().commentText
        // If commentText is not Subscribable, nothing is subscribed and the field is never updated
        // from the view model.
        val sequence: Subscribable? = commentText as? Subscribable
        if (sequence != null) {
            val observableComment = sequence
            observableComment.addSubscription {
                getBinding().edtComment.setTextWithoutNotify(getViewModel().commentText)
            }
        }

        val context = requireContext()
        val spacingItemDecoration = ItemSpacingDecoration()
        getBinding().recyclerView.addItemDecoration(spacingItemDecoration)
    }

    /**
     * Fallback used when the arguments carry no document details.
     */
    object EmptyDocumentDetailsProvider : () -> Routing.DocumentDetails {
        override fun invoke(): Routing.DocumentDetails {
            return Routing.DocumentDetails()
        }
    }

    /**
     * Binds an already inflated fragment_comments view to its generated binding class.
     */
    object CommentsBindingFunction : Function1<View, FragmentCommentsBinding> {
        override fun invoke(view: View): FragmentCommentsBinding {
            return FragmentCommentsBinding.bind(view)
        }
    }
}
