/*
 * Turns R.layout values and view tag strings into binding objects for twelve layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout value to a local index from 1 to 12. getDataBinder
 * switches on that index, checks the view's tag against the one accepted "layout/<name>_0" string
 * and builds the matching BindingImpl. getLayoutId goes the other way, from a tag string back to
 * the R.layout value through InnerLayoutIdLookup, and convertBrIdToString names the BR ids. The
 * three tables and the switch must list the same twelve layouts, or a layout resolves in one
 * direction but not the other.
 */
package com.obvevex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.databinding.ActivityBottomNavigationBindingImpl;
import com.obvevex.app.databinding.ActivityCommonSideBindingImpl;
import com.obvevex.app.databinding.ActivityCommonWebViewBindingImpl;
import com.obvevex.app.databinding.ActivityEveningPrayerBindingImpl;
import com.obvevex.app.databinding.ActivitySeasonalWebviewBindingImpl;
import com.obvevex.app.databinding.ActivityTodaysBindingImpl;
import com.obvevex.app.databinding.ActivityWeekBindingImpl;
import com.obvevex.app.databinding.FragmentBathuaBindingImpl;
import com.obvevex.app.databinding.FragmentHomeBindingImpl;
import com.obvevex.app.databinding.FragmentInsertDataBindingImpl;
import com.obvevex.app.databinding.FragmentSettingsBindingImpl;
import com.obvevex.app.databinding.ItemImageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYCOMMONSIDE = 2;

  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYEVENINGPRAYER = 4;

  private static final int LAYOUT_ACTIVITYSEASONALWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYTODAYS = 6;

  private static final int LAYOUT_ACTIVITYWEEK = 7;

  private static final int LAYOUT_FRAGMENTBATHUA = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTINSERTDATA = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_ITEMIMAGELAYOUT = 12;

  /**
   * The capacity of 12 matches the twelve puts in the static block below; the array is filled once
   * at class load and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_common_side, LAYOUT_ACTIVITYCOMMONSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_common_web_view, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_evening_prayer, LAYOUT_ACTIVITYEVENINGPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_seasonal_webview, LAYOUT_ACTIVITYSEASONALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_todays, LAYOUT_ACTIVITYTODAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.activity_week, LAYOUT_ACTIVITYWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.fragment_bathua, LAYOUT_FRAGMENTBATHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.fragment_insert_data, LAYOUT_FRAGMENTINSERTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevex.app.R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value that isn't in the table gives 0, so the > 0 test fails and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched only for known layouts, and a null tag throws before the switch, so
      // even a known layout fails when its view is untagged.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
          // Only the exact "_0" string is accepted; any other tag for a known layout, such as
          // "layout/activity_bottom_navigation_1", reaches the throw below with the received tag
          // in the message.
          if ("layout/activity_bottom_navigation_0".equals(tag)) {
            return new ActivityBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSIDE: {
          if ("layout/activity_common_side_0".equals(tag)) {
            return new ActivityCommonSideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_side is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_web_view_0".equals(tag)) {
            return new ActivityCommonWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENINGPRAYER: {
          if ("layout/activity_evening_prayer_0".equals(tag)) {
            return new ActivityEveningPrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evening_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEASONALWEBVIEW: {
          if ("layout/activity_seasonal_webview_0".equals(tag)) {
            return new ActivitySeasonalWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seasonal_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYS: {
          if ("layout/activity_todays_0".equals(tag)) {
            return new ActivityTodaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todays is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEK: {
          if ("layout/activity_week_0".equals(tag)) {
            return new ActivityWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATHUA: {
          if ("layout/fragment_bathua_0".equals(tag)) {
            return new FragmentBathuaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bathua is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTDATA: {
          if ("layout/fragment_insert_data_0".equals(tag)) {
            return new FragmentInsertDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELAYOUT: {
          if ("layout/item_image_layout_0".equals(tag)) {
            return new ItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layoutId, since every case from 1 to 12 either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check comes before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found result here, the same value returned when the tag is missing from the map
    // below.
    if (tag == null) {
      return 0;
    }
    // For example "layout/fragment_home_0" gives the R.layout.fragment_home value, while
    // "layout/fragment_home_1" is no key, so tmpVal is null and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so callers get null for an
    // unknown BR id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of capacity 1 holding a new instance of the one dependent
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the BR name table is built when it is first read rather than when the
   * outer class loads. Its keys and names must stay equal to the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "local_image");
      sKeys.put(2, "viewwmodel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks and the values are the same
   * R.layout values used in INTERNAL_LAYOUT_ID_LOOKUP. A layout added here also needs a lookup
   * entry and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_bottom_navigation_0", com.obvevex.app.R.layout.activity_bottom_navigation);
      sKeys.put("layout/activity_common_side_0", com.obvevex.app.R.layout.activity_common_side);
      sKeys.put("layout/activity_common_web_view_0", com.obvevex.app.R.layout.activity_common_web_view);
      sKeys.put("layout/activity_evening_prayer_0", com.obvevex.app.R.layout.activity_evening_prayer);
      sKeys.put("layout/activity_seasonal_webview_0", com.obvevex.app.R.layout.activity_seasonal_webview);
      sKeys.put("layout/activity_todays_0", com.obvevex.app.R.layout.activity_todays);
      sKeys.put("layout/activity_week_0", com.obvevex.app.R.layout.activity_week);
      sKeys.put("layout/fragment_bathua_0", com.obvevex.app.R.layout.fragment_bathua);
      sKeys.put("layout/fragment_home_0", com.obvevex.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_insert_data_0", com.obvevex.app.R.layout.fragment_insert_data);
      sKeys.put("layout/fragment_settings_0", com.obvevex.app.R.layout.fragment_settings);
      sKeys.put("layout/item_image_layout_0", com.obvevex.app.R.layout.item_image_layout);
    }
  }
}
