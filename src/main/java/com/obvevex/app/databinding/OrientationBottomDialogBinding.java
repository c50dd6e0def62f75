/*
 * Wraps orientation_bottom_dialog: a LinearLayout root with a CardView and three text options,
 * cancel, landscape and portrait. Either inflate overload ends in bind, which resolves the four
 * children by id in a fixed order. If one is missing it throws a NullPointerException naming it,
 * so callers may use all four fields without null checks.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class OrientationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomCV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView landscapeTV;

  @NonNull
  public final TextView portraitTV;

  private OrientationBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bottomCV, @NonNull TextView cancelTV, @NonNull TextView landscapeTV,
      @NonNull TextView portraitTV) {
    this.rootView = rootView;
    this.bottomCV = bottomCV;
    this.cancelTV = cancelTV;
    this.landscapeTV = landscapeTV;
    this.portraitTV = portraitTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrientationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrientationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The later addView
    // means attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.orientation_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrientationBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // The order is bottomCV, cancelTV, landscapeTV, portraitTV. With cancelTV and portraitTV both
    // absent, the message names cancelTV.
    missingId: {
      id = R.id.bottomCV;
      CardView bottomCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCV == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.landscapeTV;
      TextView landscapeTV = ViewBindings.findChildViewById(rootView, id);
      if (landscapeTV == null) {
        break missingId;
      }

      id = R.id.portraitTV;
      TextView portraitTV = ViewBindings.findChildViewById(rootView, id);
      if (portraitTV == null) {
        break missingId;
      }

      // Casting the root last means a wrong root type surfaces as ClassCastException only after
      // every child is found.
      return new OrientationBottomDialogBinding((LinearLayout) rootView, bottomCV, cancelTV,
          landscapeTV, portraitTV);
    }
    // Only a break from the block gets here, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
