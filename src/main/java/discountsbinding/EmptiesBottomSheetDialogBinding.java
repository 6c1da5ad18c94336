/*
 * Concrete binding for a layout with one RecyclerView and no bound variables: invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears them, so hasPendingBindings is true
 * only between those two steps.
 */
package discountsbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import empties.databinding.EmptiesBottomSheetBinding;

/**
 * Binding of empties_bottom_sheet_dialog. Callers reach it through EmptiesBottomSheetBinding.
 */
public final class EmptiesBottomSheetDialogBinding extends EmptiesBottomSheetBinding {
    /**
     * Each method here reads or writes it while holding this object's lock; 0x1 marks a full
     * rebind as pending.
     */
    public long dirtyFlags;

    public EmptiesBottomSheetDialogBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
