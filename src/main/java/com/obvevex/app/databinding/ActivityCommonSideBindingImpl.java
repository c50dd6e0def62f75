/*
 * Builds the activity_common_side binding. A static id-to-slot table drives mapBindings, which
 * fills an eleven-slot array from the root view. The private constructor then casts each slot and
 * passes it to the superclass in that class's parameter order. Slot 0 holds the root DrawerLayout,
 * and slot 1 holds a ConstraintLayout kept only here. The constructor ends by marking everything
 * dirty. executeBindings just clears the mark, because no variables or observed fields exist.
 */
package com.obvevex.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class ActivityCommonSideBindingImpl extends ActivityCommonSideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * -1 marks every bit dirty until invalidateAll narrows it to the single bit used here.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 10 come from these id entries. For example, lordsPrayerMB maps to 3, so
    // bindings[3] becomes the lordsPrayerMB field.
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.lordsPrayerMB, 3);
    sViewsWithIds.put(R.id.hailMaryMB, 4);
    sViewsWithIds.put(R.id.gloryBeMB, 5);
    sViewsWithIds.put(R.id.creedMB, 6);
    sViewsWithIds.put(R.id.confessionMB, 7);
    sViewsWithIds.put(R.id.actsMB, 8);
    sViewsWithIds.put(R.id.nav_start_fragment, 9);
    sViewsWithIds.put(R.id.nav_end_fragment, 10);
  }

  public ActivityCommonSideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots span indexes 0 through 10: the root, the container at slot 1, and nine id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCommonSideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass parameters, not slot numbers. actsMB comes first
    // but reads bindings[8].
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (MaterialButton) bindings[7]
        , (MaterialButton) bindings[6]
        , (DrawerLayout) bindings[0]
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[4]
        , bindings[2] != null ? ActivityHeaderBinding.bind((View) bindings[2]) : null
        , (MaterialButton) bindings[3]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[9]
        );
    // Drops the tags that mapBindings read. setRootTag then records this binding on the root view
    // for later bind calls.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Queues executeBindings rather than running it now, so several invalidations in a row lead to
    // a single pass.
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
        // Accepts any variableId and stores nothing.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work is resetting the flag. After this, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
