/*
 * Shows a bank account statement screen in a fragment whose view model comes from Koin and is
 * bound into the layout in setupViews. When the fragment is created, it builds an
 * ActivityViewModel from fixed account and date strings and fills the account dropdown and both
 * date pickers from it. It links the pickers so that the From date sets the To date's minimum and
 * the To date sets the From date's maximum. It then adds six items to the statement adapter and
 * attaches a divider to the transactions list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.bankAccounts.ActivityViewModel
import org.koin.android.ext.android.inject

class BankAccountsStatementsFragment :
    BaseBindingFragment<BankAccountsStatementsBinding>() {

    /**
     * Koin injects this lazily on first access, and getViewModelBase hands the same instance to
     * the base class.
     */
    val viewModel: BankAccountsStatementsViewModel by inject()
    override fun getViewModelBase(): BaseViewModel = viewModel

    override fun setupViews() {
        binding.vm = viewModel
    }

    override fun getLayoutId(): Int = R.layout.btb_bank_accounts_statement

    override fun getTagName(): String = TAG

    companion object {
        val TAG = BankAccountsStatementsFragment::class.java.simpleName
        fun newInstance(): BankAccountsStatementsFragment = BankAccountsStatementsFragment()
    }

    /**
     * This is assigned in onCreate before anything binds to it, so reading it earlier throws.
     */
    lateinit var adapter: StatementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = StatementAdapter()
        binding.adapter=adapter

        val activityViewModel = ActivityViewModel("INGB: BE1234567890", "15.07.2018", "15.08.2018", "")

        val statusList = DocumentStatusUtils.emptyStatusList()
        val documentsList = DocumentStatusUtils.emptyDocumentTypeList()
        // The dropdown is initialised only when activityAccount is non-null; otherwise
        // initEditable is never called.
        activityViewModel.activityAccount?.let {
            binding.ddfStatementAccounts.initEditable(
                requireContext(),
                "Account",
                it,
                statusList,
                documentsList,
                true
            )
        }
        binding.root.findViewById<View>(R.id.dropdown_field)?.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.btb_pageBackgroundColor))
            findViewById<View>(R.id.llContainer)?.apply {
                background = requireContext().getDrawable(R.drawable.btb_square_encircles_view_gray_with_white_background)
            }
        }

        // Choosing a From date raises the earliest selectable To date, so the range cannot invert.
        binding.dateFrom.setOnDateChanged {
            binding.dateTo.setMinDate(it)
        }.bind(requireContext(),"From",activityViewModel.activityDateFrom)
        binding.dateFrom.setStyle(
            R.drawable.btb_square_encircles_view_gray_with_white_background,
            R.color.btb_pageBackgroundColor)

        binding.dateTo.setOnDateChanged {
            binding.dateFrom.setMaxDate(it)
        }.bind(requireContext(),"To",activityViewModel.activityDateTo)
        binding.dateTo.setStyle(
            R.drawable.btb_square_encircles_view_gray_with_white_background,
            R.color.btb_pageBackgroundColor)

        // These lines apply the same limits for the dates bound above. A dateInMillis of 0 counts
        // as no date, so that side gets no limit.
        if(binding.dateFrom.dateInMillis != 0L) binding.dateTo.setMinDate(binding.dateFrom.dateInMillis)
        if(binding.dateTo.dateInMillis != 0L) binding.dateFrom.setMaxDate(binding.dateTo.dateInMillis)

        adapter.addItem(ItemWrapper(IdentifiedItem2("1")))
        adapter.addItem(ItemWrapper(IdentifiedItem2("2")))
        adapter.addItem(ItemWrapper(IdentifiedItem2("3")))
        adapter.addItem(ItemWrapper(IdentifiedItem2("4")))
        adapter.addItem(ItemWrapper(IdentifiedItem2("5")))
        adapter.addItem(ItemWrapper(IdentifiedItem2("6")))

        setupRecyclerView()
    }

    fun setupRecyclerView() {
        val decorator = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        // If the drawable cannot be resolved, the decoration keeps its default divider, and a null
        // transactionsList gets no decoration at all.
        ContextCompat.getDrawable(requireContext(), R.drawable.btb_recycler_view_divider)?.let { decorator.setDrawable(it) }
        binding.transactionsList?.addItemDecoration(decorator)
    }
}
