/*
 * View binding for fragment_navigation_drawer, whose root is a LinearLayout holding a
 * RecyclerView, three LinearLayout entries, an option container and three TextViews. inflate loads
 * the layout, optionally adds it to a parent, and hands the root to bind. bind checks eight ids in
 * a fixed order, leaves the labelled block at the first one not found, and throws an exception
 * naming it. When every id is found, it returns a binding whose fields all reference views under
 * that root.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  @NonNull
  public final LinearLayout llOptionNav;

  @NonNull
  public final LinearLayout navCalendar;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navSetting;

  @NonNull
  public final TextView navTv;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView versionTV;

  /**
   * Private so that instances come only from bind, which has checked that every view is non-null.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull LinearLayout llOptionNav,
      @NonNull LinearLayout navCalendar, @NonNull LinearLayout navHome,
      @NonNull LinearLayout navSetting, @NonNull TextView navTv, @NonNull TextView titleTV,
      @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.llOptionNav = llOptionNav;
    this.navCalendar = navCalendar;
    this.navHome = navHome;
    this.navSetting = navSetting;
    this.navTv = navTv;
    this.titleTV = titleTV;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout parameters are derived, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind verifies the children even after the view has been added to parent, so a missing view
    // still throws.
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if drawerList and navHome are both absent,
      // only drawerList is named.
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      id = R.id.llOptionNav;
      LinearLayout llOptionNav = ViewBindings.findChildViewById(rootView, id);
      if (llOptionNav == null) {
        break missingId;
      }

      id = R.id.nav_calendar;
      LinearLayout navCalendar = ViewBindings.findChildViewById(rootView, id);
      if (navCalendar == null) {
        break missingId;
      }

      id = R.id.nav_home;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_setting;
      LinearLayout navSetting = ViewBindings.findChildViewById(rootView, id);
      if (navSetting == null) {
        break missingId;
      }

      id = R.id.nav_tv;
      TextView navTv = ViewBindings.findChildViewById(rootView, id);
      if (navTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, drawerList, llOptionNav,
          navCalendar, navHome, navSetting, navTv, titleTV, versionTV);
    }
    // Only the first missing id is reported, by resource name, for example
    // "com.obvevex.app:id/drawerList".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
