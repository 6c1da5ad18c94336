/*
 * Shows a banner's message in the message view. setBanner stores the banner, records bit 0x1 and
 * requests a rebind; executeBindings then clears the flags under the lock and writes the message,
 * or null when no banner is set.
 */
package app.timeslot.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import be.dralera.feature.timeslot.R;

import app.cart.gift.SlotSelectionBanner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemBannerBindingImpl extends ItemBannerBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.slot_selection_missing_items_banner_icon, 2);
    }

    /**
     * Starts at zero and the constructor schedules nothing, so no bind happens until setBanner or
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public ItemBannerBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout, TextView message) {
        // The views are supplied directly rather than located with mapBindings.
        super (bindingComponent, root, rootLayout, message);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setBanner( (SlotSelectionBanner) variable);
        }
        else {
            // Any variable id other than 6 is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBanner(@Nullable SlotSelectionBanner Variable) {
        this.banner = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SlotSelectionBanner banner = this.banner;
        String bannerBannerMessage = null;

        // Mask 0x3 covers a new banner (0x1) or a full invalidation (0x2), and either one rewrites
        // the message.
        if ((dirtyFlags & 0x3L) != 0) {

                if (banner != null) {
                    // A null banner leaves the message null, and that null is what the text view
                    // receives.
                    bannerBannerMessage = banner.getBannerMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.message, bannerBannerMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0L)) { return true; }
        }
        return false;
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so every notification is reported as unhandled.
        return false;
    }

}
