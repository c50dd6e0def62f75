/*
 * Inflates or wraps the theme_bottom_dialog layout and exposes its card and three text views as
 * typed fields, with the LinearLayout root reachable through getRoot. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order. bind either builds the
 * binding or throws, naming the first id it could not find, so a constructed instance always has
 * every field non-null.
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

public final class ThemeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bottomCV;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView darkTV;

  @NonNull
  public final TextView lightTV;

  private ThemeBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView bottomCV,
      @NonNull TextView cancelTV, @NonNull TextView darkTV, @NonNull TextView lightTV) {
    this.rootView = rootView;
    this.bottomCV = bottomCV;
    this.cancelTV = cancelTV;
    this.darkTV = darkTV;
    this.lightTV = lightTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true the inflater would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.theme_bottom_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeBottomDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // id is reassigned before each lookup, so the error reports the first missing view in the
    // order bottomCV, cancelTV, darkTV, lightTV; if darkTV and lightTV are both absent, only
    // darkTV is named.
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

      id = R.id.darkTV;
      TextView darkTV = ViewBindings.findChildViewById(rootView, id);
      if (darkTV == null) {
        break missingId;
      }

      id = R.id.lightTV;
      TextView lightTV = ViewBindings.findChildViewById(rootView, id);
      if (lightTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new ThemeBottomDialogBinding((LinearLayout) rootView, bottomCV, cancelTV, darkTV,
          lightTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
