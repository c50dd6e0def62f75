/*
 * Gives the week screen a typed binding with no view fields: the inflate and bind factories only
 * pass R.layout.activity_week to ViewDataBinding, and the subclass supplies the root. Overloads
 * without a component argument fill in DataBindingUtil's default and forward to the deprecated
 * ones.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;

/**
 * Binding for the activity_week layout, which has no views with ids.
 */
@SuppressWarnings("unused")
public abstract class ActivityWeekBinding extends ViewDataBinding {
  /**
   * Receives no views, only the root and the count of observable fields, which the subclass passes
   * as 0.
   */
  protected ActivityWeekBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding the library maps to
    // this layout id.
    return ViewDataBinding.<ActivityWeekBinding>inflateInternal(inflater, R.layout.activity_week, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeekBinding>inflateInternal(inflater, R.layout.activity_week, null, false, component);
  }

  /**
   * view must be the root of the activity_week layout.
   */
  public static ActivityWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeekBinding)bind(component, view, R.layout.activity_week);
  }
}
