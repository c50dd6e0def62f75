/*
 * View binding for fragment_todays_prayer: a FrameLayout root holding one ExpandableRecyclerView
 * from the pokercc library. inflate loads the layout, optionally adds it to a parent, and calls
 * bind. bind throws unless that child is found.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class FragmentTodaysPrayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableRecyclerView todaysRV;

  private FragmentTodaysPrayerBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableRecyclerView todaysRV) {
    this.rootView = rootView;
    this.todaysRV = todaysRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodaysPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodaysPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_todays_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodaysPrayerBinding bind(@NonNull View rootView) {
    // The lookup must return an ExpandableRecyclerView; a view of another type under this id fails
    // the assignment cast.
    int id = R.id.todaysRV;
    ExpandableRecyclerView todaysRV = ViewBindings.findChildViewById(rootView, id);
    if (todaysRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when todaysRV is non-null; the root must be a FrameLayout.
    return new FragmentTodaysPrayerBinding((FrameLayout) rootView, todaysRV);
  }
}
