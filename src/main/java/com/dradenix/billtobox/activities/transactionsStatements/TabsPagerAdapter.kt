package com.dradenix.billtobox.activities.transactionsStatements

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.BaseActivity
import unnamed.StatementsFragment
import unnamed.TransactionsFragment

/**
 * The pages of the transactions and statements screen: the account's transactions
 * ([TransactionsStatementsFragment.TAB_TRANSACTION]) and its statements
 * ([TransactionsStatementsFragment.TAB_STATEMENT]), each given the screen's arguments (the
 * account's id, IBAN and title).
 */
class TabsPagerAdapter(activity: BaseActivity, private val bundle: Bundle?) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val page: Fragment = if (position == TransactionsStatementsFragment.TAB_STATEMENT) {
            StatementsFragment.newInstance()
        } else {
            TransactionsFragment.newInstance()
        }
        return page.apply { arguments = bundle?.let { Bundle(it) } }
    }
}
