/*
 * Turns a layout resource id into a binding object for two layouts of this module, and answers the
 * reverse lookups. getDataBinder maps the resource id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the binding. getLayoutId maps
 * tag text to a resource id, and convertBrIdToString maps a BR id to its variable name. For ids it
 * does not know, each lookup returns null or 0, so the caller can try the mappers from
 * collectDependencies.
 */
package edu.ralriria.android.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.databinding.ItemCommonListBindingImpl;
import edu.ralriria.android.common.databinding.MultitypeAdapterItemErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's layout ids to its bindings. Any other layout is left to the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCOMMONLIST = 1;

  private static final int LAYOUT_MULTITYPEADAPTERITEMERROR = 2;

  /**
   * Maps resource ids to local constants. SparseIntArray.get returns 0 for an unknown id, which is
   * why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.ralriria.android.common.R.layout.item_common_list, LAYOUT_ITEMCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(edu.ralriria.android.common.R.layout.multitype_adapter_item_error, LAYOUT_MULTITYPEADAPTERITEMERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means a layout this mapper does not know. It falls through to null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMONLIST: {
          // The root tag must match this exact text; any other text throws. A view inflated from a
          // different layout is never bound as this one.
          if ("layout/item_common_list_0".equals(tag)) {
            return new ItemCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTITYPEADAPTERITEMERROR: {
          if ("layout/multitype_adapter_item_error_0".equals(tag)) {
            return new MultitypeAdapterItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multitype_adapter_item_error is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root.
    if(views == null || views.length == 0) {
      return null;
    }
    // Views from a merge root come here. For this module's layouts only the presence of a tag is
    // checked, and the result is always null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag is treated like an unknown one: 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a BR id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts outside this module are resolved by this listed mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_common_list_0", edu.ralriria.android.common.R.layout.item_common_list);
      sKeys.put("layout/multitype_adapter_item_error_0", edu.ralriria.android.common.R.layout.multitype_adapter_item_error);
    }
  }
}
