/*
 * Binds a nutrition table from three plain variables: two lists of RecyclerView item decorations
 * for the primary and secondary recycler views, and a label shown in a TextView. No observable is
 * registered, so setters are the only source of changes. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings then applies only the lists or label whose bit, or
 * the full-rebind bit, is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;

import java.util.List;

public final class NutritionBindingImpl extends NutritionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 primary list, 0x2 secondary list, 0x4 label, 0x8 full rebind. It starts at 0 and
     * the constructor does not call invalidateAll, so nothing is bound until a setter or
     * invalidateAll sets a bit.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.table_nutrition_wrapper, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts ids 102, 103 and 205 for the primary list, secondary list and label; any other
        // id returns false.
        if (102 == variableId) {
            setPrimaryItems((List) variable);
        } else if (103 == variableId) {
            setSecondaryItems((List) variable);
        } else {
            if (205 != variableId) {
                return false;
            }
            setLabel((String) variable);
        }
        return true;
    }

    @Override
    public final void setPrimaryItems(List<RecyclerView.ItemDecoration> primaryItems) {
        this.mPrimaryItems = primaryItems;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setSecondaryItems(List<RecyclerView.ItemDecoration> secondaryItems) {
        this.mSecondaryItems = secondaryItems;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<RecyclerView.ItemDecoration> primaryItems = mPrimaryItems;
        List<RecyclerView.ItemDecoration> secondaryItems = mSecondaryItems;
        String label = mLabel;
        // Each mask pairs one variable's bit with the full-rebind bit 0x8. Example: after only
        // setLabel the flags are 0x4, so labelDirty is 0x4 & 0xc = 4, while 0x4 & 0x9 and 0x4 &
        // 0xa are 0, and only the label is written.
        long secondaryDirty = 0xaL & dirtyFlags;
        long labelDirty = dirtyFlags & 0xcL;
        if ((0x9L & dirtyFlags) != 0L) {
            ViewBindingsKt.addItemDecorations(this.primaryRecyclerView, primaryItems);
        }
        if (secondaryDirty != 0L) {
            ViewBindingsKt.addItemDecorations(this.secondaryRecyclerView, secondaryItems);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelTextView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, replacing any pending bits; 0x8 is in all three masks, so everything is
            // reapplied.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to flag.
        return false;
    }

    /**
     * Receives the views directly instead of mapping them from a root view.
     */
    public NutritionBindingImpl(Object bindingComponent, View root, LinearLayout nutritionLayout,
            RecyclerView primaryRecyclerView, RecyclerView secondaryRecyclerView, TextView labelTextView,
            NestedScrollView scrollView) {
        super(bindingComponent, root, nutritionLayout, primaryRecyclerView, secondaryRecyclerView, labelTextView,
                scrollView);
    }
}
