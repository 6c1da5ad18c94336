/*
 * Concrete binding for a loyalty shimmer placeholder with no bound variables. The public
 * constructor maps the root shimmer layout and the skeleton text view. The private constructor
 * then stores them, tags the root with this binding and invalidates. executeBindings only clears
 * the dirty flags, since there is nothing to apply.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerLoyaltyBinding extends ShimmerBinding4 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    // Maps the layout's two views (root shimmer and skeleton text) before binding them
    public ShimmerLoyaltyBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, VIEW_IDS));
    }

    private ShimmerLoyaltyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (View)bindings[1], (ShimmerLayout)bindings[0], bindingComponent);
        // Starts with every bit set, so the binding counts as pending until the first pass.
        this.mDirtyFlags = -1L;
        ((View) this.shimmerLayout).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    static {
        // Index 0 is the root shimmer layout, so only the skeleton text needs an id lookup.
        VIEW_IDS.put(R.id.item_loyalty_info_skeleton_text, 1);
    }
}
