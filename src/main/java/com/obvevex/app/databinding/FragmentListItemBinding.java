/*
 * View binding for fragment_list_item, whose root is a DrawerLayout holding a header, two
 * navigation panes, a RecyclerView and some text and image views. The inflate overloads inflate
 * the layout, optionally attach it, then pass the root to bind. bind looks up each required child
 * in a fixed order. It builds the binding only if all are present, and otherwise throws, naming
 * the first missing id.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

public final class FragmentListItemBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView fromSeasonOfTv;

  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final FrameLayout navEndFragment;

  @NonNull
  public final NavigationView navStartFragment;

  @NonNull
  public final RecyclerView rvWeekList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView weekIV;

  /**
   * Private so that instances come only from bind, which has checked that every field is non-null.
   */
  private FragmentListItemBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView fromSeasonOfTv, @NonNull ActivityHeaderBinding headerTitle,
      @NonNull FrameLayout navEndFragment, @NonNull NavigationView navStartFragment,
      @NonNull RecyclerView rvWeekList, @NonNull TextView titleTv, @NonNull ImageView weekIV) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fromSeasonOfTv = fromSeasonOfTv;
    this.headerTitle = headerTitle;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
    this.rvWeekList = rvWeekList;
    this.titleTv = titleTv;
    this.weekIV = weekIV;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching is done below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The root itself is the drawer, so this cast throws ClassCastException if the view was not
      // inflated from this layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.from_season_of_tv;
      // findChildViewById looks the id up among rootView's descendants; a null result sends
      // control to the throw after the block.
      TextView fromSeasonOfTv = ViewBindings.findChildViewById(rootView, id);
      if (fromSeasonOfTv == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding, so its views are reached through
      // headerTitle rather than directly.
      ActivityHeaderBinding binding_headerTitle = ActivityHeaderBinding.bind(headerTitle);

      id = R.id.nav_end_fragment;
      FrameLayout navEndFragment = ViewBindings.findChildViewById(rootView, id);
      if (navEndFragment == null) {
        break missingId;
      }

      id = R.id.nav_start_fragment;
      NavigationView navStartFragment = ViewBindings.findChildViewById(rootView, id);
      if (navStartFragment == null) {
        break missingId;
      }

      id = R.id.rvWeekList;
      RecyclerView rvWeekList = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weekIV;
      ImageView weekIV = ViewBindings.findChildViewById(rootView, id);
      if (weekIV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the new binding is null.
      return new FragmentListItemBinding((DrawerLayout) rootView, drawerLayout, fromSeasonOfTv,
          binding_headerTitle, navEndFragment, navStartFragment, rvWeekList, titleTv, weekIV);
    }
    // Turns the numeric id into a readable name for the message, for example
    // "com.obvevex.app:id/weekIV".
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends in an exception here; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
