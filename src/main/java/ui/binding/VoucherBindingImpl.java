/*
 * Binding for the voucher prompt that maps its views but binds no values. The constructor fills
 * two slots, the root and the voucher text found by id, then clears the root tag and invalidates.
 * setVariable recognises ids 114 and 60, casting each value to its expected type without keeping
 * it. executeBindings only clears the dirty bits.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.OffersLoadingRow;
import app.partners.PartnerBottomDelegate;

public final class VoucherBindingImpl extends VoucherBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The voucher text has no binding tag, so it is found by id into slot 1.
        sViewsWithIds.put(R.id.points_get_dralera_voucher_text, 1);
    }

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 4.
     */
    public long mDirtyFlags = -1L;

    public VoucherBindingImpl(View _root, DataBindingComponent bindingComponent) {
        super(0, _root, bindingComponent);
        // Two slots: root 0 and the voucher text 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, sViewsWithIds);
        TextView voucherText = (TextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found from its root view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            // A value of the wrong type throws ClassCastException; otherwise the id is reported as
            // set.
            OffersLoadingRow loadingRow = (OffersLoadingRow) variable;
        }
        else if (60 == variableId) {
            // The same holds for id 60 with a PartnerBottomDelegate.
            PartnerBottomDelegate delegate = (PartnerBottomDelegate) variable;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

}
