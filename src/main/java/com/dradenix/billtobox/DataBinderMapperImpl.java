/*
 * Turns Android layout resources into data-binding objects for a fixed set of 31 layouts. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small index from 1 to
 * 31. getDataBinder then switches on that index, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and constructs the matching binding class. getLayoutId works
 * in the reverse direction, turning such a tag string back into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables through VariableNames. All
 * tables are static and filled in static initializers, so the index constants, both layout tables
 * and the switch must be kept in step when a layout is added or removed.
 */
package com.dradenix.billtobox;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenix.billtobox.R;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityDetailsBinding;
import unnamed.BtbBankAccountsStatementBinding;
import unnamed.BtbFragmentAddIbanBinding;
import unnamed.BtbFragmentEditInvoiceBinding;
import unnamed.BtbFragmentPaymentStatusBinding;
import unnamed.BtbFragmentPincodeBinding;
import unnamed.BtbFragmentPincodeCheckBinding;
import unnamed.BtbFragmentProductsCatalogSelectionBinding;
import unnamed.BtbFragmentSearchCompanyBinding;
import unnamed.BtbFragmentSearchTrnBinding;
import unnamed.BtbFragmentTermsBinding;
import unnamed.BtbFragmentTransactionsStatementsBinding;
import unnamed.BtbTransactionsStatementsStatementDetailBinding;
import unnamed.BtbTransactionsStatementsStatementsBinding;
import unnamed.BtbTransactionsStatementsTransactionsBinding;
import unnamed.BtbWidgetBankAccountsPaymentVasBinding;
import unnamed.BtbWidgetBankAccountsStatementsItemBinding;
import unnamed.BtbWidgetLoginWithIdpButtonBinding;
import unnamed.BtbWidgetPaymentBulkAccountItemBinding;
import unnamed.BtbWidgetPaymentBulkFooterDocumentItemBinding;
import unnamed.BtbWidgetPaymentBulkHeaderAccountItemBinding;
import unnamed.BtbWidgetProductCatalogItemBinding;
import unnamed.BtbWidgetSearchCompanyItemBinding;
import unnamed.BtbWidgetSearchTrnItemBinding;
import unnamed.BtbWidgetTransactionsStatementsTransactionItemBinding;
import unnamed.CreateInvoiceBinding;
import unnamed.HeaderBinding;
import unnamed.IbanItemBinding;
import unnamed.ItemDetailBindingImpl;
import unnamed.RowBindingImpl;
import unnamed.SelectableButtonBindingImpl;

/**
 * Each override either produces a binding, a name or an id, or signals "not one of these layouts"
 * by returning null (bindings, names) or 0 (layout ids).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout indices run contiguously from 1 to 31, and each one is both a switch label in
   * getDataBinder and a value in INTERNAL_LAYOUT_ID_LOOKUP. Zero is not assigned because the
   * lookup's miss value is 0 and getDataBinder treats any index not above 0 as unknown. A new
   * layout would take the next free number, 32.
   */
  public static final int LAYOUT_BANK_ACCOUNTS_STATEMENT = 1;

  public static final int LAYOUT_FRAGMENTADDIBAN = 2;

  public static final int LAYOUT_FRAGMENTCREATEINVOICE = 3;

  public static final int LAYOUT_FRAGMENTEDITINVOICE = 4;

  public static final int LAYOUT_FRAGMENTPAYMENTBULK = 5;

  public static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 6;

  public static final int LAYOUT_FRAGMENTPINCODE = 7;

  public static final int LAYOUT_FRAGMENTPINCODECHECK = 8;

  public static final int LAYOUT_FRAGMENTPRODUCTSCATALOGSELECTION = 9;

  public static final int LAYOUT_FRAGMENTSEARCHCOMPANY = 10;

  public static final int LAYOUT_FRAGMENTSEARCHTRN = 11;

  public static final int LAYOUT_FRAGMENTTERMS = 12;

  public static final int LAYOUT_FRAGMENTTRANSACTIONSSTATEMENTS = 13;

  public static final int LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTDETAIL = 14;

  public static final int LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTS = 15;

  public static final int LAYOUT_TRANSACTIONSSTATEMENTSTRANSACTIONS = 16;

  public static final int LAYOUT_WIDGETBANKACCOUNTSPAYMENTVAS = 17;

  public static final int LAYOUT_WIDGETBANKACCOUNTSSTATEMENTSITEM = 18;

  public static final int LAYOUT_WIDGETLOGINWITHIDPBUTTON = 19;

  public static final int LAYOUT_WIDGETPAYMENTBULKACCOUNTITEM = 20;

  public static final int LAYOUT_WIDGETPAYMENTBULKDOCUMENTITEM = 21;

  public static final int LAYOUT_WIDGETPAYMENTBULKFOOTERDOCUMENTITEM = 22;

  public static final int LAYOUT_WIDGETPAYMENTBULKHEADERACCOUNTITEM = 23;

  public static final int LAYOUT_WIDGETPAYMENTBULKHEADERDOCUMENTITEM = 24;

  public static final int LAYOUT_WIDGETPAYMENTBULKPROFILEITEM = 25;

  public static final int LAYOUT_WIDGETPAYMENTSTATUSITEM = 26;

  public static final int LAYOUT_WIDGETPRODUCTCATALOGITEM = 27;

  public static final int LAYOUT_WIDGETSEARCHCOMPANYITEM = 28;

  public static final int LAYOUT_WIDGETSEARCHTRNITEM = 29;

  public static final int LAYOUT_WIDGETTRANSACTIONSSTATEMENTSSTATEMENTITEM = 30;

  public static final int LAYOUT_WIDGETTRANSACTIONSSTATEMENTSTRANSACTIONITEM = 31;

  // Maps resource layout ids to the internal layout indices above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs an R.layout resource id (the key) with its index, and the 31 puts match the
    // initial capacity of 31. If two puts shared a key, the later one would silently overwrite the
    // earlier one. A layout with no put here can never reach its switch case, because its lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_bank_accounts_statement, LAYOUT_BANK_ACCOUNTS_STATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_add_iban, LAYOUT_FRAGMENTADDIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_create_invoice, LAYOUT_FRAGMENTCREATEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_edit_invoice, LAYOUT_FRAGMENTEDITINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_payment_bulk, LAYOUT_FRAGMENTPAYMENTBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_pincode, LAYOUT_FRAGMENTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_pincode_check, LAYOUT_FRAGMENTPINCODECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_products_catalog_selection, LAYOUT_FRAGMENTPRODUCTSCATALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_search_company, LAYOUT_FRAGMENTSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_search_trn, LAYOUT_FRAGMENTSEARCHTRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_fragment_transactions_statements, LAYOUT_FRAGMENTTRANSACTIONSSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_transactions_statements_statement_detail, LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_transactions_statements_statements, LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_transactions_statements_transactions, LAYOUT_TRANSACTIONSSTATEMENTSTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_bank_accounts_payment_vas, LAYOUT_WIDGETBANKACCOUNTSPAYMENTVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_bank_accounts_statements_item, LAYOUT_WIDGETBANKACCOUNTSSTATEMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_login_with_idp_button, LAYOUT_WIDGETLOGINWITHIDPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_account_item, LAYOUT_WIDGETPAYMENTBULKACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_document_item, LAYOUT_WIDGETPAYMENTBULKDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_footer_document_item, LAYOUT_WIDGETPAYMENTBULKFOOTERDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_account_item, LAYOUT_WIDGETPAYMENTBULKHEADERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_document_item, LAYOUT_WIDGETPAYMENTBULKHEADERDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_profile_item, LAYOUT_WIDGETPAYMENTBULKPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_payment_status_item, LAYOUT_WIDGETPAYMENTSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_product_catalog_item, LAYOUT_WIDGETPRODUCTCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_search_company_item, LAYOUT_WIDGETSEARCHCOMPANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_search_trn_item, LAYOUT_WIDGETSEARCHTRNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_transactions_statements_statement_item, LAYOUT_WIDGETTRANSACTIONSSTATEMENTSSTATEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenix.billtobox.R.layout.btb_widget_transactions_statements_transaction_item, LAYOUT_WIDGETTRANSACTIONSSTATEMENTSTRANSACTIONITEM);
  }

  /**
   * Returns the dependency mappers: a list holding exactly one mapper, from the androidx
   * data-binding base adapters library, so its size matches the initial capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper and a new list are built on every call; nothing is cached in a
    // field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Uses the argument as a key into VariableNames.variableNames.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // Example: 2 gives "vm" and 0 gives "_all". SparseArray.get returns null for a key that was
    // never put, so 3 gives null rather than throwing.
    return VariableNames.variableNames.get(localizedLayoutId);
  }

  /**
   * Builds the binding for a single root view. layoutId is an R.layout resource id that goes
   * through INTERNAL_LAYOUT_ID_LOOKUP; the resulting index selects a case, and the view tag is
   * checked against that case's expected string. Only then is a binding constructed from the
   * component and the view. Returns null when layoutId is not one of the 31 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an id that was never put in the static
    // block yields 0 here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices go on. For 0 the tag is never read and the method falls through to
    // return null, so an unknown layout with an untagged view does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check comes before the switch, so for any known layout a view with no tag fails with
      // RuntimeException rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with a single exact string by calling
      // equals on the literal, which returns false for a non-String tag instead of failing, and
      // then either returns a new binding or throws. No case falls through, because each one ends
      // in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_BANK_ACCOUNTS_STATEMENT: {
          // Example: R.layout.btb_bank_accounts_statement maps to index 1 and lands here. A view
          // tagged "layout/btb_bank_accounts_statement_0" gets a BtbBankAccountsStatementBinding,
          // while any other tag, even one differing only in the trailing number, reaches the throw
          // below.
          if ("layout/btb_bank_accounts_statement_0".equals(tag)) {
            return new BtbBankAccountsStatementBinding(bindingComponent, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the mismatching value shows up in the error.
          throw new IllegalArgumentException("The tag for btb_bank_accounts_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDIBAN: {
          if ("layout/btb_fragment_add_iban_0".equals(tag)) {
            return new BtbFragmentAddIbanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_add_iban is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEINVOICE: {
          if ("layout/btb_fragment_create_invoice_0".equals(tag)) {
            // The class constructed for a layout need not share its name.
            // btb_fragment_create_invoice yields CreateInvoiceBinding, so trace from the layout
            // constant rather than from the class name.
            return new CreateInvoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_create_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINVOICE: {
          if ("layout/btb_fragment_edit_invoice_0".equals(tag)) {
            return new BtbFragmentEditInvoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_edit_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBULK: {
          if ("layout/btb_fragment_payment_bulk_0".equals(tag)) {
            // Index 5, btb_fragment_payment_bulk, is bound with ActivityDetailsBinding. Callers
            // receive it as a ViewDataBinding and would cast to ActivityDetailsBinding to reach
            // its own members.
            return new ActivityDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_payment_bulk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
          if ("layout/btb_fragment_payment_status_0".equals(tag)) {
            return new BtbFragmentPaymentStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODE: {
          if ("layout/btb_fragment_pincode_0".equals(tag)) {
            return new BtbFragmentPincodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINCODECHECK: {
          if ("layout/btb_fragment_pincode_check_0".equals(tag)) {
            return new BtbFragmentPincodeCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_pincode_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSCATALOGSELECTION: {
          if ("layout/btb_fragment_products_catalog_selection_0".equals(tag)) {
            return new BtbFragmentProductsCatalogSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_products_catalog_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOMPANY: {
          if ("layout/btb_fragment_search_company_0".equals(tag)) {
            return new BtbFragmentSearchCompanyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_search_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTRN: {
          if ("layout/btb_fragment_search_trn_0".equals(tag)) {
            return new BtbFragmentSearchTrnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_search_trn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/btb_fragment_terms_0".equals(tag)) {
            return new BtbFragmentTermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSSTATEMENTS: {
          if ("layout/btb_fragment_transactions_statements_0".equals(tag)) {
            return new BtbFragmentTransactionsStatementsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_fragment_transactions_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTDETAIL: {
          if ("layout/btb_transactions_statements_statement_detail_0".equals(tag)) {
            return new BtbTransactionsStatementsStatementDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_transactions_statements_statement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSSTATEMENTSSTATEMENTS: {
          if ("layout/btb_transactions_statements_statements_0".equals(tag)) {
            return new BtbTransactionsStatementsStatementsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_transactions_statements_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSSTATEMENTSTRANSACTIONS: {
          if ("layout/btb_transactions_statements_transactions_0".equals(tag)) {
            return new BtbTransactionsStatementsTransactionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_transactions_statements_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANKACCOUNTSPAYMENTVAS: {
          if ("layout/btb_widget_bank_accounts_payment_vas_0".equals(tag)) {
            return new BtbWidgetBankAccountsPaymentVasBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_bank_accounts_payment_vas is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBANKACCOUNTSSTATEMENTSITEM: {
          if ("layout/btb_widget_bank_accounts_statements_item_0".equals(tag)) {
            return new BtbWidgetBankAccountsStatementsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_bank_accounts_statements_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOGINWITHIDPBUTTON: {
          if ("layout/btb_widget_login_with_idp_button_0".equals(tag)) {
            return new BtbWidgetLoginWithIdpButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_login_with_idp_button is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKACCOUNTITEM: {
          if ("layout/btb_widget_payment_bulk_account_item_0".equals(tag)) {
            return new BtbWidgetPaymentBulkAccountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKDOCUMENTITEM: {
          if ("layout/btb_widget_payment_bulk_document_item_0".equals(tag)) {
            // Index 21, btb_widget_payment_bulk_document_item, is bound with IbanItemBinding.
            return new IbanItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKFOOTERDOCUMENTITEM: {
          if ("layout/btb_widget_payment_bulk_footer_document_item_0".equals(tag)) {
            return new BtbWidgetPaymentBulkFooterDocumentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_footer_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKHEADERACCOUNTITEM: {
          if ("layout/btb_widget_payment_bulk_header_account_item_0".equals(tag)) {
            return new BtbWidgetPaymentBulkHeaderAccountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_header_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKHEADERDOCUMENTITEM: {
          if ("layout/btb_widget_payment_bulk_header_document_item_0".equals(tag)) {
            // Index 24, the header document item layout, yields HeaderBinding, while the header
            // account item case just above constructs
            // BtbWidgetPaymentBulkHeaderAccountItemBinding.
            return new HeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_header_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTBULKPROFILEITEM: {
          if ("layout/btb_widget_payment_bulk_profile_item_0".equals(tag)) {
            // The profile item layout (index 25) produces SelectableButtonBindingImpl, constructed
            // directly by its Impl name.
            return new SelectableButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_bulk_profile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSTATUSITEM: {
          if ("layout/btb_widget_payment_status_item_0".equals(tag)) {
            // Index 26, btb_widget_payment_status_item, yields RowBindingImpl.
            return new RowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_payment_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPRODUCTCATALOGITEM: {
          if ("layout/btb_widget_product_catalog_item_0".equals(tag)) {
            return new BtbWidgetProductCatalogItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_product_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHCOMPANYITEM: {
          if ("layout/btb_widget_search_company_item_0".equals(tag)) {
            return new BtbWidgetSearchCompanyItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_search_company_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHTRNITEM: {
          if ("layout/btb_widget_search_trn_item_0".equals(tag)) {
            return new BtbWidgetSearchTrnItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_search_trn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTRANSACTIONSSTATEMENTSSTATEMENTITEM: {
          if ("layout/btb_widget_transactions_statements_statement_item_0".equals(tag)) {
            // Index 30, the statement item widget, yields ItemDetailBindingImpl, while the
            // transaction item case after it uses a class named after its layout.
            return new ItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_transactions_statements_statement_item is invalid. Received: " + tag);
        }
        // Index 31 is the last one. Another layout would need a case here, a put in both static
        // tables and a constant with value 32.
        case  LAYOUT_WIDGETTRANSACTIONSSTATEMENTSTRANSACTIONITEM: {
          if ("layout/btb_widget_transactions_statements_transaction_item_0".equals(tag)) {
            return new BtbWidgetTransactionsStatementsTransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_transactions_statements_transaction_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the index is 0 or has no case. With the puts above, that means layoutId is not
    // one of the 31 layouts, since every known index returns or throws inside its case.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array and
   * otherwise reads only views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guarding first avoids reading views[0] from an empty array, which would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. The
    // tag's value is not compared with anything here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for all 31 layouts as
    // well as for unknown ones.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/btb_fragment_terms_0" maps to
   * R.layout.btb_fragment_terms, which INTERNAL_LAYOUT_ID_LOOKUP then turns into index 12. Here 0
   * means the tag was not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would also miss in sKeys, which holds no null key, so the result would be 0
    // either way; the guard just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive: a tag without the "layout/" prefix or the "_0" suffix
    // yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before returning, because unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps tag strings to resource ids and is read by getLayoutId. Its keys are exactly the strings
   * getDataBinder compares against, so a key changed here must also change in the matching case,
   * or the two methods would disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized 31 for its 31 entries. Being a nested class, its static initializer runs when the
     * class is first used, which in this code is the first getLayoutId call with a non-null tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Values are R.layout resource ids, not the 1 to 31 indices, so a result from getLayoutId
      // can be passed straight to getDataBinder as layoutId.
      sKeys.put("layout/btb_bank_accounts_statement_0", com.dradenix.billtobox.R.layout.btb_bank_accounts_statement);
      sKeys.put("layout/btb_fragment_add_iban_0", com.dradenix.billtobox.R.layout.btb_fragment_add_iban);
      sKeys.put("layout/btb_fragment_create_invoice_0", com.dradenix.billtobox.R.layout.btb_fragment_create_invoice);
      sKeys.put("layout/btb_fragment_edit_invoice_0", com.dradenix.billtobox.R.layout.btb_fragment_edit_invoice);
      sKeys.put("layout/btb_fragment_payment_bulk_0", com.dradenix.billtobox.R.layout.btb_fragment_payment_bulk);
      sKeys.put("layout/btb_fragment_payment_status_0", com.dradenix.billtobox.R.layout.btb_fragment_payment_status);
      sKeys.put("layout/btb_fragment_pincode_0", com.dradenix.billtobox.R.layout.btb_fragment_pincode);
      sKeys.put("layout/btb_fragment_pincode_check_0", com.dradenix.billtobox.R.layout.btb_fragment_pincode_check);
      sKeys.put("layout/btb_fragment_products_catalog_selection_0", com.dradenix.billtobox.R.layout.btb_fragment_products_catalog_selection);
      sKeys.put("layout/btb_fragment_search_company_0", com.dradenix.billtobox.R.layout.btb_fragment_search_company);
      sKeys.put("layout/btb_fragment_search_trn_0", com.dradenix.billtobox.R.layout.btb_fragment_search_trn);
      sKeys.put("layout/btb_fragment_terms_0", com.dradenix.billtobox.R.layout.btb_fragment_terms);
      sKeys.put("layout/btb_fragment_transactions_statements_0", com.dradenix.billtobox.R.layout.btb_fragment_transactions_statements);
      sKeys.put("layout/btb_transactions_statements_statement_detail_0", com.dradenix.billtobox.R.layout.btb_transactions_statements_statement_detail);
      sKeys.put("layout/btb_transactions_statements_statements_0", com.dradenix.billtobox.R.layout.btb_transactions_statements_statements);
      sKeys.put("layout/btb_transactions_statements_transactions_0", com.dradenix.billtobox.R.layout.btb_transactions_statements_transactions);
      sKeys.put("layout/btb_widget_bank_accounts_payment_vas_0", com.dradenix.billtobox.R.layout.btb_widget_bank_accounts_payment_vas);
      sKeys.put("layout/btb_widget_bank_accounts_statements_item_0", com.dradenix.billtobox.R.layout.btb_widget_bank_accounts_statements_item);
      sKeys.put("layout/btb_widget_login_with_idp_button_0", com.dradenix.billtobox.R.layout.btb_widget_login_with_idp_button);
      sKeys.put("layout/btb_widget_payment_bulk_account_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_account_item);
      sKeys.put("layout/btb_widget_payment_bulk_document_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_document_item);
      sKeys.put("layout/btb_widget_payment_bulk_footer_document_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_footer_document_item);
      sKeys.put("layout/btb_widget_payment_bulk_header_account_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_account_item);
      sKeys.put("layout/btb_widget_payment_bulk_header_document_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_header_document_item);
      sKeys.put("layout/btb_widget_payment_bulk_profile_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_bulk_profile_item);
      sKeys.put("layout/btb_widget_payment_status_item_0", com.dradenix.billtobox.R.layout.btb_widget_payment_status_item);
      sKeys.put("layout/btb_widget_product_catalog_item_0", com.dradenix.billtobox.R.layout.btb_widget_product_catalog_item);
      sKeys.put("layout/btb_widget_search_company_item_0", com.dradenix.billtobox.R.layout.btb_widget_search_company_item);
      sKeys.put("layout/btb_widget_search_trn_item_0", com.dradenix.billtobox.R.layout.btb_widget_search_trn_item);
      sKeys.put("layout/btb_widget_transactions_statements_statement_item_0", com.dradenix.billtobox.R.layout.btb_widget_transactions_statements_statement_item);
      sKeys.put("layout/btb_widget_transactions_statements_transaction_item_0", com.dradenix.billtobox.R.layout.btb_widget_transactions_statements_transaction_item);
    }
  }

  // Names of the binding variables, indexed by their BR id
  public static class VariableNames {
    /**
     * Sized for its three entries; the keys 0, 1 and 2 are the ids that convertBrIdToString looks
     * up.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(3);

    static {
      // Ids here start at 0 and run contiguously, unlike the layout indices, which start at 1. A
      // lookup for any id outside 0 to 2 gets null.
      variableNames.put(0, "_all");
      variableNames.put(1, "adapter");
      variableNames.put(2, "vm");
    }
  }
}
