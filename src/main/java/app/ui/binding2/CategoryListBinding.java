/*
 * Binds a product image screen: a photo view shows the detail state's image URL, and a thumbnail
 * list gets the header adapter, the item decoration and a visibility worked out from the grouped
 * images. Setters store a variable, set its dirty bit and request a rebind. LiveData changes
 * arrive through onFieldChange and set bit 0x1 (image URL) or 0x2 (grouped images).
 * executeBindings takes and clears the bits under the lock, reads only the values whose bits are
 * set, then applies them to the views. Bit 0x20 is in every apply mask, so it forces a full
 * rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;
import app.productdetails.ProductImageAdapter;
import app.productdetails2.ProductImagesViewModel;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public final class CategoryListBinding extends ProductDetailBinding {
    /**
     * Maps the app bar and toolbar view ids to binding indices 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // list state bound last time, handed over when it is replaced
    public RecyclerView.ItemDecoration mOldListState;
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    /**
     * Routes a variable by its numeric id to the matching setter and returns false for any other
     * id, so the caller can tell it was not applied.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setListState((RecyclerView.ItemDecoration) variable);
        }
        else if (223 == variableId) {
            setDetailState((ProductImagesViewModel) variable);
        }
        else if (2 == variableId) {
            setHeaderState((ProductImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before marking its bit, so the rebind it requests sees the new adapter; bit
     * 0x10 leads only to setAdapter on the thumbnail list.
     */
    @Override
    public final void setHeaderState(ProductImageAdapter headerState) {
        this.mHeaderState = headerState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x4 makes executeBindings swap the item decoration and then remember this one as the old
     * state.
     */
    @Override
    public final void setListState(RecyclerView.ItemDecoration listState) {
        this.mListState = listState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Bit 0x8 is in both the image URL and the grouped-images masks, because both LiveData are
     * read from this view model.
     */
    @Override
    public final void setDetailState(ProductImagesViewModel detailState) {
        this.mDetailState = detailState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Handles local field 0, the productImageUrl LiveData registered in executeBindings; only
     * property id 0 marks bit 0x1, and any other id reports no change.
     */
    public final boolean onChangeListState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        RecyclerView.ItemDecoration listState = mListState;
        ProductImagesViewModel detailState = mDetailState;
        ProductImageAdapter headerState = mHeaderState;
        String detailStateProductImageUrlGetValue;
        int imagesVisibility;
        // 0x2b groups every bit that needs the view model read: 0x20 full rebind, 0x8 view model,
        // 0x2 grouped images, 0x1 image URL.
        if ((0x2bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                // read detailState.productImageUrl
                LiveData detailStateProductImageUrl = detailState != null ? detailState.getProductImageUrl() : null;
                // Registering on every read moves the observer to the current LiveData, or drops
                // it when the view model is null, so later values call onFieldChange with id 0.
                updateLiveDataRegistration(0, detailStateProductImageUrl);
                detailStateProductImageUrlGetValue = detailStateProductImageUrl != null ? (String) detailStateProductImageUrl.getValue() : null;
            } else {
                detailStateProductImageUrlGetValue = null;
            }
            long groupedImagesDirty = dirtyFlags & 0x2aL;
            if (groupedImagesDirty != 0L) {
                // read detailState.groupedImages
                LiveData detailStateGroupedImages = detailState != null ? detailState.getGroupedImages() : null;
                int detailStateGroupedImagesGetValueSizeIsOne = 1;
                updateLiveDataRegistration(1, detailStateGroupedImages);
                List detailStateGroupedImagesGetValue = detailStateGroupedImages != null ? (List) detailStateGroupedImages.getValue() : null;
                // Example: a list of one image gives flag 1 and GONE; a null list or a list of
                // three gives 0 and VISIBLE.
                if (detailStateGroupedImagesGetValue == null || detailStateGroupedImagesGetValue.size() != 1) {
                    detailStateGroupedImagesGetValueSizeIsOne = 0;
                }
                if (groupedImagesDirty != 0L) {
                    dirtyFlags |= detailStateGroupedImagesGetValueSizeIsOne != 0 ? 0x80L : 0x40L;
                }
                // a single image needs no thumbnail list
                imagesVisibility = detailStateGroupedImagesGetValueSizeIsOne != 0 ? View.GONE : View.VISIBLE;
            } else {
                imagesVisibility = 0;
            }
        } else {
            detailStateProductImageUrlGetValue = null;
            imagesVisibility = 0;
        }
        // 0x30 is a header adapter change (0x10) or a full rebind (0x20).
        long headerStateDirty = 0x30L & dirtyFlags;
        if ((0x29L & dirtyFlags) != 0L) {
            // A null URL is still passed to loadImageWithPlaceholder, so clearing the view model
            // passes null rather than skipping the call.
            ViewBindingsKt.loadImageWithPlaceholder(this.photoView, detailStateProductImageUrlGetValue, null);
        }
        if (headerStateDirty != 0L) {
            this.thumbnailList.setAdapter(headerState);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.thumbnailList.setVisibility(imagesVisibility);
        }
        // 0x24 is a decoration change (0x4) or a full rebind.
        long listStateDirty = dirtyFlags & 0x24L;
        if (listStateDirty != 0L) {
            // Passes the decoration bound last time together with the new one; mOldListState must
            // change only after this call, or the call would receive the new decoration as the old
            // one.
            ViewBindingsKt.replaceItemDecorations(this.thumbnailList, mOldListState, listState);
        }
        if (listStateDirty != 0L) {
            mOldListState = listState;
        }
    }

    /**
     * Reports true while any dirty bit is set, including bits set by LiveData changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets only 0x20, which every apply mask in executeBindings includes, so the next pass rebinds
     * all views from the current variables.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the image URL LiveData and field 1 the grouped-images LiveData, matching
     * the ids given to updateLiveDataRegistration; any other id changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListState(fieldId);
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Only hands the views to the superclass; mDirtyFlags starts at 0, so nothing binds until a
     * setter or invalidateAll sets a bit.
     */
    public CategoryListBinding(Object bindingComponent, View root, AppBarLayout appBar, ConstraintLayout content,
            PhotoView productImage, RecyclerView imageList, Toolbar toolbar) {
        super(bindingComponent, root, appBar, content, productImage, imageList, toolbar);
    }
}
