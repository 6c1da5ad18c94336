/*
 * Binds the empty item layout, whose root card is passed to EmptyBinding as its cardView. It has
 * no variables, so setVariable refuses every id, and the only flag ever set is the 0x1 bit from
 * invalidateAll, which a pass clears.
 */
package earnpointsbinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import earnpoints.binding.EmptyBinding;

/**
 * Binding of item_empty. Lists reach it through EmptyBinding.
 */
public final class ItemEmptyBinding extends EmptyBinding {
    public long mDirtyFlags;

    public ItemEmptyBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one slot and no id table, slot 0 is the only one mapped, and the cast requires it
        // to be a CardView.
        super(bindingComponent, root, 0, (CardView) bindings[0]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted, so a caller setting one gets false and nothing changes.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0L;
        }
    }
}
