/*
 * Binds the placeholder row, whose layout has no variables. The constructor finds the shimmer view
 * and passes it to OfferPlaceholderBinding, and a single dirty bit only records whether a pending
 * pass remains.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.coupon.book.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding of item_offer_products_place_holder.
 */
public final class OfferProductsPlaceHolderItemBinding extends OfferPlaceholderBinding {
    /**
     * Puts placeholder_layout in slot 1 of the mapped views; slot 0 is the root, so mapBindings
     * gets a count of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.placeholder_layout, 1);
    }

    public long mDirtyFlags;

    /**
     * Takes the binding component before the root, unlike the other item bindings here.
     */
    public OfferProductsPlaceHolderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OfferProductsPlaceHolderItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerLayout) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit stays set until executeBindings runs, so hasPendingBindings reports true
            // until the first pass after construction.
            mDirtyFlags = 0x1L;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
