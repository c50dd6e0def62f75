/*
 * Fills the today screen's binding from a single mapBindings pass: seven id'd views plus the root
 * land in eight slots, which the constructor casts and reorders into the base class parameters.
 * With no variables, rebinding only moves a one-bit dirty flag between set and cleared.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.button.MaterialButton;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Concrete binding for activity_todays. No variables or observed fields exist, so it only locates
 * views.
 */
@SuppressWarnings("unused")
public class ActivityTodaysBindingImpl extends ActivityTodaysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Buttons occupy slots 2 to 4 in morning, evening, night order, but the base constructor takes
    // the evening button first, so bindings[3] goes in ahead of bindings[2].
    sViewsWithIds.put(R.id.header_title, 1);
    sViewsWithIds.put(R.id.morning_prayers_mb, 2);
    sViewsWithIds.put(R.id.evening_prayer_mb, 3);
    sViewsWithIds.put(R.id.night_prayers_mb, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.nav_start_fragment, 6);
    sViewsWithIds.put(R.id.nav_end_fragment, 7);
  }

  public ActivityTodaysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityTodaysBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The header view in slot 1 gets its own ActivityHeaderBinding, which looks up its children by
    // id and throws if one of them is missing.
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (MaterialButton) bindings[3]
        , bindings[1] != null ? ActivityHeaderBinding.bind((View) bindings[1]) : null
        , (MaterialButton) bindings[2]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[6]
        , (MaterialButton) bindings[4]
        , (ExpandableRecyclerView) bindings[5]
        );
    this.drawerLayout.setTag(null);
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
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning true reports the variable as handled although this layout declares none.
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
