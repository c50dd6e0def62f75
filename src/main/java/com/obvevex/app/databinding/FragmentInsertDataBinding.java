/*
 * Abstract data-binding class for the fragment_insert_data layout that exposes a single TextView.
 * The component-free inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_insert_data. Because the class is abstract, every instance they return is a
 * concrete subclass.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;

public abstract class FragmentInsertDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDashboard;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the TextView is stored once and never
   * reassigned.
   */
  protected FragmentInsertDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDashboard = textDashboard;
  }

  @NonNull
  public static FragmentInsertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInsertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree.
    return ViewDataBinding.<FragmentInsertDataBinding>inflateInternal(inflater, R.layout.fragment_insert_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is never attached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInsertDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertDataBinding>inflateInternal(inflater, R.layout.fragment_insert_data, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_insert_data; bind(component, view, layoutId)
   * maps it to this binding type.
   */
  public static FragmentInsertDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInsertDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class.
    return (FragmentInsertDataBinding)bind(component, view, R.layout.fragment_insert_data);
  }
}
