/*
 * Binding for a product carousel inside a ConstraintLayout that pushes no data into its views:
 * setVariable only type-checks a LoyaltyPlaceholderViewHolder under id 2, and executeBindings just
 * clears the dirty bits that invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import app.loyalty8.LoyaltyPlaceholderViewHolder;

public final class ProductCarouselBinding extends AbstractProductCarouselBinding {

    public long dirtyFlags;

    /**
     * Static table from the carousel RecyclerView's view id to the index 1.
     */
    public static final SparseIntArray productCarouselIds = new SparseIntArray();

    static {
        productCarouselIds.put(R.id.product_carousel_recycler_view, 1);
    }

    public ProductCarouselBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, constraintLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if ((2 == variableId)){
            // the value is only type-checked, not stored
            LoyaltyPlaceholderViewHolder holder = (LoyaltyPlaceholderViewHolder) variable;
            variableSet = true;
        } else {
            // Every id other than 2 returns false, so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on any input, so the pass only clears the bits, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags != 0)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets, so hasPendingBindings stays true from here
            // until the next executeBindings.
            this.dirtyFlags = 0x2;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
