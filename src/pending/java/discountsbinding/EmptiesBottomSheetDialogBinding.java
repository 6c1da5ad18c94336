package discountsbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of empties_bottom_sheet_dialog.
 */
public final class EmptiesBottomSheetDialogBinding extends ViewDataBinding {
    public final RecyclerView emptiesList;
    public long dirtyFlags;

    public EmptiesBottomSheetDialogBinding(
            Object bindingComponent,
            View root,
            RecyclerView emptiesList) {
        super(bindingComponent, root, 0);
        this.emptiesList = emptiesList;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
