/*
 * Shows one document-center entry's details, with back, view-PDF and delete buttons. The tab read
 * from the route arguments supplies the type used to build the view model and the id used to fetch
 * and to delete. Each details update sets which buttons are visible. Any emission on the actions
 * stream closes the whole activity. The tab contents are shown in a child fragment that gets the
 * same argument bundle.
 */
package unnamed

import com.dradenix.billtobox.databinding.FragmentDocCenterAccountantDetailsBinding

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.View
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DocCenterAccountantDetailsFragment : AppFragment(R.layout.fragment_doc_center_accountant_details), AnalyticsAware {

    private val binding by viewBinding(FragmentDocCenterAccountantDetailsBinding::bind)
    /**
     * Koin builds the view model with the tab type, so the first access to viewModel also reads
     * tab from the arguments.
     */
    private val viewModel by viewModel<DocCenterDetailsViewModel> { parametersOf(tab.type) }

    private val tab by lazyFragmentArguments { Routing.DocCenterDetails() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }

        observeIgnoringValues(viewModel.details) { details ->
            with(binding) {
                // The button is visible only for a DocumentList whose preview is Labeled3, and the
                // casts inside rely on that same check.
                btnViewPDF.setVisibleOrGone(details is DocumentList && details.preview is Labeled3) {
                    val canView = (details as DocumentList).preview as Labeled3

                    setOnClickListener {
                        // A preview that is not Checkable3 opens with an empty file name.
                        val fileName = (canView as? Checkable3)?.fileName ?: ""

                        Router.open(self, Routing.ViewPDF(canView.label, fileName))
                    }
                }
                btnDelete.setVisibleOrGone(details is VatActionState && details.isDeletable) {
                    setOnClickListener {
                        viewModel.delete(tab.id)
                    }
                }
            }
        }

        observeIgnoringValues(viewModel.actions) {
            requireActivity().finish()
        }

        // After recreation the fragment manager restores the child fragment, so adding it only
        // when none exist avoids a second copy.
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, DocCenterDetailsTabFragment().apply { arguments = tab.bundle })
                .commit()
        }

        viewModel.fetch(tab.id)

        binding.btnViewPDF.setGone()
        binding.btnDelete.setGone()
    }
}
