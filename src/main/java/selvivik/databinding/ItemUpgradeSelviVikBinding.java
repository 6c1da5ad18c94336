/*
 * Carries the upgrade row's action view model without binding anything from it. setVariable routes
 * id 223 to setActionViewModel, which stores the model, raises flag 0x1, announces property 223
 * and requests a rebind. executeBindings clears all flags and touches no view, so the model is
 * only held for getActionViewModel.
 */
package selvivik.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import selvivik.CyteRaViewModel;

/**
 * Binding of item_upgrade_personal_offers. The selvivik screen includes it through
 * UpgradeSelviVikBinding.
 */
public final class ItemUpgradeSelviVikBinding extends UpgradeSelviVikBinding {
    public long mDirtyFlags;

    public ItemUpgradeSelviVikBinding(View root, DataBindingComponent bindingComponent) {
        // No id table is passed, so only the root is mapped, and the private constructor never
        // reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemUpgradeSelviVikBinding(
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
        // Any other id returns false, telling the caller the layout has no such variable.
        if (223 == variableId) {
            setActionViewModel((CyteRaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActionViewModel(CyteRaViewModel actionViewModel) {
        this.mActionViewModel = actionViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 from setActionViewModel is replaced;
            // either way the flags stay non-zero until the pass.
            mDirtyFlags = 0x2L;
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
