/*
 * Concrete binding that shows a loyalty item's points balance in a text view. setVariable stores
 * the item and sets bit 0x1, invalidateAll sets bit 0x2, and both call requestRebind.
 * executeBindings then takes and clears the flags under the lock and refreshes the text when
 * either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyPointsItem;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemLoyaltyPointsBindingImpl extends LoyaltyPointsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_loyalty_points_title, 2);
    }

    public long dirtyFlags;

    public ItemLoyaltyPointsBindingImpl(View root, LinearLayout container, TextView pointsText,
        Object bindingComponent) {
        super(root, container, pointsText, bindingComponent);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean variableSet = true;
        // Accepts only variable id 114; any other id returns false and leaves the item and flags
        // untouched.
        if (114 == i) {
            this.mLoyaltyPointsItem = (LoyaltyPointsItem) obj;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear inside the lock, so a setVariable that arrives during the view update
        // raises a fresh flag for the next pass instead of being wiped.
        long dirtyFlags = 0;
        String pointsItemPointsBalance = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoyaltyPointsItem loyaltyPointsItem = this.mLoyaltyPointsItem;
        // The mask 0x3 covers both bits. After setVariable the flags are 0x1, and after
        // invalidateAll they are 0x2; either ANDs with 0x3 to a nonzero value, so both refresh the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read loyaltyPointsItem != null ? loyaltyPointsItem.getPointsBalance() : null
            pointsItemPointsBalance = (loyaltyPointsItem != null) ? loyaltyPointsItem.getPointsBalance() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item yields a null balance here, and that null is what reaches the text view.
            TextViewBindingAdapter.setText(this.pointsText, pointsItemPointsBalance);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observed fields, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
