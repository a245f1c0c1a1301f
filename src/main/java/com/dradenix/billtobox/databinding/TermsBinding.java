/*
 * Holds the terms screen's header, close button, web view and accept button, which the
 * implementing subclass passes in already found, plus the TermsViewModel variable that the
 * layout's expressions read. Callers hand over the view model through setViewModel; getViewModel
 * returns whatever was stored, null until then.
 */
package com.dradenix.billtobox.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.activities.terms.TermsViewModel;

/**
 * The data binding of btb_fragment_terms (the terms and conditions screen): its views and the
 * view model variable. unnamed.BtbFragmentTermsBinding is the implementation.
 */
public abstract class TermsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button btnAccept;

    /**
     * Stays null until setViewModel gives one; protected so the implementing subclass can store
     * it.
     */
    @Nullable
    protected TermsViewModel viewModel;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed layout
     * fields by it.
     */
    protected TermsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout header, ImageView closeButton, WebView webView, Button btnAccept) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.closeButton = closeButton;
        this.webView = webView;
        this.btnAccept = btnAccept;
    }

    @Nullable
    public TermsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TermsViewModel viewModel);
}
