/*
 * Gives typed access to the views of the activity_bottom_navigation layout and the static
 * factories that produce a binding for it. The inflate overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_bottom_navigation, and bind does the same
 * for a view that is already inflated. ActivityBottomNavigationBindingImpl finds the views and
 * hands them to the protected constructor, which sets each public final field exactly once.
 */
package com.obvevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button awesomeBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A binding of the included header layout rather than a plain view, so the header's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ActivityHeaderBinding headerTitle;

  @NonNull
  public final FrameLayout navEndFragment;

  @NonNull
  public final LinearLayout navStartFragment;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final TextView versionTV;

  /**
   * Parameters after _localFieldCount arrive by position, so their order must match the subclass
   * call exactly. _localFieldCount is the number of observable fields the binding watches and goes
   * straight to ViewDataBinding.
   */
  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button awesomeBtn, DrawerLayout drawerLayout,
      FragmentContainerView fragmentContainer, ActivityHeaderBinding headerTitle,
      FrameLayout navEndFragment, LinearLayout navStartFragment, NavigationView nvView,
      TextView versionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeBtn = awesomeBtn;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.headerTitle = headerTitle;
    this.navEndFragment = navEndFragment;
    this.navStartFragment = navStartFragment;
    this.nvView = nvView;
    this.versionTV = versionTV;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the returned tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container and the tree is not attached.
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, null, false, component);
  }

  public static ActivityBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_bottom_navigation, since that
    // layout id is what selects the binding type.
    return (ActivityBottomNavigationBinding)bind(component, view, R.layout.activity_bottom_navigation);
  }
}
