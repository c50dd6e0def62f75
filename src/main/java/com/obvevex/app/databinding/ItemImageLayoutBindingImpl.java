/*
 * Binds one image item card. Its two text views show the description and image name of the current
 * LocalImageData, and a click on the card root passes that item to the HomeViewModel's
 * updateOrDeleteItem. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views the bits touch. The click listener is attached only on the full-invalidate pass, and it
 * reads both variables when the click happens, so a new view model needs no view update to take
 * effect.
 */
package com.obvevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.app.BR;
import com.obvevex.app.R;

public class ItemImageLayoutBindingImpl extends ItemImageLayoutBinding implements com.obvevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon is located by id. It goes into slot 3 of the four-slot array, which is the
        // ImageView handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover every index read from bindings, which are 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 0 to 2 hold the card root, the description text view and titleTv. Each one's tag
        // is cleared once it has been captured.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevex.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit, so the first executeBindings both attaches the click
        // listener and fills the two texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. 0x4 alone passes both 0x6 tests and
                // the 0x4 test, so every view is refreshed whatever variable bits were set before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewwmodel and BR.local_image must match the ids sent by notifyPropertyChanged in the
        // setters. Any other id returns false and is ignored.
        if (BR.viewwmodel == variableId) {
            setViewwmodel((com.obvevex.app.viewmodel.HomeViewModel) variable);
        }
        else if (BR.local_image == variableId) {
            setLocalImage((com.obvevex.app.models.LocalImageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewwmodel(@Nullable com.obvevex.app.viewmodel.HomeViewModel Viewwmodel) {
        // Bit 0x1 has no branch of its own in executeBindings. The model only matters to the click
        // callback, which reads this field at click time.
        this.mViewwmodel = Viewwmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewwmodel);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(@Nullable com.obvevex.app.models.LocalImageData LocalImage) {
        // Example: on a clean binding the flags become 0x2. Then 0x2 & 0x6 = 0x2, so both texts
        // are reread, while 0x2 & 0x4 = 0, so the listener is left alone.
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.local_image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field-change notification never forces a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs while views
            // are being updated then marks fresh bits for a later pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevex.app.models.LocalImageData localImage = mLocalImage;
        java.lang.String localImageDescription = null;
        java.lang.String localImageImageName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, so the text views are emptied instead of
                // keeping the previous item's text.
                if (localImage != null) {
                    // read localImage.description
                    localImageDescription = localImage.getDescription();
                    // read localImage.imageName
                    localImageImageName = localImage.getImageName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is kept for the binding's life, so changing the item needs
            // no re-attach.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, localImageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, localImageImageName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewwmodel
        com.obvevex.app.viewmodel.HomeViewModel viewwmodel = mViewwmodel;
        // localImage
        com.obvevex.app.models.LocalImageData localImage = mLocalImage;



        // With no view model set, the click is dropped. The item is passed on as read, even when
        // it is null.
        if (viewwmodel != null) {




            viewwmodel.updateOrDeleteItem(localImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewwmodel
        flag 1 (0x2L): localImage
        flag 2 (0x4L): null
    flag mapping end*/
}
