/*
 * Wraps nav_drawer_list_item, a ConstraintLayout row with an image and a text label. inflate
 * inflates the layout and hands the root to bind. bind looks up the image first, then the label,
 * and either returns a binding with both non-null or throws a NullPointerException naming the
 * first id not found.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

public final class NavDrawerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navImg;

  @NonNull
  public final TextView navTv;

  private NavDrawerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navImg,
      @NonNull TextView navTv) {
    this.rootView = rootView;
    this.navImg = navImg;
    this.navTv = navTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, then added by hand. The parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id for the error.
    int id;
    // If neither child exists, the error names nav_img, because it is checked before nav_tv.
    missingId: {
      id = R.id.nav_img;
      ImageView navImg = ViewBindings.findChildViewById(rootView, id);
      if (navImg == null) {
        break missingId;
      }

      id = R.id.nav_tv;
      TextView navTv = ViewBindings.findChildViewById(rootView, id);
      if (navTv == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new NavDrawerListItemBinding((ConstraintLayout) rootView, navImg, navTv);
    }
    // id still holds the id whose lookup failed, and it becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
