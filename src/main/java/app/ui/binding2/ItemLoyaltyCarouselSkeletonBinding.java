/*
 * Binds a loyalty carousel placeholder row whose only view is a ShimmerLayout root. It has no
 * variables, so its dirty flag only records that a rebind was requested.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemLoyaltyCarouselSkeletonBinding extends SingleViewBinding {

    /**
     * Every bit stays set until the constructor's invalidateAll() sets the value to 0x1.
     */
    public long dirtyFlags = -1;

    public ItemLoyaltyCarouselSkeletonBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot is enough, because slot 0 is the root ShimmerLayout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemLoyaltyCarouselSkeletonBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, ((ShimmerLayout) bindings[0]));
        ((ShimmerLayout) this.contentView).setTag(null);
        // Stored under the library's dataBinding tag so the binding can be found from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        // Returns true for any id and drops the value, so setting any variable reports success and
        // changes nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit. executeBindings() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
