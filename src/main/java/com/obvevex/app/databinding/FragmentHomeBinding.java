/*
 * Exposes seven views of the home screen as public final fields and wraps R.layout.fragment_home
 * in inflate and bind factories built on ViewDataBinding. The binding subclass, produced by the
 * library when the layout is inflated or bound, fills the fields through the protected
 * constructor; the component-free overloads forward with DataBindingUtil's default component.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;

/**
 * Binding for the fragment_home layout: the Today row and the six section tiles of the home screen.
 */
@SuppressWarnings("unused")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonIV;

  @NonNull
  public final ImageView devotionalIV;

  @NonNull
  public final ImageView essaysIV;

  @NonNull
  public final ImageView homiliesIV;

  @NonNull
  public final ImageView seasonalIV;

  @NonNull
  public final ImageView shortsPrayerIV;

  /**
   * The only field that is not an ImageView: the Today row is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout todayRl;

  /**
   * Image parameters run in alphabetical order, and the subclass must pass its slots in that same
   * order, since swapping two ImageViews still compiles.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonIV, ImageView devotionalIV, ImageView essaysIV, ImageView homiliesIV,
      ImageView seasonalIV, ImageView shortsPrayerIV, RelativeLayout todayRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonIV = commonIV;
    this.devotionalIV = devotionalIV;
    this.essaysIV = essaysIV;
    this.homiliesIV = homiliesIV;
    this.seasonalIV = seasonalIV;
    this.shortsPrayerIV = shortsPrayerIV;
    this.todayRl = todayRl;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view must be the root of the fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the fragment_home id through the library and casts it to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
