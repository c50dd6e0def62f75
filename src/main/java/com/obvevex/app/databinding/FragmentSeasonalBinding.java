/*
 * View binding for fragment_seasonal, whose root is a RelativeLayout holding a RecyclerView, two
 * TextViews and a plain View. inflate loads the layout, optionally attaches it, and calls bind,
 * which finds the four children in order. bind throws at the first child missing, or returns a
 * binding holding all four.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class FragmentSeasonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final View view;

  @NonNull
  public final TextView weakTv;

  /**
   * Private; bind is the only caller and passes the views it has already checked.
   */
  private FragmentSeasonalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTV, @NonNull View view,
      @NonNull TextView weakTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
    this.view = view;
    this.weakTv = weakTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so only the explicit addView below can attach the view, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seasonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonalBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // If recycler_view is absent, the break leaves id at R.id.recycler_view and the later ids
      // are never checked.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.weakTv;
      TextView weakTv = ViewBindings.findChildViewById(rootView, id);
      if (weakTv == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if a view of another type is passed
      // as the root.
      return new FragmentSeasonalBinding((RelativeLayout) rootView, recyclerView, titleTV, view,
          weakTv);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
