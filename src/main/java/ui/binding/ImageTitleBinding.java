/*
 * Binds a header row: the item's text goes into titleView, while the image and the second title
 * view are only mapped. Bit 0x1 is set when setVariable stores a new item, and bit 0x2 comes from
 * invalidateAll(). executeBindings() reads and clears both bits under the object lock before
 * refreshing the text. No observable is registered and onFieldChange() always returns false, so
 * the text is only re-read after the item is set again or all bindings are invalidated.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import app.charity2.CharityHeaderSection;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a layout resource representing a header text section with an image.
 */
public final class ImageTitleBinding extends TitleBaseBinding {

    /**
     * Ids for views that only need lookup: image goes to slot 2 and title to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so hasPendingBindings() is true until the constructor's
     * invalidateAll() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 114 is the only accepted variable. It is stored, flagged with 0x1, announced and
        // rebound inline, without a separate setter.
        if (114 == variableId) {
            this.item = (CharityHeaderSection) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(114);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ImageTitleBinding(View root, DataBindingComponent bindingComponent) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, ImageTitleBinding.sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharityHeaderSection item = this.item;
        // The text is read only when bit 0x1 or 0x2 is set. A null item yields null, which is
        // still passed to the adapter, so the title does not keep stale text.
        final java.lang.String itemGetText
            = (dirtyFlags & 0x3L) != 0 & item != null
            ? item.getText()
            : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemGetText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the view the base class exposes as titleView. Slot 0 is the root layout.
        super(root, (TextView) bindings[1], bindingComponent);
        final ImageView image = (ImageView) bindings[2];
        final TextView title = (TextView) bindings[3];
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the first rebind sees the mapped views and the bit 0x2 state.
        this.invalidateAll();
    }

}
