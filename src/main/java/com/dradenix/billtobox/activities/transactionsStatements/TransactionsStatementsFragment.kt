/*
 * Shows a two-tab pager, with transactions at position 0 and statements at position 1, under a
 * toolbar titled from the arguments. Views are styled in onViewCreated, and the pager, tab labels
 * and starting tab are set up later in onActivityCreated. Activity results go to whichever tab
 * fragment is selected. On each resume, any tab fragments that can be found are removed from the
 * activity's fragment manager.
 */
package com.dradenix.billtobox.activities.transactionsStatements

import com.dradenix.billtobox.R

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.BaseFragment
import unnamed.EmptyAppBase
import unnamed.StatementsFragment
import unnamed.TransactionsFragment
import com.dradenix.billtobox.databinding.TransactionsStatementsBinding
import unnamed.ResourceProvider
import org.koin.android.ext.android.inject

class TransactionsStatementsFragment : BaseBindingFragment<TransactionsStatementsBinding>() {

    private val viewModel by inject<EmptyAppBase>()

    companion object {
        private val TAG = TransactionsStatementsFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): TransactionsStatementsFragment {
            return TransactionsStatementsFragment()
        }

        const val TAB_STATEMENT = 1
        const val TAB_TRANSACTION = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With only two pages, a limit of 2 keeps both tabs created while the other one is shown.
        binding.viewPager.offscreenPageLimit = 2
        // The fragment's arguments, which are the activity's intent extras, are passed on to the
        // pager adapter.
        binding.viewPager.adapter = TabsPagerAdapter(activity = requireActivity() as BaseActivity, bundle = arguments)
        // Position 0 gets the upper-cased transaction label, and every other position gets the
        // statement label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = if (position == TAB_TRANSACTION) {
                    getString(R.string.transaction).uppercase()
                } else {
                    getString(R.string.statement).uppercase()
                }
            }).attach()

        // getInt yields 0 for a missing key, so a missing key and missing arguments both open the
        // transactions tab.
        binding.viewPager.currentItem = arguments?.getInt("selected_tab_index") ?: TAB_TRANSACTION
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The literals 0 and 1 equal TAB_TRANSACTION and TAB_STATEMENT. The result reaches only
        // the currently selected tab and is dropped if that fragment is missing or of another
        // type.
        when (binding.tabLayout.selectedTabPosition) {
            0 -> (getTabFragment(0) as? TransactionsFragment)?.onActivityResult(requestCode, resultCode, data)
            1 -> (getTabFragment(1) as? StatementsFragment)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Gathers whichever tab fragments can be found so they are removed in one transaction.
        val fragments = mutableListOf<Fragment>()
        (getTabFragment(TAB_TRANSACTION) as? TransactionsFragment)?.let {
            fragments.add(it)
        }
        (getTabFragment(TAB_STATEMENT) as? StatementsFragment)?.let {
            fragments.add(it)
        }

        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        fragments.forEach { f ->
            transaction.remove(f)
        }
        // Commits only when something was removed and the activity is not finishing. Allowing
        // state loss keeps a commit made after the state is saved from throwing.
        if (fragments.isNotEmpty()) {
            activity?.let {
                if (!it.isFinishing) {
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    override fun getViewModelBase() = viewModel

    override fun getFragmentTag() = TAG

    override val layoutId get() = R.layout.btb_fragment_transactions_statements

    override fun setupViews() {
        requireBinding().setViewModel(viewModel)
    }

    /**
     * Looks up the hosted tab fragment by class, and any position other than the two tab constants
     * gives null.
     */
    private fun getTabFragment(pos: Int): BaseFragment? {
        return when (pos) {
            TAB_TRANSACTION -> findHostOfClass(TransactionsFragment::class.java) as? TransactionsFragment
            TAB_STATEMENT -> findHostOfClass(StatementsFragment::class.java) as? StatementsFragment
            else -> null
        }
    }

    private fun setupToolbarAndTabs() {
        // Uses the dradenix_payments string when there are no arguments or no "title" key.
        val title = arguments?.getString("title") ?: getString(R.string.dradenix_payments)

        val primaryColor = ResourceProvider.getInstance().getDimension(R.color.btb_primary)

        binding.toolbar.setTitle(title)
        binding.toolbar.setAssetColor(primaryColor)
        binding.toolbar.setBackButtonVisibility(View.VISIBLE)
        binding.toolbar.setOptionsButtonVisibility(View.GONE)
        binding.toolbar.setSaveButtonVisibility(View.GONE)
        binding.toolbar.setAssetColor(primaryColor)

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabRippleColor = null
        binding.tabLayout.setSelectedTabIndicatorColor(primaryColor)
        // Unselected tabs take btb_tab_unselected and the selected tab takes btb_blackText.
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.btb_tab_unselected),
            resources.getColor(R.color.btb_blackText)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarAndTabs()
    }
}
