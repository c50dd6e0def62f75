/*
 * Builds the fragment_bathua binding from three mapped slots: the DrawerLayout root at 0, kept
 * privately, and the WebView and left frame at 1 and 2, passed to the base constructor in reverse
 * slot order. Its dirty flag only records that a rebind is due.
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

/**
 * Concrete binding for fragment_bathua. No variables or observed fields exist, so it only locates
 * views.
 */
@SuppressWarnings("unused")
public class FragmentBathuaBindingImpl extends FragmentBathuaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Kept here because the base class has no field for the root drawer.
   */
  @NonNull
  private final DrawerLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.nav_start_fragment, 2);
  }

  public FragmentBathuaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBathuaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes first because the base constructor takes navStartFragment before webview.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (WebView) bindings[1]
        );
    this.mboundView0 = (DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The rebind runs later, and executeBindings only clears the flag.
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
        // Any variable id is accepted and ignored.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
