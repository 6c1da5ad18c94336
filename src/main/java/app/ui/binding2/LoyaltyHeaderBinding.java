/*
 * Concrete binding for a loyalty header with a container and a title. Variable id 223 is taken and
 * any other id is rejected. Its only state is a dirty flag that invalidateAll sets to 2 and
 * executeBindings clears under the lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.my.R;

import app.loyalty11.LoyaltyCardViewModel;
import appbinding.ItemLoyaltyPersonalOfferOptInItemBinding;

public final class LoyaltyHeaderBinding extends ItemLoyaltyPersonalOfferOptInItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_loyalty_header_text, 1);
        viewIds.put(R.id.item_loyalty_optin_link, 2);
    }

    public long mDirtyFlags;

    public LoyaltyHeaderBinding(View rootView, LinearLayout container, TextView titleView, Object bindingComponent) {
        super(rootView, container, titleView, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type under id 223 throws ClassCastException; nothing is stored, so
        // repeated calls leave the views unchanged.
        if (223 == variableId) {
            // the view model is accepted but nothing in this layout is bound to it
            LoyaltyCardViewModel viewModel = (LoyaltyCardViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until the next executeBindings; setVariable never touches
            // the flag, so it alone never makes the binding pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
