/*
 * Shows a tappable list of companies for the user to choose from, with a cancel button and a title
 * set from the routing arguments. The launch type from those arguments is passed to the view
 * model. Each resume asks the view model to fetch again. Every emission of its company list
 * replaces the adapter's items. Taps go to execute, while the cancel button and system back both
 * go to cancelSelect. The nested adapter adds or removes a vertical divider decoration on the
 * attached RecyclerView each time items are set.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dradenix.billtobox.R
import com.dradenix.billtobox.databinding.FragmentSelectCompanyBinding
import com.dradenix.billtobox.v2.domain.model.GroupText
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyFragmentArguments
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectCompanyFragment :
    AppFragment(R.layout.fragment_select_company), AnalyticsAware {
  private val binding by viewBinding(FragmentSelectCompanyBinding::bind)
  private val selectCompany by lazyFragmentArguments { Routing.SelectCompany() }

  /**
   * Koin hands the launch type to the view model's constructor, so the arguments must be readable
   * the first time viewModel is accessed.
   */
  private val viewModel: SelectCompanyViewModel by viewModel {
    parametersOf(selectCompany.selectCompanyType)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, not only the first, so returning to this screen asks the view
    // model again.
    viewModel.tryFetch()
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val adapter = CompanyListAdapter()
    adapter.setItemClickListener { viewModel.execute(it) }
    observe(viewModel.companies) { items -> adapter.setItems(items) }
    binding.cancelButton.setOnClickListener { viewModel.cancelSelect() }
    binding.companyList.adapter = adapter

    // Because the callback is registered with viewLifecycleOwner and enabled, back presses go to
    // cancelSelect only while the view exists and do not pop the screen directly.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
              override fun handleOnBackPressed() {
                viewModel.cancelSelect()
              }
            })

    // Cancel is shown for every launch type except Startup.
    binding.cancelButton.setVisibleOrGone(selectCompany.selectCompanyType != LaunchType.Startup)

    // An empty or whitespace-only title falls back to the default selector title.
    binding.titleText.text = selectCompany.title.run { if (isBlank()) getString(R.string.company_selector_title) else this }
  }

  class CompanyListAdapter : FieldValueAdapter() {
    private var recyclerView: RecyclerView? = null
    /**
     * It is assigned together with recyclerView on attach, and updateDividers returns early while
     * recyclerView is null, so it is never read before it is assigned.
     */
    private lateinit var dividerDecorator: DividerItemDecoration

    override fun setItems(items: List<FormField?>?) {
      // Dividers are decided before the new items reach the base adapter.
      updateDividers(items)
      super.setItems(items)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
      super.onAttachedToRecyclerView(recyclerView)
      dividerDecorator = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
      this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
      super.onDetachedFromRecyclerView(recyclerView)
      this.recyclerView = null
    }

    // A list holding only a single group item is shown without dividers.
    private fun updateDividers(items: List<FormField?>?) {
      // Items set before the adapter is attached change no decoration.
      val rv = recyclerView ?: return
      // For example, [GroupText] gives true, while [GroupText, another field], an empty list or
      // null give false, so the divider is kept.
      val single = items.isNullOrEmpty().not() && items!!.size == 1 && items.first() is GroupText
      if (single) {
        // The count check stops the same decorator from being added twice. It counts every
        // decoration on the list, not only this one.
        if (rv.itemDecorationCount > 0) {
          rv.removeItemDecoration(dividerDecorator)
        }
      } else {
        if (rv.itemDecorationCount == 0) {
          rv.addItemDecoration(dividerDecorator)
        }
      }
    }
  }
}
