package unnamed

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.R
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details of one task (route Routing.TaskDetail): its fields, its actions in the action menu
 * and, for tasks with a document, the PDF button. A finished action closes the screen.
 */
class TaskDetailFragment : BaseFragment(R.layout.btb_activity_task_details), AnalyticsAware {

    private val binding: TaskDetailsBinding by viewBinding(TaskDetailsBinding::bind)

    private val taskRouting: Routing.TaskDetail by lazyFragmentArguments {
        Routing.TaskDetail()
    }

    private val viewModel: TaskDetailsViewModel by viewModel()

    private lateinit var fabMenu: EntityListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The routed title shows until the details bring the task's own name.
        binding.txtTitle.text = taskRouting.title

        val adapter = FieldValueAdapter()
        binding.rvList.adapter = adapter

        fabMenu = EntityListAdapter(binding.fabMenu.root)
        fabMenu.setOnActionSelected { action ->
            viewModel.execute(action)
        }

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnViewPDF.setOnClickListener {
            // Only tasks with a document have something to show.
            val details = viewModel.taskDetails.value as? HasDocumentUrl ?: return@setOnClickListener
            val fileName = (details as? HasFileName)?.fileName.orEmpty()
            Router.open(this, Routing.ViewPDF(details.label, fileName))
        }

        observe(viewModel.taskDetails) { details ->
            binding.txtTitle.text = details.name
            adapter.setItems(details.fields)
            binding.btnViewPDF.setVisibleOrGone(details is HasDocumentUrl)
            fabMenu.setItems((details as? HasActions)?.actions.orEmpty())
        }
        observe(viewModel.loading) { isLoading ->
            binding.viewLoading.setVisibleOrGone(isLoading)
        }
        observe(viewModel.error) { throwable ->
            showError(throwable.message.orEmpty())
        }
        // Each completed action changes the task, so the screen goes back to the task list.
        observe(viewModel.eventList) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The details are fetched once per view model; a recreated view reuses them.
        if (viewModel.taskDetails.value == null) {
            viewModel.setId(taskRouting.taskId)
        }
    }
}
