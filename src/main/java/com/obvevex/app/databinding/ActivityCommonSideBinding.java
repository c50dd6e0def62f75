/*
 * Exposes the views of the activity_common_side layout: a drawer, an included header, two side
 * containers and six MaterialButtons. The no-component factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those pass
 * R.layout.activity_common_side to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for
 * a view that already exists. ActivityCommonSideBindingImpl locates the views and supplies them to
 * the protected constructor. After that, the fields are final and keep their references for the
 * life of the binding.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class ActivityCommonSideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actsMB;

  @NonNull
  public final MaterialButton confessionMB;

  @NonNull
  public final MaterialButton creedMB;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton gloryBeMB;

  @NonNull
  public final MaterialButton hailMaryMB;

  /**
   * Wraps the included header in its own binding instead of holding a raw view.
   */
  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final MaterialButton lordsPrayerMB;

  @NonNull
  public final FrameLayout navEndFragment;

  @NonNull
  public final FrameLayout navStartFragment;

  /**
   * Fields and parameters follow alphabetical order by name, not the order of the views on screen.
   * The subclass must pass arguments in this same order, or views of the same type, such as the
   * six buttons, would silently swap.
   */
  protected ActivityCommonSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actsMB, MaterialButton confessionMB, MaterialButton creedMB,
      DrawerLayout drawerLayout, MaterialButton gloryBeMB, MaterialButton hailMaryMB,
      ActivityHeaderBinding headerTitle, MaterialButton lordsPrayerMB, FrameLayout navEndFragment,
      FrameLayout navStartFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actsMB = actsMB;
    this.confessionMB = confessionMB;
    this.creedMB = creedMB;
    this.drawerLayout = drawerLayout;
    this.gloryBeMB = gloryBeMB;
    this.hailMaryMB = hailMaryMB;
    this.headerTitle = headerTitle;
    this.lordsPrayerMB = lordsPrayerMB;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
  }

  @NonNull
  public static ActivityCommonSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point. Passing a parent with attachToRoot false
    // lets the root take that parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonSideBinding>inflateInternal(inflater, R.layout.activity_common_side, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a standalone tree that the caller must
    // attach.
    return ViewDataBinding.<ActivityCommonSideBinding>inflateInternal(inflater, R.layout.activity_common_side, null, false, component);
  }

  public static ActivityCommonSideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_common_side. The cast fails if the
    // layout behind the view does not map to this type.
    return (ActivityCommonSideBinding)bind(component, view, R.layout.activity_common_side);
  }
}
