/*
 * Locates the four id'd views of the seasonal web page layout in one pass, casts them into the
 * base class fields and binds the included header from slot 1. The dirty flag only records that a
 * rebind is due; executeBindings clears it without touching any view.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Concrete binding for activity_seasonal_webview. It has no variables or observed fields, so it
 * only locates views.
 */
@SuppressWarnings("unused")
public class ActivitySeasonalWebviewBindingImpl extends ActivitySeasonalWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values index the bindings array filled by mapBindings: header_title at 1 becomes
    // headerTitle, webview at 2 the WebView.
    sViewsWithIds.put(R.id.header_title, 1);
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.nav_start_fragment, 3);
    sViewsWithIds.put(R.id.nav_end_fragment, 4);
  }

  public ActivitySeasonalWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySeasonalWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , bindings[1] != null ? ActivityHeaderBinding.bind((View) bindings[1]) : null
        , (FrameLayout) bindings[4]
        , (NavigationView) bindings[3]
        , (WebView) bindings[2]
        );
    this.drawerLayout.setTag(null);
    // Tags the root with this binding so the library can find the binding from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame cost a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change notice never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
