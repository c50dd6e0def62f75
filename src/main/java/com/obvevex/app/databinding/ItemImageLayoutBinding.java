/*
 * Abstract data-binding class for item_image_layout, holding an ImageView and a TextView plus two
 * bindable variables, a HomeViewModel and a LocalImageData. The setters are abstract and left to a
 * subclass; the getters return the stored fields. The component-free inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which build the
 * binding from R.layout.item_image_layout.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;
import com.obvevex.app.models.LocalImageData;
import com.obvevex.app.viewmodel.HomeViewModel;

public abstract class ItemImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  /**
   * Remains null until setViewwmodel is called on the concrete binding.
   */
  @Bindable
  protected HomeViewModel mViewwmodel;

  /**
   * Null until setLocalImage is called, so layout expressions that use it must tolerate null.
   */
  @Bindable
  protected LocalImageData mLocalImage;

  protected ItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleTv = titleTv;
  }

  /**
   * Accepts null; getViewwmodel afterwards returns whatever the implementation stored in
   * mViewwmodel.
   */
  public abstract void setViewwmodel(@Nullable HomeViewModel viewwmodel);

  @Nullable
  public HomeViewModel getViewwmodel() {
    return mViewwmodel;
  }

  /**
   * Accepts null, and is read back through getLocalImage.
   */
  public abstract void setLocalImage(@Nullable LocalImageData localImage);

  @Nullable
  public LocalImageData getLocalImage() {
    return mLocalImage;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and never cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for item_image_layout; a false attachToRoot leaves the
    // view detached.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, so the caller must add the root to a parent.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, null, false, component);
  }

  public static ItemImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_image_layout maps to a subclass of this class.
    return (ItemImageLayoutBinding)bind(component, view, R.layout.item_image_layout);
  }
}
