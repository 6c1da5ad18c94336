/*
 * User-info row binding that declares no variables of its own: setVariable refuses every id,
 * invalidateAll sets the single bit 0x1 and executeBindings only clears it. The constructor tags
 * the root with this binding and then invalidates, so a first pass is pending right after
 * creation.
 */
package profilemenu;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profilemenu.binding.ProfileUserInfoBinding;

/**
 * Binding of item_profile_user_info. Lists reach it through ProfileUserInfoBinding.
 */
public final class ItemProfileUserInfoBinding extends ProfileUserInfoBinding {
    public long mDirtyFlags;

    public ItemProfileUserInfoBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings scans the row into one slot of tagged views; the private constructor does
        // not read the result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemProfileUserInfoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, so variables set through the generic setter are not taken by this
        // class.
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
