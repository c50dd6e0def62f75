/*
 * Exposes the views of the activity_evening_prayer layout: a drawer, an included header, side
 * containers, and three prayer entries. Each entry is built from a ConstraintLayout, a CardView
 * and an ImageView. The static factories resolve the default component when none is given, then
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_evening_prayer. The
 * protected constructor takes nineteen views by position and sets each final field once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;

@SuppressWarnings("unused")
public abstract class ActivityEveningPrayerBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The evening entry has a layout, card and image, but unlike the morning and night entries it
   * has no TextView field.
   */
  @NonNull
  public final ConstraintLayout evePrayerCL;

  @NonNull
  public final CardView evePrayerCV;

  @NonNull
  public final ImageView evePrayerIV;

  /**
   * The included header is held as its own binding, so its inner views are reached through it.
   */
  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final ConstraintLayout mainCL;

  /**
   * The morning entry is a container, card, image and text, matching the night entry further down.
   */
  @NonNull
  public final ConstraintLayout morningPrayerCL;

  @NonNull
  public final CardView morningPrayerCV;

  @NonNull
  public final ImageView morningPrayerIV;

  @NonNull
  public final TextView morningPrayerTV;

  @NonNull
  public final FrameLayout navEndFragment;

  @NonNull
  public final FrameLayout navStartFragment;

  @NonNull
  public final ConstraintLayout nightPrayerCL;

  @NonNull
  public final CardView nightPrayerCV;

  @NonNull
  public final ImageView nightPrayerIV;

  @NonNull
  public final TextView nightPrayerTV;

  /**
   * Kept apart from mainCL; both are ConstraintLayouts of the same layout.
   */
  @NonNull
  public final ConstraintLayout sampleCL;

  @NonNull
  public final TextView shortsPrayerTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The nineteen parameters follow alphabetical name order, the same as the fields. Callers must
   * pass views in this exact sequence, because several share a type. For example, four
   * ConstraintLayouts and three CardViews could be swapped without any cast error.
   */
  protected ActivityEveningPrayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ConstraintLayout evePrayerCL,
      CardView evePrayerCV, ImageView evePrayerIV, ActivityHeaderBinding headerTitle,
      ConstraintLayout mainCL, ConstraintLayout morningPrayerCL, CardView morningPrayerCV,
      ImageView morningPrayerIV, TextView morningPrayerTV, FrameLayout navEndFragment,
      FrameLayout navStartFragment, ConstraintLayout nightPrayerCL, CardView nightPrayerCV,
      ImageView nightPrayerIV, TextView nightPrayerTV, ConstraintLayout sampleCL,
      TextView shortsPrayerTV, TextView titleTV) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.evePrayerCL = evePrayerCL;
    this.evePrayerCV = evePrayerCV;
    this.evePrayerIV = evePrayerIV;
    this.headerTitle = headerTitle;
    this.mainCL = mainCL;
    this.morningPrayerCL = morningPrayerCL;
    this.morningPrayerCV = morningPrayerCV;
    this.morningPrayerIV = morningPrayerIV;
    this.morningPrayerTV = morningPrayerTV;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
    this.nightPrayerCL = nightPrayerCL;
    this.nightPrayerCV = nightPrayerCV;
    this.nightPrayerIV = nightPrayerIV;
    this.nightPrayerTV = nightPrayerTV;
    this.sampleCL = sampleCL;
    this.shortsPrayerTV = shortsPrayerTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivityEveningPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point. It fills in DataBindingUtil.getDefaultComponent() so callers need no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEveningPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen inside inflateInternal. This method only supplies the
    // layout id and parent options.
    return ViewDataBinding.<ActivityEveningPrayerBinding>inflateInternal(inflater, R.layout.activity_evening_prayer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEveningPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEveningPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return ViewDataBinding.<ActivityEveningPrayerBinding>inflateInternal(inflater, R.layout.activity_evening_prayer, null, false, component);
  }

  public static ActivityEveningPrayerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEveningPrayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast assumes that view came from
    // activity_evening_prayer.
    return (ActivityEveningPrayerBinding)bind(component, view, R.layout.activity_evening_prayer);
  }
}
