package com.dradenix.billtobox.activities.transactionsStatements

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.BaseActivity
import unnamed.StatementsFragment
import unnamed.TransactionsFragment

/**
 * The pages of the transactions and statements screen: the account's transactions
 * ([TransactionsStatementsFragment.TAB_TRANSACTION]) and its statements
 * ([TransactionsStatementsFragment.TAB_STATEMENT]), each given the screen's arguments (the
 * account's id, IBAN and title). The screen removes its pages when it comes back to the front
 * (TransactionsStatementsFragment.onResume): new pages, which load again, take their place.
 */
class TabsPagerAdapter(activity: BaseActivity, private val bundle: Bundle?) : FragmentStateAdapter(activity) {

    /** Changes when the pages are replaced, so that the pager makes new ones. */
    private var generation = 0L

    private val fragments: FragmentManager = activity.supportFragmentManager

    private val pageCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if ((f is TransactionsFragment || f is StatementsFragment) && !activity.isFinishing && !activity.isChangingConfigurations) {
                    generation += getItemCount()
                    Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
                }
            }
        }

    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = fragments.registerFragmentLifecycleCallbacks(pageCallbacks, false)
        override fun onViewDetachedFromWindow(v: View) = fragments.unregisterFragmentLifecycleCallbacks(pageCallbacks)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.isAttachedToWindow) windowListener.onViewAttachedToWindow(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        fragments.unregisterFragmentLifecycleCallbacks(pageCallbacks)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = 2

    override fun getItemId(position: Int): Long = generation + position

    override fun containsItem(itemId: Long): Boolean = itemId - generation in 0 until getItemCount()

    override fun createFragment(position: Int): Fragment {
        val page: Fragment = if (position == TransactionsStatementsFragment.TAB_STATEMENT) {
            StatementsFragment.newInstance()
        } else {
            TransactionsFragment.newInstance()
        }
        return page.apply { arguments = bundle?.let { Bundle(it) } }
    }
}
