/*
 * Binding for a layout with one RecyclerView that stores an action callback but observes no data
 * and updates no views; executeBindings only clears the dirty bits.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class OfferListBinding extends FragmentSortAndFilterBinding {
    public long mDirtyFlags;

    public OfferListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 223 is accepted without storing anything; id 152 is cast to Function0 and kept in
        // mAction; any other id returns false.
        if(223 != variableId) {
            if(152 != variableId) {
                return false;
            }

            this.mAction = ((Function0)variable);
        }

        return true;
    }

    @Override
    public final void setAction() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldBit) {
        return false;
    }
}
