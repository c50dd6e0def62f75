/*
 * Wraps seasonal_parent_item: a ConstraintLayout root with a CardView container, an ImageView, an
 * inner ConstraintLayout and a title TextView. inflate delegates to bind. bind finds the four
 * children by id in a fixed order and returns a binding only when every one is present, otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class SeasonalParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerView;

  @NonNull
  public final ImageView sampleIV;

  @NonNull
  public final ConstraintLayout simpleCL;

  @NonNull
  public final TextView titleText;

  private SeasonalParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerView, @NonNull ImageView sampleIV,
      @NonNull ConstraintLayout simpleCL, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.sampleIV = sampleIV;
    this.simpleCL = simpleCL;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view. Because addView is called
    // explicitly, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.seasonal_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalParentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // The order is container_view, sampleIV, simpleCL, title_text. For example, with sampleIV and
    // title_text both missing, the message names sampleIV.
    missingId: {
      id = R.id.container_view;
      CardView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.sampleIV;
      ImageView sampleIV = ViewBindings.findChildViewById(rootView, id);
      if (sampleIV == null) {
        break missingId;
      }

      id = R.id.simpleCL;
      // The search starts below the root, so this only matches the inner ConstraintLayout, never
      // the root.
      ConstraintLayout simpleCL = ViewBindings.findChildViewById(rootView, id);
      if (simpleCL == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root's cast is checked last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SeasonalParentItemBinding((ConstraintLayout) rootView, containerView, sampleIV,
          simpleCL, titleText);
    }
    // Reached only on a break. The id of the failed lookup becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
