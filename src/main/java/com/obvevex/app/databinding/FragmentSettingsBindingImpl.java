/*
 * Concrete data binding for the settings layout, with no variables and no observed fields. A
 * static table maps thirteen view ids to slots 1 to 13, and slot 0 holds the root. mapBindings
 * fills a 14-slot array from that table, and the private constructor casts each slot and passes it
 * to the superclass. The dirty-flag methods keep the rebind cycle, but executeBindings only clears
 * the flag, so no view is changed.
 */
package com.obvevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevex.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its slot in the array built by mapBindings; the slot numbers
        // must match the indices cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textCL, 1);
        sViewsWithIds.put(R.id.settingTV, 2);
        sViewsWithIds.put(R.id.themeCL, 3);
        sViewsWithIds.put(R.id.bookTV, 4);
        sViewsWithIds.put(R.id.themesTV, 5);
        sViewsWithIds.put(R.id.orientationCL, 6);
        sViewsWithIds.put(R.id.screenTV, 7);
        sViewsWithIds.put(R.id.orientationTV, 8);
        sViewsWithIds.put(R.id.bottomCL, 9);
        sViewsWithIds.put(R.id.sizeTV, 10);
        sViewsWithIds.put(R.id.contolTV, 11);
        sViewsWithIds.put(R.id.seekBarTV, 12);
        sViewsWithIds.put(R.id.save_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the thirteen slots filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked; the
        // arguments follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root, held here because the superclass takes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on the same view finds this binding again.
        setRootTag(root);
        // Called last, after every field is set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it marks the binding as needing one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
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
            // Clearing under the same lock as invalidateAll stops a concurrent invalidation from
            // being lost between check and reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
