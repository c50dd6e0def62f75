/*
 * Maps each id'd view of the evening prayer layout to a slot in one array and passes the slots to
 * the base class in that constructor's parameter order, wrapping slot 3 in an
 * ActivityHeaderBinding. One dirty flag tracks pending work: the constructor raises it through
 * invalidateAll, and executeBindings, run later by requestRebind, only lowers it because nothing
 * is bound to data. Every read and write of the flag happens under the binding's own monitor.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obvevex.app.R;

/**
 * Concrete binding for activity_evening_prayer. No variables or observed fields exist, so it only
 * locates views. titleTV comes before the included header in the layout, so its slot holds the
 * layout's own title rather than the header's.
 */
@SuppressWarnings("unused")
public class ActivityEveningPrayerBindingImpl extends ActivityEveningPrayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array; slot 0 is always the root, so ids start
    // at 1. For example nightPrayerTV is stored at 16, arrives as bindings[16] and is passed as
    // the night prayer TextView.
    sViewsWithIds.put(R.id.mainCL, 1);
    sViewsWithIds.put(R.id.titleTV, 2);
    sViewsWithIds.put(R.id.header_title, 3);
    sViewsWithIds.put(R.id.sampleCL, 4);
    sViewsWithIds.put(R.id.shortsPrayerTV, 5);
    sViewsWithIds.put(R.id.morningPrayerCL, 6);
    sViewsWithIds.put(R.id.morningPrayerCV, 7);
    sViewsWithIds.put(R.id.morningPrayerIV, 8);
    sViewsWithIds.put(R.id.morningPrayerTV, 9);
    sViewsWithIds.put(R.id.evePrayerCL, 10);
    sViewsWithIds.put(R.id.evePrayerCV, 11);
    sViewsWithIds.put(R.id.evePrayerIV, 12);
    sViewsWithIds.put(R.id.nightPrayerCL, 13);
    sViewsWithIds.put(R.id.nightPrayerCV, 14);
    sViewsWithIds.put(R.id.nightPrayerIV, 15);
    sViewsWithIds.put(R.id.nightPrayerTV, 16);
    sViewsWithIds.put(R.id.nav_start_fragment, 17);
    sViewsWithIds.put(R.id.nav_end_fragment, 18);
  }

  public ActivityEveningPrayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array length: the root plus the 18 ids registered above, so adding an id needs a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityEveningPrayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, which is why the indexes jump
    // around; the 0 means no observable fields are tracked. The header is bound only if its view
    // was found, otherwise the field gets null.
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
        , (ConstraintLayout) bindings[10]
        , (CardView) bindings[11]
        , (ImageView) bindings[12]
        , bindings[3] != null ? ActivityHeaderBinding.bind((View) bindings[3]) : null
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (CardView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[17]
        , (ConstraintLayout) bindings[13]
        , (CardView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value ignored, since the layout declares no
        // variables.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing depends on data, so this only clears the flag, and hasPendingBindings stays false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
