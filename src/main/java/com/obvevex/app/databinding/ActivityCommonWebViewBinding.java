/*
 * Exposes the activity_common_web_view layout's drawer, included header, two navigation containers
 * and its WebView. Static factories without a component use DataBindingUtil.getDefaultComponent()
 * and forward to overloads that give R.layout.activity_common_web_view to
 * ViewDataBinding.inflateInternal or bind. ActivityCommonWebViewBindingImpl passes the found views
 * to the protected constructor, and the final fields then stay fixed.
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

@SuppressWarnings("unused")
public abstract class ActivityCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final FrameLayout navEndFragment;

  /**
   * Here the start-side container is a NavigationView, while the end side is a plain FrameLayout.
   */
  @NonNull
  public final NavigationView navStartFragment;

  @NonNull
  public final WebView webview;

  /**
   * The views are taken in the declared order of the fields, which the subclass must follow
   * positionally.
   */
  protected ActivityCommonWebViewBinding(Object _bindingComponent, View _root,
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
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here. A null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<ActivityCommonWebViewBinding>inflateInternal(inflater, R.layout.activity_common_web_view, null, false, component);
  }

  public static ActivityCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is activity_common_web_view.
    return (ActivityCommonWebViewBinding)bind(component, view, R.layout.activity_common_web_view);
  }
}
