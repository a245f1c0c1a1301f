/*
 * Resolves data binding objects for four selector layouts. getDataBinder turns a layout resource
 * id into a local index from 1 to 4 through LAYOUT_IDS, checks the root view's tag against the
 * expected tag string and constructs the matching binding class. getLayoutId does the reverse
 * lookup, from tag to resource id, through InnerLayoutIdLookup. The static tables are filled in
 * class initializers and only read afterwards. collectDependencies names two further mappers for
 * the framework to consult as well.
 */
package com.dradenix.myup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LanguageSelectorItemBinding;
import unnamed.CountrySelectorActivityBinding;
import unnamed.CountrySelectorItemBinding;
import unnamed.LanguageSelectorActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local indices must stay positive, because 0 is what LAYOUT_IDS returns for a layout it
   * does not know.
   */
  public static final int LAYOUT_COUNTRY_SELECTOR_ACTIVITY = 1;

  public static final int LAYOUT_LANGUAGE_SELECTOR_ACTIVITY = 2;

  public static final int LAYOUT_COUNTRY_SELECTOR_ITEM = 3;

  public static final int LAYOUT_LANGUAGE_SELECTOR_ITEM = 4;

  /**
   * SparseIntArray.get returns 0 for an absent key, so an unknown layout id yields 0 and falls
   * through to the null result.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

  static {
    LAYOUT_IDS.put(com.dradenix.billtobox.R.layout.btb_activity_country_selector, LAYOUT_COUNTRY_SELECTOR_ACTIVITY);
    LAYOUT_IDS.put(com.dradenix.billtobox.R.layout.btb_activity_language_selector, LAYOUT_LANGUAGE_SELECTOR_ACTIVITY);
    LAYOUT_IDS.put(com.dradenix.billtobox.R.layout.btb_widget_country_selector_item, LAYOUT_COUNTRY_SELECTOR_ITEM);
    LAYOUT_IDS.put(com.dradenix.billtobox.R.layout.btb_widget_language_selector_item, LAYOUT_LANGUAGE_SELECTOR_ITEM);
  }

  /**
   * Builds a fresh list on each call holding the data binding library's base-adapters mapper and
   * the billtobox module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dradenix.billtobox.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of btb_activity_country_selector maps to 1 and selects the
    // first case below. Any other id gives 0 and goes straight to returning null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout needs a tagged root view, and a missing tag is thrown as an error rather
      // than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUNTRY_SELECTOR_ACTIVITY: {
          // The tag must exactly equal the layout path with the _0 suffix. A known layout with any
          // other tag throws instead of returning null.
          if ("layout/btb_activity_country_selector_0".equals(tag)) {
            return new CountrySelectorActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btb_activity_country_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGE_SELECTOR_ACTIVITY: {
          if ("layout/btb_activity_language_selector_0".equals(tag)) {
            return new LanguageSelectorActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btb_activity_language_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRY_SELECTOR_ITEM: {
          if ("layout/btb_widget_country_selector_item_0".equals(tag)) {
            return new CountrySelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_country_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGE_SELECTOR_ITEM: {
          if ("layout/btb_widget_language_selector_item_0".equals(tag)) {
            return new LanguageSelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for btb_widget_language_selector_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0, 1 and 2 map to _all, adapter and vm.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both places must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/btb_activity_country_selector_0", com.dradenix.billtobox.R.layout.btb_activity_country_selector);
      sKeys.put("layout/btb_activity_language_selector_0", com.dradenix.billtobox.R.layout.btb_activity_language_selector);
      sKeys.put("layout/btb_widget_country_selector_item_0", com.dradenix.billtobox.R.layout.btb_widget_country_selector_item);
      sKeys.put("layout/btb_widget_language_selector_item_0", com.dradenix.billtobox.R.layout.btb_widget_language_selector_item);
    }
  }
}
