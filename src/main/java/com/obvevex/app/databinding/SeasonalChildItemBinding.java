/*
 * Wraps seasonal_child_item, a ConstraintLayout root holding a CardView, an ImageView, an inner
 * ConstraintLayout and a title TextView. inflate inflates the layout and delegates to bind. bind
 * resolves the four children by id in order and builds the binding only when all are present,
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class SeasonalChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView childGroupCl;

  @NonNull
  public final ImageView childIV;

  @NonNull
  public final ConstraintLayout simpleCL;

  @NonNull
  public final TextView title;

  private SeasonalChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView childGroupCl, @NonNull ImageView childIV,
      @NonNull ConstraintLayout simpleCL, @NonNull TextView title) {
    this.rootView = rootView;
    this.childGroupCl = childGroupCl;
    this.childIV = childIV;
    this.simpleCL = simpleCL;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching. The separate addView then requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.seasonal_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // Lookups go childGroupCl, childIV, simpleCL, title. If childIV and title are both absent, the
    // message names childIV.
    missingId: {
      id = R.id.childGroupCl;
      CardView childGroupCl = ViewBindings.findChildViewById(rootView, id);
      if (childGroupCl == null) {
        break missingId;
      }

      id = R.id.childIV;
      ImageView childIV = ViewBindings.findChildViewById(rootView, id);
      if (childIV == null) {
        break missingId;
      }

      id = R.id.simpleCL;
      // simpleCL is searched below the root, so the root's own id cannot satisfy this lookup even
      // though the root is also a ConstraintLayout.
      ConstraintLayout simpleCL = ViewBindings.findChildViewById(rootView, id);
      if (simpleCL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all children are found, and a root of another type throws
      // ClassCastException here.
      return new SeasonalChildItemBinding((ConstraintLayout) rootView, childGroupCl, childIV,
          simpleCL, title);
    }
    // id holds the failed lookup's id when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
