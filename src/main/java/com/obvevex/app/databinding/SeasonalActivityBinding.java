/*
 * Wraps seasonal_activity, whose LinearLayout root holds a single ExpandableRecyclerView from the
 * pokercc expandablerecyclerview library. inflate inflates the layout and delegates to bind. bind
 * returns a binding only when the recycler view is found by id under the root, and otherwise
 * throws a NullPointerException with the id's resource name, so recyclerView is never null on a
 * returned binding.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class SeasonalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  private SeasonalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the view is attached by the explicit
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.seasonal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The found view must be an ExpandableRecyclerView. The generic return of findChildViewById
      // is assigned to that type, so a view of another class fails with a ClassCastException.
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is checked only here, after the recycler view lookup has succeeded.
      return new SeasonalActivityBinding((LinearLayout) rootView, recyclerView);
    }
    // The single lookup means this message can only name recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
