/*
 * Displays one bank statement and its transactions. onActivityCreated fills the fixed labels,
 * observes the view model's statement LiveData, then passes the "id" argument to the view model
 * and asks it to load. Each non-null statement it emits goes through bindStatement, which writes
 * the totals and balances and rebuilds the transaction list as one expandable row per transaction,
 * each opened and closed through expandItem.
 */
package com.dradenix.billtobox.activities.transactionsStatements.statements

import com.dradenix.billtobox.R

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import com.dradenix.billtobox.customViews.CustomExpandableLayout
import com.dradenix.billtobox.data.bank.Statement
import net.cachapa.expandablelayout.ExpandableLayout
import org.koin.android.ext.android.inject
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.FragmentStatementDetailBinding
import unnamed.ResourceColors
import unnamed.StatementDetailViewModel
import unnamed.WidgetStatementDetailItemBinding
import unnamed.applyBoldStyle
import unnamed.dpToPx
import unnamed.formatDate
import unnamed.formatted

class StatementDetailFragment : BaseBindingFragment<FragmentStatementDetailBinding>() {
    /**
     * Injected through Koin; the same instance is returned to the base class by getViewModelBase
     * and bound to the layout in setupViews.
     */
    val viewModel: StatementDetailViewModel by inject()

    override fun getFragmentTag(): String = TAG

    override val layoutId: Int get() = R.layout.btb_transactions_statements_statement_detail

    override fun getViewModelBase(): BaseViewModel {
        return viewModel
    }

    companion object {
        private val TAG = StatementDetailFragment::class.java.simpleName

        /**
         * The hosting activity adds this fragment under this tag, so the fragment can be found by
         * it later.
         */
        fun getTag(): String = TAG

        fun createFragment(): StatementDetailFragment = StatementDetailFragment()

        /**
         * Flips the row's inner ExpandableLayout between expanded and collapsed on each call.
         */
        @JvmStatic
        fun expandItem(layout: CustomExpandableLayout, view: View) {
            layout.findViewById<ExpandableLayout>(R.id.expandableLayout).toggle()
        }
    }

    /**
     * A null statement changes nothing on screen; null counts or balances are shown as 0.0 in the
     * shared formatted style.
     */
    private fun bindStatement(statement: Statement?) {
        statement?.let {statement ->
            binding.creditsValue.text = statement.creditsCount?.formatted() ?: 0.0.formatted()
            binding.debitsValue.text = statement.debitsCount?.formatted() ?: 0.0.formatted()
            binding.startBalanceValue.text = (statement.startBalance?.formatted() ?: 0.0.formatted()).toString()
            binding.endBalanceValue.text = (statement.endBalance?.formatted() ?: 0.0.formatted()).toString()
            // Old rows are removed first, so a second emission replaces the list instead of
            // appending to it; a null transaction list leaves it empty.
            binding.transactionsContainer.removeAllViews()
            statement.transactions?.forEach {transaction ->
                val layout = View.inflate(requireContext(), R.layout.btb_widget_statement_detail_item, null) as CustomExpandableLayout
                val headerLayoutBinding = WidgetStatementDetailItemBinding.bind(layout)

                val title = getString(R.string.added_date) + ":"
                // The header reads like "Added date: <date>", and only the label part up to the
                // colon is made bold.
                val spannableTitle = SpannableString.valueOf(title + " " + formatDate(transaction.bookDate))
                spannableTitle.applyBoldStyle(title)
                layout.styleHeaderText()
                layout.setTitle(spannableTitle)

                headerLayoutBinding.bookingDateLabel.text = getString(R.string.booking_date) + ":"
                headerLayoutBinding.bookingDateValue.text = formatDate(transaction.bookDate)
                // Counterparty rows are shown only when they carry a value; all are hidden without a counterparty
                transaction.counterparty?.let {counterparty ->
                    headerLayoutBinding.tvIban.text = counterparty.iban?.iban.orEmpty().also {
                        headerLayoutBinding.tvIban.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    headerLayoutBinding.tvName.text = counterparty.name.orEmpty().also {
                        headerLayoutBinding.tvName.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    headerLayoutBinding.tvCountry.text = counterparty.country.orEmpty().also {
                        headerLayoutBinding.tvCountry.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                } ?: run {
                    headerLayoutBinding.tvIban.visibility = View.GONE
                    headerLayoutBinding.tvName.visibility = View.GONE
                    headerLayoutBinding.tvCountry.visibility = View.GONE
                }
                headerLayoutBinding.dateLabel.text = getString(R.string.date) + ":"
                headerLayoutBinding.dateValue.text = formatDate(transaction.bookDate)
                headerLayoutBinding.amountLabel.text = getString(R.string.doc_list_header_amount) + ":"
                headerLayoutBinding.amountValue.text = transaction.amount.formatted()

                layout.setExpandedHeaderColor(ResourceColors.getColor(requireContext(), R.color.btb_white))
                // Tapping the icon area toggles this row through expandItem.
                layout.findViewById<View>(R.id.imageViewContainer).setOnClickListener {
                    expandItem(layout, it)
                }
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Each row spans the full width with a 16 dp gap below it.
                layoutParams.setMargins(0, 0, 0, 16.dpToPx)
                binding.transactionsContainer.addView(layout, layoutParams)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.creditsLabel.text = getString(R.string.credits) + ":"
        binding.debitsLabel.text = getString(R.string.debits) + ":"
        binding.startBalanceLabel.text = getString(R.string.start_balance) + ":"
        binding.endBalanceLabel.text = getString(R.string.end_balance) + ":"
        // The observer is attached before the id is set and the load is started; null results are
        // ignored, which keeps the last bound statement on screen.
        observeData(viewModel.getStatementLiveData()) { result ->
            if (result != null) {
                bindStatement(result)
            }
        }
        // A missing "id" argument becomes an empty string; the id is set before the load is
        // requested.
        viewModel.setStatementId(arguments?.getString("id").orEmpty())
        viewModel.loadStatement()
    }

    override fun setupViews() {
        // Lets layout expressions read from the view model directly.
        binding.viewModel = viewModel
    }
}
