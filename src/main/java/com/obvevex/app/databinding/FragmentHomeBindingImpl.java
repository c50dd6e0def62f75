/*
 * Finds the seven views of the home layout that have ids, plus its ScrollView root, in one pass
 * and hands them to FragmentHomeBinding. Binding does no other work, so executeBindings only
 * clears the dirty flag. The constructor maps the views, clears the root's tag, stores this
 * binding on the root, then calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. hasPendingBindings is true only between that call and the next executeBindings.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.R;

/**
 * Concrete binding for fragment_home. No variables or observed fields exist, so it only locates
 * views.
 */
@SuppressWarnings("unused")
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.todayRl, 1);
    sViewsWithIds.put(R.id.shortsPrayerIV, 2);
    sViewsWithIds.put(R.id.seasonalIV, 3);
    sViewsWithIds.put(R.id.devotionalIV, 4);
    sViewsWithIds.put(R.id.commonIV, 5);
    sViewsWithIds.put(R.id.essaysIV, 6);
    sViewsWithIds.put(R.id.homiliesIV, 7);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 covers the ScrollView root at index 0 plus the seven ids registered above, at
    // indices 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the index table, so the super constructor gets commonIV, devotionalIV,
    // essaysIV, homiliesIV, seasonalIV, shortsPrayerIV, then todayRl.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
