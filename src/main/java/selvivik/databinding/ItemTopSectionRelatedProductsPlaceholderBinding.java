/*
 * Wraps the shimmer placeholder of the related-products top section. The public constructor maps
 * the tagged views, and the private one casts slot 1 to the ShimmerLayout the base keeps. It then
 * tags the root with this binding and marks it dirty so a first pass is scheduled. No variables or
 * observed fields exist, so setVariable and onFieldChange return false and a pass only clears the
 * flags.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

import be.dralera.feature.selvivik.R;
import offerbinding.RelatedProductsPlaceholderBinding;

/**
 * Binding of item_top_section_related_products_placeholder. Callers reach it through
 * RelatedProductsPlaceholderBinding.
 */
public final class ItemTopSectionRelatedProductsPlaceholderBinding extends RelatedProductsPlaceholderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.placeholder_layout, 1);
    }

    public long mDirtyFlags;

    public ItemTopSectionRelatedProductsPlaceholderBinding(
            View root,
            DataBindingComponent bindingComponent) {
        // The array has 2 slots and sViewsWithIds puts placeholder_layout at slot 1; a view of
        // another type there fails the ShimmerLayout cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTopSectionRelatedProductsPlaceholderBinding(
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until the next executeBindings clears the flags.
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
