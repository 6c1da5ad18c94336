/*
 * Binds the accepted-header layout, which has no child view to map. The constructor tags the root
 * and schedules a first pass, setAcceptedHeader only stores the item, and each pass resets the
 * dirty flag without touching any view.
 */
package paymentbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import checkout5.GuestCheckoutConfirmedAcceptedHeaderItem;
import payment.databinding.ItemGuestCheckoutConfirmedAcceptedHeaderBinding;

/**
 * Binding of item_guest_checkout_confirmed_accepted_header. Callers reach it through
 * ItemGuestCheckoutConfirmedAcceptedHeaderBinding.
 */
public final class AcceptedHeaderBinding extends ItemGuestCheckoutConfirmedAcceptedHeaderBinding {
    public long mDirtyFlags;

    public AcceptedHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped, with no includes and no id table, because no other view in the
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AcceptedHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Clears the layout tag that mapBindings read, then tags the root with this object so a
        // lookup of the view's binding returns this binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, the header's included, so the item can only be given
        // through setAcceptedHeader.
        return false;
    }

    @Override
    public void setAcceptedHeader(GuestCheckoutConfirmedAcceptedHeaderItem acceptedHeader) {
        // The layout shows no field of the header, so the item is only kept for getAcceptedHeader.
        mAcceptedHeader = acceptedHeader;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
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
