/*
 * Shows a StoreShortInfo in a row. setPromo stores it and marks bit 0x1. When that bit or the
 * full-rebind bit 0x2 is set, executeBindings writes the address, image URL and name to the
 * subtitle, image and title views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.checkout.store.StoreShortInfo;

public final class ItemStoreBindingImpl extends ItemStoreBinding  {

    public long dirtyFlags;

    public ItemStoreBindingImpl(View root, ImageView imageView, TextView subtitleView, TextView titleView,
            ConstraintLayout wrongProfileCta, Object bindingComponent) {
        // The superclass receives titleView before subtitleView, the reverse of this constructor's
        // parameter order. Callers must pass the views in this constructor's order.
        super(root, imageView, titleView, subtitleView, wrongProfileCta, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind through the 0x3 mask.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 98 goes to setPromo; any other id returns false.
            if (98 == variableId) {
                setPromo((StoreShortInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPromo(StoreShortInfo Promo) {
        // Stores the promo, marks bit 0x1 under the lock, reports id 98 and schedules a rebind.
        this.promo = Promo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String promoAddress = null;
        java.lang.String promoImageUrl = null;
        java.lang.String promoName = null;
        StoreShortInfo promo = this.promo;

        // A null promo leaves all three values null. Both texts are then cleared, and the image
        // loader receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
                if (promo != null) {
                    // read promo.address
                    promoAddress = promo.getAddress();
                    // read promo.imageUrl
                    promoImageUrl = promo.getImageUrl();
                    // read promo.name
                    promoName = promo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, promoAddress);
            ViewBindingsKt.loadImageWithPlaceholder(this.imageView, promoImageUrl, null);
            TextViewBindingAdapter.setText(this.titleView, promoName);
        }
    }
}
