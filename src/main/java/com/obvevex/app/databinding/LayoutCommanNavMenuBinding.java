/*
 * Holds the four text-view entries of layout_comman_nav_menu under a LinearLayout root. Both
 * inflate overloads inflate the layout and delegate to bind. bind finds each entry by id below the
 * root and, if one is absent, throws with its resource name, so a returned binding never has a
 * null field.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class LayoutCommanNavMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navCalendar;

  @NonNull
  public final TextView navHome;

  @NonNull
  public final TextView navSetting;

  @NonNull
  public final TextView navTv;

  private LayoutCommanNavMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView navCalendar,
      @NonNull TextView navHome, @NonNull TextView navSetting, @NonNull TextView navTv) {
    this.rootView = rootView;
    this.navCalendar = navCalendar;
    this.navHome = navHome;
    this.navSetting = navSetting;
    this.navTv = navTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommanNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommanNavMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. The manual addView means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_comman_nav_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommanNavMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // Lookups run in the order calendar, home, setting, tv. If both nav_home and nav_setting are
    // absent, the error names nav_home, because id holds the last id tried.
    missingId: {
      id = R.id.nav_calendar;
      TextView navCalendar = ViewBindings.findChildViewById(rootView, id);
      if (navCalendar == null) {
        break missingId;
      }

      id = R.id.nav_home;
      TextView navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.nav_setting;
      TextView navSetting = ViewBindings.findChildViewById(rootView, id);
      if (navSetting == null) {
        break missingId;
      }

      id = R.id.nav_tv;
      TextView navTv = ViewBindings.findChildViewById(rootView, id);
      if (navTv == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutCommanNavMenuBinding((LinearLayout) rootView, navCalendar, navHome,
          navSetting, navTv);
    }
    // This is reached only through a break. id then holds the missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
