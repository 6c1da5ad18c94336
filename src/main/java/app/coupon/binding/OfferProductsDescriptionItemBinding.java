/*
 * Fills the description row's title and description texts from an OfferProductsDescription.
 * Setting the model, directly or through setVariable with id 114, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears the bits under a lock and writes both texts
 * whenever any bit is set.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.offers2.OfferProductsDescription;
import be.dralera.feature.coupon.book.R;

/**
 * Binding of item_offer_products_description: the offer's title and description texts.
 */
public final class OfferProductsDescriptionItemBinding extends OfferProductsDescriptionBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills: title goes to slot 1 and
     * description to slot 2. Slot 0 is the root, hence the count of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; it is read and written only under
     * this object's lock.
     */
    public long mDirtyFlags;

    public OfferProductsDescriptionItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OfferProductsDescriptionItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.descriptionText = (TextView) bindings[2];
        // Clears any earlier tag, then tags the root with this binding under the data binding id
        // so the binding can be found from the view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Variable 114 is the description row. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((OfferProductsDescription) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(OfferProductsDescription model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel that arrives during the pass
            // sets a fresh bit for the next pass. After construction and one setModel the flags
            // are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so both texts are written once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OfferProductsDescription model = mModel;
        // A null model clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, model != null ? model.getTitle() : null);
            TextViewBindingAdapter.setText(descriptionText,
                    model != null ? model.getDescription() : null);
        }
    }
}
