package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;

/**
 * View binding for activity_header: the title bar with the left (menu/back) icon, the title and
 * the right-side menu icon. Layouts include it as header_title and bind it from the included root,
 * so the root itself is never looked up by id.
 */
public final class ActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconIv;

  @NonNull
  public final ImageView rightSideMenu;

  @NonNull
  public final TextView titleTV;

  private ActivityHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIconIv,
      @NonNull ImageView rightSideMenu, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backIconIv = backIconIv;
    this.rightSideMenu = rightSideMenu;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_icon_iv;
      ImageView backIconIv = ViewBindings.findChildViewById(rootView, id);
      if (backIconIv == null) {
        break missingId;
      }

      id = R.id.right_side_menu;
      ImageView rightSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightSideMenu == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityHeaderBinding((RelativeLayout) rootView, backIconIv, rightSideMenu,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
