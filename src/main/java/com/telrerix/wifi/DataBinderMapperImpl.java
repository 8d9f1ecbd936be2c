/*
 * Maps layout ids to binding objects for the data binding library. A static table turns each of
 * the twenty R.layout values into a local code from 1 to 20. getDataBinder switches on that code,
 * checks the root view's tag string and builds the matching binding class. Two reverse tables
 * serve the other lookups: tag string to R.layout value for getLayoutId, and BR number to field
 * name for convertBrIdToString. All tables are filled in static initializers before any method
 * reads them, and collectDependencies lists two further library mappers.
 */
package com.telrerix.wifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerix.wifi.databinding.ActivityMainBindingImpl;
import com.telrerix.wifi.databinding.ActivityOptimizationBindingImpl;
import com.telrerix.wifi.databinding.ActivitySecurityBindingImpl;
import com.telrerix.wifi.databinding.ActivitySpeedupBindingImpl;
import com.telrerix.wifi.databinding.ActivityWifiListBindingImpl;
import com.telrerix.wifi.databinding.ActivityWifiinfoBindingImpl;
import com.telrerix.wifi.databinding.ActivityYhxyBindingImpl;
import com.telrerix.wifi.databinding.ActivityYsitkBindingImpl;
import com.telrerix.wifi.databinding.DialogGpsBindingImpl;
import com.telrerix.wifi.databinding.DialogPrivacyBindingImpl;
import com.telrerix.wifi.databinding.FragmentHistoryBindingImpl;
import com.telrerix.wifi.databinding.FragmentSettingBindingImpl;
import com.telrerix.wifi.databinding.FragmentUtilBindingImpl;
import com.telrerix.wifi.databinding.FragmentVelocityBindingImpl;
import com.telrerix.wifi.databinding.ItemHistoryBindingImpl;
import com.telrerix.wifi.databinding.ItemSecurityBindingImpl;
import com.telrerix.wifi.databinding.ItemSizeBindingImpl;
import com.telrerix.wifi.databinding.ItemSpeedupBindingImpl;
import com.telrerix.wifi.databinding.ItemUtilSpeedSuccessBindingImpl;
import com.telrerix.wifi.databinding.LayoutWifiPwdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each DataBinderMapper lookup and holds no instance state, so every instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYOPTIMIZATION = 2;

  private static final int LAYOUT_ACTIVITYSECURITY = 3;

  private static final int LAYOUT_ACTIVITYSPEEDUP = 4;

  /**
   * WIFIINFO is 6 and WIFILIST is 5 even though they are declared in the other order; the switch
   * matches by value, so only the codes being unique matters.
   */
  private static final int LAYOUT_ACTIVITYWIFIINFO = 6;

  private static final int LAYOUT_ACTIVITYWIFILIST = 5;

  private static final int LAYOUT_ACTIVITYYHXY = 7;

  private static final int LAYOUT_ACTIVITYYSITK = 8;

  private static final int LAYOUT_DIALOGGPS = 9;

  private static final int LAYOUT_DIALOGPRIVACY = 10;

  private static final int LAYOUT_FRAGMENTHISTORY = 11;

  private static final int LAYOUT_FRAGMENTSETTING = 12;

  private static final int LAYOUT_FRAGMENTUTIL = 13;

  private static final int LAYOUT_FRAGMENTVELOCITY = 14;

  private static final int LAYOUT_ITEMHISTORY = 15;

  private static final int LAYOUT_ITEMSECURITY = 16;

  private static final int LAYOUT_ITEMSIZE = 17;

  private static final int LAYOUT_ITEMSPEEDUP = 18;

  private static final int LAYOUT_ITEMUTILSPEEDSUCCESS = 19;

  /**
   * Highest code. A new layout needs the next free number here, a put in both static tables and a
   * case in the single-view switch.
   */
  private static final int LAYOUT_LAYOUTWIFIPWD = 20;

  /**
   * Keyed by R.layout value and valued by local code; the capacity of 20 matches the twenty puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Filled during class initialization, so getDataBinder never reads a half-built table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_optimization, LAYOUT_ACTIVITYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_speedup, LAYOUT_ACTIVITYSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_wifi_list, LAYOUT_ACTIVITYWIFILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_wifiinfo, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_yhxy, LAYOUT_ACTIVITYYHXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.activity_ysitk, LAYOUT_ACTIVITYYSITK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.dialog_gps, LAYOUT_DIALOGGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.fragment_velocity, LAYOUT_FRAGMENTVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.item_security, LAYOUT_ITEMSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.item_size, LAYOUT_ITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.item_speedup, LAYOUT_ITEMSPEEDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.item_util_speed_success, LAYOUT_ITEMUTILSPEEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrerix.wifi.R.layout.layout_wifi_pwd, LAYOUT_LAYOUTWIFIPWD);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.item_size maps to
   * 17, the tag must equal "layout/item_size_0", and an ItemSizeBindingImpl over component and
   * view is returned. An unknown layoutId returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known here. A null tag on a known layout throws
      // instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0. Any other tag, even for the
      // right layout, throws IllegalArgumentException naming the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw rather than failing on a cast.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZATION: {
          if ("layout/activity_optimization_0".equals(tag)) {
            return new ActivityOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITY: {
          if ("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDUP: {
          if ("layout/activity_speedup_0".equals(tag)) {
            return new ActivitySpeedupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speedup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFILIST: {
          if ("layout/activity_wifi_list_0".equals(tag)) {
            return new ActivityWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if ("layout/activity_wifiinfo_0".equals(tag)) {
            return new ActivityWifiinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifiinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYHXY: {
          if ("layout/activity_yhxy_0".equals(tag)) {
            return new ActivityYhxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yhxy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYSITK: {
          if ("layout/activity_ysitk_0".equals(tag)) {
            return new ActivityYsitkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ysitk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGPS: {
          if ("layout/dialog_gps_0".equals(tag)) {
            return new DialogGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUTIL: {
          if ("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_util is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVELOCITY: {
          if ("layout/fragment_velocity_0".equals(tag)) {
            return new FragmentVelocityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_velocity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECURITY: {
          if ("layout/item_security_0".equals(tag)) {
            return new ItemSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZE: {
          if ("layout/item_size_0".equals(tag)) {
            return new ItemSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDUP: {
          if ("layout/item_speedup_0".equals(tag)) {
            return new ItemSpeedupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speedup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUTILSPEEDSUCCESS: {
          if ("layout/item_util_speed_success_0".equals(tag)) {
            return new ItemUtilSpeedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_util_speed_success is invalid. Received: " + tag);
        }
        // Last case. Every code from 1 to 20 has a case that either returns or throws.
        case  LAYOUT_LAYOUTWIFIPWD: {
          if ("layout/layout_wifi_pwd_0".equals(tag)) {
            return new LayoutWifiPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wifi_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from the table.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array gives null; otherwise the first view's tag is
   * checked as in the single-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a non-null tag still falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout value. For example, "layout/dialog_gps_0" gives
   * R.layout.dialog_gps, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access here initializes the InnerLayoutIdLookup holder class, so its map is built only
    // when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a BR number, so 3 gives "tab". Numbers outside 0 to 4 give null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its two entries, so a caller may change it
    // without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table mirrors the BR constants by number. Keep both in step when a BR field
   * is added, or convertBrIdToString returns null for the new number.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "size");
      sKeys.put(3, "tab");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag a case accepts, so
   * getLayoutId followed by getDataBinder round-trips. For example, "layout/item_size_0" yields
   * R.layout.item_size, which maps to code 17.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_main_0", com.telrerix.wifi.R.layout.activity_main);
      sKeys.put("layout/activity_optimization_0", com.telrerix.wifi.R.layout.activity_optimization);
      sKeys.put("layout/activity_security_0", com.telrerix.wifi.R.layout.activity_security);
      sKeys.put("layout/activity_speedup_0", com.telrerix.wifi.R.layout.activity_speedup);
      sKeys.put("layout/activity_wifi_list_0", com.telrerix.wifi.R.layout.activity_wifi_list);
      sKeys.put("layout/activity_wifiinfo_0", com.telrerix.wifi.R.layout.activity_wifiinfo);
      sKeys.put("layout/activity_yhxy_0", com.telrerix.wifi.R.layout.activity_yhxy);
      sKeys.put("layout/activity_ysitk_0", com.telrerix.wifi.R.layout.activity_ysitk);
      sKeys.put("layout/dialog_gps_0", com.telrerix.wifi.R.layout.dialog_gps);
      sKeys.put("layout/dialog_privacy_0", com.telrerix.wifi.R.layout.dialog_privacy);
      sKeys.put("layout/fragment_history_0", com.telrerix.wifi.R.layout.fragment_history);
      sKeys.put("layout/fragment_setting_0", com.telrerix.wifi.R.layout.fragment_setting);
      sKeys.put("layout/fragment_util_0", com.telrerix.wifi.R.layout.fragment_util);
      sKeys.put("layout/fragment_velocity_0", com.telrerix.wifi.R.layout.fragment_velocity);
      sKeys.put("layout/item_history_0", com.telrerix.wifi.R.layout.item_history);
      sKeys.put("layout/item_security_0", com.telrerix.wifi.R.layout.item_security);
      sKeys.put("layout/item_size_0", com.telrerix.wifi.R.layout.item_size);
      sKeys.put("layout/item_speedup_0", com.telrerix.wifi.R.layout.item_speedup);
      sKeys.put("layout/item_util_speed_success_0", com.telrerix.wifi.R.layout.item_util_speed_success);
      sKeys.put("layout/layout_wifi_pwd_0", com.telrerix.wifi.R.layout.layout_wifi_pwd);
    }
  }
}
