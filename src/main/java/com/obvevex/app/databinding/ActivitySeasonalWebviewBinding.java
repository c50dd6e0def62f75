/*
 * Declares the views of the seasonal web page screen as public final fields and offers inflate and
 * bind factories that route through ViewDataBinding, which builds
 * ActivitySeasonalWebviewBindingImpl and fills these fields through the protected constructor.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the matching deprecated overload.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the activity_seasonal_webview layout: a drawer holding the header and a WebView, a
 * NavigationView on the left and a frame for the right-hand drawer.
 */
@SuppressWarnings("unused")
public abstract class ActivitySeasonalWebviewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Wraps the included header, so its views are reached as headerTitle.titleTV and the like rather
   * than directly on this binding.
   */
  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final FrameLayout navEndFragment;

  /**
   * Unlike the left frames of the other screens, this drawer is a material NavigationView.
   */
  @NonNull
  public final NavigationView navStartFragment;

  @NonNull
  public final WebView webview;

  /**
   * Only the subclass calls this; _localFieldCount tells the base class how many observable fields
   * to watch, and the subclass passes 0.
   */
  protected ActivitySeasonalWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, ActivityHeaderBinding headerTitle,
      FrameLayout navEndFragment, NavigationView navStartFragment, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.headerTitle = headerTitle;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
    this.webview = webview;
  }

  @NonNull
  public static ActivitySeasonalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeasonalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeasonalWebviewBinding>inflateInternal(inflater, R.layout.activity_seasonal_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeasonalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeasonalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeasonalWebviewBinding>inflateInternal(inflater, R.layout.activity_seasonal_webview, null, false, component);
  }

  /**
   * view must be the root of the activity_seasonal_webview layout.
   */
  public static ActivitySeasonalWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeasonalWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the data binding library for the binding of this layout id; the cast holds only for a
    // view inflated from that layout.
    return (ActivitySeasonalWebviewBinding)bind(component, view, R.layout.activity_seasonal_webview);
  }
}
