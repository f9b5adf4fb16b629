/*
 * Resolves data-binding classes for the launch module's eight layouts. getDataBinder turns a
 * layout resource id into a local index 1–8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId maps the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names local property ids through InnerBrLookup, and collectDependencies
 * hands back two other mappers. All tables are filled in static initializers and only read
 * afterwards.
 */
package edu.ralriria.android.launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.launch.databinding.ActivityLaunchBindingImpl;
import edu.ralriria.android.launch.databinding.ActivityLoginBindingImpl;
import edu.ralriria.android.launch.databinding.ActivityUpdateBindingImpl;
import edu.ralriria.android.launch.databinding.FragmentAdBindingImpl;
import edu.ralriria.android.launch.databinding.FragmentDialogBindDeviceBindingImpl;
import edu.ralriria.android.launch.databinding.FragmentDialogBindDeviceReBindingImpl;
import edu.ralriria.android.launch.databinding.FragmentModifyPwdBindingImpl;
import edu.ralriria.android.launch.databinding.FragmentSetPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local index 1–8. Index 0 is left unused because SparseIntArray.get
   * answers 0 for a missing key, which is how unknown layouts are told apart.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bind_device, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bind_device_re, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_pwd, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pwd, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_ad gives 4, while a layout from another module gives 0 and the
    // method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag alone selects the binding class, so a missing tag on a known layout is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only one exact tag, and a known layout with any other tag throws.
          // For example, tag "layout/activity_login_0" on activity_launch fails.
          if("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_ad_0".equals(tag)) {
            return new FragmentAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_dialog_bind_device_0".equals(tag)) {
            return new FragmentDialogBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bind_device is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_dialog_bind_device_re_0".equals(tag)) {
            return new FragmentDialogBindDeviceReBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bind_device_re is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_modify_pwd_0".equals(tag)) {
            return new FragmentModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_pwd is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_set_pwd_0".equals(tag)) {
            return new FragmentSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only views[0] is checked for a tag, and in every case this overload ends
    // by returning null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_set_pwd_0" yields R.layout.fragment_set_pwd, and any other tag
    // gives a null Integer that becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null when localId is outside 0–8; for example, 7 gives "state".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the androidx base adapters mapper and the common
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new edu.ralriria.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps local property ids to names, using ids 0–8 in alphabetical order with _all first.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "pwdMode");
      sKeys.put(3, "pwdModeAgain");
      sKeys.put(4, "pwdModeNew");
      sKeys.put(5, "pwdModeOld");
      sKeys.put(6, "remindMode");
      sKeys.put(7, "state");
      sKeys.put(8, "version");
    }
  }

  /**
   * Maps a tag string to its layout resource id, the inverse of the per-case tag checks in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/fragment_ad_0", R.layout.fragment_ad);
      sKeys.put("layout/fragment_dialog_bind_device_0", R.layout.fragment_dialog_bind_device);
      sKeys.put("layout/fragment_dialog_bind_device_re_0", R.layout.fragment_dialog_bind_device_re);
      sKeys.put("layout/fragment_modify_pwd_0", R.layout.fragment_modify_pwd);
      sKeys.put("layout/fragment_set_pwd_0", R.layout.fragment_set_pwd);
    }
  }
}
