/*
 * Holds the views of the today screen as public final fields that the binding subclass fills in
 * its constructor, and exposes inflate and bind factories that hand R.layout.activity_todays to
 * ViewDataBinding. The shorter overloads add DataBindingUtil's default component and forward to
 * the deprecated ones that take a component, so every path ends in inflateInternal or bind.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.button.MaterialButton;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Binding for the activity_todays layout: header, the morning, evening and night prayer buttons,
 * the expandable list of weekly propers, and the two side drawers.
 */
@SuppressWarnings("unused")
public abstract class ActivityTodaysBinding extends ViewDataBinding {
  /**
   * The layout root, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton eveningPrayerMb;

  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final MaterialButton morningPrayersMb;

  @NonNull
  public final FrameLayout navEndFragment;

  @NonNull
  public final FrameLayout navStartFragment;

  @NonNull
  public final MaterialButton nightPrayersMb;

  /**
   * Comes from the pokercc expandable list library rather than the androidx RecyclerView.
   */
  @NonNull
  public final ExpandableRecyclerView recyclerView;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must match them slot by
   * slot; swapping two same-typed buttons such as eveningPrayerMb and morningPrayersMb would still
   * compile yet wire the wrong views.
   */
  protected ActivityTodaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, MaterialButton eveningPrayerMb, ActivityHeaderBinding headerTitle,
      MaterialButton morningPrayersMb, FrameLayout navEndFragment, FrameLayout navStartFragment,
      MaterialButton nightPrayersMb, ExpandableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.eveningPrayerMb = eveningPrayerMb;
    this.headerTitle = headerTitle;
    this.morningPrayersMb = morningPrayersMb;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
    this.nightPrayersMb = nightPrayersMb;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaysBinding>inflateInternal(inflater, R.layout.activity_todays, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaysBinding>inflateInternal(inflater, R.layout.activity_todays, null, false, component);
  }

  /**
   * view must be the root of the activity_todays layout.
   */
  public static ActivityTodaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding it maps to activity_todays.
    return (ActivityTodaysBinding)bind(component, view, R.layout.activity_todays);
  }
}
