/*
 * Drives two views of a purchase-details row: it enables or disables the section view and writes
 * the subtotal text. setVariable and setSummaryItem store a variable, set its dirty bit and
 * request a rebind. executeBindings later takes and clears the flags under the lock and touches
 * only the views whose mask matches. The section state depends on both the item and expanded,
 * while the subtotal depends only on the item.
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

/**
 * Bit 2 marks a new expanded value, bit 4 a new summary item and bit 8 a full rebind. In executeBindings(), bits
 * 16 and 32 are set only on the local copy, for a last and a non-last section.
 */
public final class PurchaseDetailsBinding extends CartPurchaseDetailsBinding {
    public static final SparseIntArray idTagMap = new SparseIntArray();

    public long mDirtyFlags;

    public PurchaseDetailsBinding(Object obj, View root, ConstraintLayout constraintLayout, View section, TextView subTotalText) {
        super(obj, root, constraintLayout, section, subTotalText);
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean handled = true;
        if (151 == id) {
            View.OnClickListener listener = (View.OnClickListener) value;
        } else if (96 == id) {
            this.expanded = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(96);
            super.requestRebind();
        } else {
            if (31 != id) {
                handled = false;
                return handled;
            }

            // Delegates, so id 31 and a direct setSummaryItem call set bit 4 and notify in the
            // same way; ids other than 151, 96 and 31 return false.
            this.setSummaryItem((PurchaseDetails) value);
        }

        return handled;
    }

    @Override
    public final void setSummaryItem(PurchaseDetails summaryItem) {
        this.summaryItem = summaryItem;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8, which lies in both tested masks, 14 and 12, so the next pass refreshes
            // both views.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean expanded = this.expanded;
        PurchaseDetails summaryItem = this.summaryItem;
        boolean notLastSection;
        String subTotalValue;
        // Mask 14 covers bits 2, 4 and 8. For example, an expanded change alone gives flags 2: the
        // section state is recomputed, but 2 & 12 is 0, so the subtotal stays null and is not
        // written.
        if ((14L & flags) != 0L) {
            // A null item counts as not last, so its section stays enabled.
            notLastSection = !(summaryItem != null ? summaryItem.isLastSection() : false);
            if ((flags & 14L) != 0L) {
                if (notLastSection) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
            subTotalValue = (flags & 12L) != 0L && summaryItem != null ? summaryItem.getSubTotalValue() : null;
        } else {
            subTotalValue = null;
            notLastSection = false;
        }

        // Only a last section reads expanded. safeUnbox turns a null Boolean into false, so a last
        // section with no expanded value is disabled.
        boolean isExpanded = (flags & 16L) != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        // the last section only shows its content when expanded
        boolean sectionEnabled = (flags & 14L) != 0L ? (!notLastSection ? isExpanded : true) : false;

        if ((flags & 14L) != 0L) {
            ViewBindingsKt.setViewEnabled(this.section, sectionEnabled);
        }

        if ((flags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.subTotalValueView, subTotalValue);
        }

    }

    static {
        idTagMap.put(R.id.purchase_details_title, 3);
        idTagMap.put(R.id.sub_total_title, 4);
    }
}
