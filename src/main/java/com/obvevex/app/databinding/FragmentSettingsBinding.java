/*
 * Holds the thirteen views of the settings layout that have ids, typed as TextView,
 * ConstraintLayout or Button. It offers two ways to get a binding: inflate builds the views from
 * R.layout.fragment_settings, and bind attaches to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work through ViewDataBinding. A concrete subclass finds the views and passes them
 * to the constructor.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;

/**
 * Binding for the fragment_settings layout: theme, orientation and text-size rows with their
 * labels.
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookTV;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final TextView contolTV;

  @NonNull
  public final ConstraintLayout orientationCL;

  @NonNull
  public final TextView orientationTV;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView screenTV;

  @NonNull
  public final TextView seekBarTV;

  @NonNull
  public final TextView settingTV;

  @NonNull
  public final TextView sizeTV;

  @NonNull
  public final ConstraintLayout textCL;

  @NonNull
  public final ConstraintLayout themeCL;

  @NonNull
  public final TextView themesTV;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and are kept in final fields, so none of them is looked up again.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookTV, ConstraintLayout bottomCL, TextView contolTV, ConstraintLayout orientationCL,
      TextView orientationTV, Button saveBtn, TextView screenTV, TextView seekBarTV,
      TextView settingTV, TextView sizeTV, ConstraintLayout textCL, ConstraintLayout themeCL,
      TextView themesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookTV = bookTV;
    this.bottomCL = bottomCL;
    this.contolTV = contolTV;
    this.orientationCL = orientationCL;
    this.orientationTV = orientationTV;
    this.saveBtn = saveBtn;
    this.screenTV = screenTV;
    this.seekBarTV = seekBarTV;
    this.settingTV = settingTV;
    this.sizeTV = sizeTV;
    this.textCL = textCL;
    this.themeCL = themeCL;
    this.themesTV = themesTV;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, passing root lets the layout's root layout parameters apply
    // without adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied, and the caller must add
    // the view to a parent itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * view must be the root of the fragment_settings layout.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_settings, since the binding class
    // is chosen from that layout id.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
