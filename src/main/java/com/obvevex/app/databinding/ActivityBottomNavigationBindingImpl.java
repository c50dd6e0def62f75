/*
 * Builds the activity_bottom_navigation binding from a root view. A static table maps view ids to
 * slot numbers. mapBindings walks the root, fills a nine-slot array, and the private constructor
 * pulls each view out by slot for the superclass. Slot 0 is the root DrawerLayout, and slot 1 is
 * an unnamed LinearLayoutCompat kept privately. The constructor ends with invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings only clears that flag, because no
 * variables or observed fields are kept.
 */
package com.obvevex.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.obvevex.app.R;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayoutCompat mboundView1;

  /**
   * Starts at -1 so every bit reads as dirty before the constructor runs invalidateAll. A value of
   * 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes into the bindings array. For example, the view
    // with id awesome_btn lands in bindings[3] and becomes awesomeBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.awesome_btn, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
    sViewsWithIds.put(R.id.nav_start_fragment, 5);
    sViewsWithIds.put(R.id.nvView, 6);
    sViewsWithIds.put(R.id.versionTV, 7);
    sViewsWithIds.put(R.id.nav_end_fragment, 8);
  }

  public ActivityBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 covers slots 0 through 8: the two tagged containers plus the seven id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (DrawerLayout) bindings[0]
        , (FragmentContainerView) bindings[4]
        , bindings[2] != null ? ActivityHeaderBinding.bind((View) bindings[2]) : null
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[5]
        , (NavigationView) bindings[6]
        , (TextView) bindings[7]
        );
    // Clears the layout tags that mapBindings used to find these views. setRootTag then stores
    // this binding on the root, so a later bind on the same view can find it.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Under the instance lock, so hasPendingBindings never reads a half-updated flag.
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
        // Ignores the value and reports true for every variableId.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed above is 0), so no field change ever
    // schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, since there are no expressions to evaluate. After this,
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
