/*
 * Holds the three views of the transactions-and-statements layout and the bound view model. The
 * views are fixed in the constructor and never change. The model stays null until the
 * implementation's setViewModel stores one.
 */
package com.dradenix.billtobox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradenix.billtobox.customViews.MToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyAppBase;

/**
 * The data binding of btb_fragment_transactions_statements (a bank account's transactions and
 * statements): its toolbar, tabs and pager, and the view model variable.
 * unnamed.BtbFragmentTransactionsStatementsBinding is the implementation.
 */
public abstract class TransactionsStatementsBinding extends ViewDataBinding {
    @NonNull
    public final MToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Nullable
    protected EmptyAppBase viewModel;

    /**
     * The three views arrive already found within root and are stored as given. localFieldCount is
     * handed straight to ViewDataBinding.
     */
    protected TransactionsStatementsBinding(Object bindingComponent, View root, int localFieldCount,
            MToolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns whatever the implementation last stored, and null before any model is set.
     */
    @Nullable
    public EmptyAppBase getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable EmptyAppBase viewModel);
}
