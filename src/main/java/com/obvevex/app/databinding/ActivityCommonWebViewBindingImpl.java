/*
 * Builds the activity_common_web_view binding. mapBindings fills a six-slot array using the id
 * table set up in the static block. The private constructor then hands those views to the
 * superclass: slot 0 is the root DrawerLayout, and slot 1 is a LinearLayout kept privately. The
 * constructor finishes with invalidateAll to schedule a first pass. That pass only clears the
 * dirty flag.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
public class ActivityCommonWebViewBindingImpl extends ActivityCommonWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, the webview id maps to slot 3, so bindings[3] becomes the webview field.
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.webview, 3);
    sViewsWithIds.put(R.id.nav_start_fragment, 4);
    sViewsWithIds.put(R.id.nav_end_fragment, 5);
  }

  public ActivityCommonWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the container at slot 1, and four id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCommonWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , bindings[2] != null ? ActivityHeaderBinding.bind((View) bindings[2]) : null
        , (FrameLayout) bindings[5]
        , (NavigationView) bindings[4]
        , (WebView) bindings[3]
        );
    // Removes the binding tags that mapBindings relied on. setRootTag then ties this binding to
    // the root view.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
        // Every variableId is answered with true, and the value is not kept.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
}
