/*
 * Types the fragment_bathua layout as a data binding with two public views, the WebView and the
 * left drawer frame, and offers inflate and bind factories over that layout. The component-free
 * overloads pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_bathua.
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

import com.obvevex.app.R;

/**
 * Binding for the fragment_bathua layout: a WebView and the left drawer frame that the novena days
 * list is added to.
 */
@SuppressWarnings("unused")
public abstract class FragmentBathuaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout navStartFragment;

  @NonNull
  public final WebView webview;

  /**
   * The root DrawerLayout is not a parameter; the subclass keeps it in a private field instead.
   */
  protected FragmentBathuaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout navStartFragment, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navStartFragment = navStartFragment;
    this.webview = webview;
  }

  @NonNull
  public static FragmentBathuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBathuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBathuaBinding>inflateInternal(inflater, R.layout.fragment_bathua, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBathuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBathuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBathuaBinding>inflateInternal(inflater, R.layout.fragment_bathua, null, false, component);
  }

  /**
   * view must be the root of the fragment_bathua layout.
   */
  public static FragmentBathuaBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters come from DataBindingUtil's global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBathuaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBathuaBinding)bind(component, view, R.layout.fragment_bathua);
  }
}
