/*
 * Binds one purchase-details row of an order: the subtotal string of a PurchaseDetails item goes
 * to labelView, and dividerView is enabled unless the item is the last section, where the expanded
 * flag decides instead. setVariable and setSummaryItem store their input, set a dirty bit under
 * the object lock and request a rebind. executeBindings then takes and clears those bits in one
 * step and updates only the views whose inputs changed. invalidateAll sets the bit that forces
 * both views to be recomputed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import cart.rows.PurchaseDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemOrderDetailsPurchaseDetailsBinding extends AbstractOrderDetailsBinding  {

    /**
     * Bits in use: 0x2 when expanded changes, 0x4 when the summary item changes, 0x8 for a full
     * invalidation; 0x10 and 0x20 are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    /**
     * Static table from two layout view ids to the indices 3 and 4.
     */
    public static final SparseIntArray orderDetailsIds = new SparseIntArray();

    static {
        orderDetailsIds.put(R.id.order_details_purchase_details_title, 3);
        orderDetailsIds.put(R.id.order_details_sub_total_title, 4);

    }

    public ItemOrderDetailsPurchaseDetailsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View dividerView, TextView labelView) {
        super(bindingComponent, root, rootLayout, dividerView, labelView);

    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 96 stores expanded and id 31 goes through setSummaryItem; id 151 is accepted with no
        // effect, and every other id returns false so the caller knows the variable was not taken.
        if ((151 == variableId)){
            // the listener is only type-checked, not stored
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if ((96 == variableId)){
            // The cast throws ClassCastException for a non-Boolean value under this id; null is
            // accepted.
            this.expanded = (Boolean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(96);
            requestRebind();
        }
        else {
            if (31 != variableId) {
                return false;
            }
            setSummaryItem((PurchaseDetails) variable);
        }
        return true;
    }

    @Override
    public final void setSummaryItem(PurchaseDetails summaryItem) {

        this.summaryItem = summaryItem;

        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the field together under the lock means a change flagged during
            // this pass goes into fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean expanded = this.expanded;
        PurchaseDetails summaryItem = this.summaryItem;
        boolean booleanValue = false;
        boolean notLastItem = false;
        String stringSubTotal = null;
        boolean isTicketVisible = false;

        // 0xe covers 0x2, 0x4 and 0x8, so a change to expanded, a new item or a full invalidation
        // recomputes the divider state; a null item counts as not the last section.
        if (((dirtyFlags & 0xeL) != 0)) {

            notLastItem = !(summaryItem != null ? summaryItem.isLastSection() : false);
            if (notLastItem) {

                // 0x20 and 0x10 are written to the local copy only, so they steer the rest of this
                // pass and leave no pending work behind.
                dirtyFlags |= 0x20L;
            }
            else {

                dirtyFlags |= 0x10L;
            }


            // 0xc covers 0x4 and 0x8 only, so when just expanded changed the subtotal is not read
            // and labelView keeps its text.
            if (((dirtyFlags & 0xcL) != 0)) {
                if ((summaryItem != null)) {

                    stringSubTotal = summaryItem.getSubTotalValue();
                }
            }
        }

        if (((dirtyFlags & 0x10L) != 0)) {


            // Unboxed only on the last-section branch; safeUnbox turns a null expanded into false.
            booleanValue = ViewDataBinding.safeUnbox(expanded);
        }

        if (((dirtyFlags & 0xeL) != 0)) {

            if (notLastItem) {

                // Example: a middle section enables the divider whatever expanded holds; the last
                // section with expanded null or false disables it.
                isTicketVisible = true;
            }
            else {

                isTicketVisible = booleanValue;
            }
            ViewBindingsKt.setViewEnabled(this.dividerView, isTicketVisible);
        }

        if (((dirtyFlags & 0xcL) != 0)) {

            // With a null item stringSubTotal stays null and that null is passed on as the label
            // text.
            TextViewBindingAdapter.setText(this.labelView, stringSubTotal);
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
            // 0x8 lies inside both the 0xe and 0xc masks, so the next pass recomputes both the
            // divider and the label.
            this.dirtyFlags = 0x8;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding handles no observed field changes, so it tells the library none of them
        // calls for a rebind.
        return false;
    }

}
