/*
 * Concrete binding for a toolbar screen whose one variable is a RecyclerView item decoration.
 * setVariable() stores the decoration and sets bit 1. executeBindings() hands the previously
 * applied decoration and the new one to replaceItemDecorations, then remembers the new one for the
 * next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;

/**
 * Bits: 1 item set, 2 full rebind. executeBindings() acts on either one (mask 3).
 */
public final class RecyclerAppBarBinding extends RecyclerToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings() reports nothing until setVariable() or invalidateAll()
     * sets a bit.
     */
    public long dirtyFlags;
    /**
     * The decoration applied on the last pass, null before the first one.
     */
    public RecyclerView.ItemDecoration oldItem;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is accepted, and it must match the id passed to notifyPropertyChanged(). A value that is
        // not an ItemDecoration throws ClassCastException.
        if (32 != variableId) {
            return false;
        }
        this.item = (RecyclerView.ItemDecoration) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots of the views found by id in the mapped view array.
        sparseIntArray.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public RecyclerAppBarBinding(View view, Toolbar toolbar, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, Object bindingComponent) {
        super(view, toolbar, coordinatorLayout, recyclerView, bindingComponent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.ItemDecoration item = this.item;
        // Example: invalidateAll() leaves 2, and 2 & 3 = 2, so the current item is applied again
        // even if it has not changed.
        long j = dirtyFlags & 3;
        if (j != 0) {
            ViewBindingsKt.replaceItemDecorations(this.recyclerView, this.oldItem, item);
        }
        if (j != 0) {
            // Updated only after the call, so oldItem is still the previous decoration during it.
            // With A set and then B, the calls pass (null, A) and then (A, B).
            this.oldItem = item;
        }
    }
}
