/*
 * Wraps settings_bottom_dialog: a LinearLayout root with a CardView, a cancel option and five
 * option text views (short, medium, large, extra large and double large). Both inflate overloads
 * end in bind, which resolves all seven children by id in a fixed order. bind returns a binding
 * only when every child is found, otherwise it throws a NullPointerException naming the first id
 * missing, so no public field is null on a returned binding.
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

public final class SettingsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomCV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView doubleLargeTV;

  @NonNull
  public final TextView extraLargeTV;

  @NonNull
  public final TextView largeTV;

  @NonNull
  public final TextView mediumTV;

  @NonNull
  public final TextView shortTV;

  private SettingsBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView bottomCV,
      @NonNull TextView cancelTV, @NonNull TextView doubleLargeTV, @NonNull TextView extraLargeTV,
      @NonNull TextView largeTV, @NonNull TextView mediumTV, @NonNull TextView shortTV) {
    this.rootView = rootView;
    this.bottomCV = bottomCV;
    this.cancelTV = cancelTV;
    this.doubleLargeTV = doubleLargeTV;
    this.extraLargeTV = extraLargeTV;
    this.largeTV = largeTV;
    this.mediumTV = mediumTV;
    this.shortTV = shortTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // Lookups run bottomCV, cancelTV, doubleLargeTV, extraLargeTV, largeTV, mediumTV, shortTV. For
    // example, with largeTV and shortTV both absent, the message names largeTV, since it is
    // reached first.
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

      id = R.id.doubleLargeTV;
      TextView doubleLargeTV = ViewBindings.findChildViewById(rootView, id);
      if (doubleLargeTV == null) {
        break missingId;
      }

      id = R.id.extraLargeTV;
      TextView extraLargeTV = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeTV == null) {
        break missingId;
      }

      id = R.id.largeTV;
      TextView largeTV = ViewBindings.findChildViewById(rootView, id);
      if (largeTV == null) {
        break missingId;
      }

      id = R.id.mediumTV;
      TextView mediumTV = ViewBindings.findChildViewById(rootView, id);
      if (mediumTV == null) {
        break missingId;
      }

      // shortTV is checked last, so its absence is reported only when the other six views exist.
      id = R.id.shortTV;
      TextView shortTV = ViewBindings.findChildViewById(rootView, id);
      if (shortTV == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is checked only after all seven lookups succeed. A
      // different root type throws ClassCastException here.
      return new SettingsBottomDialogBinding((LinearLayout) rootView, bottomCV, cancelTV,
          doubleLargeTV, extraLargeTV, largeTV, mediumTV, shortTV);
    }
    // id holds the id of the lookup that broke out of the block, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
