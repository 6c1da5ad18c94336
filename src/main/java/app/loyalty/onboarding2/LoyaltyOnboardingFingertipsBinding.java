/*
 * Binds the fingertips onboarding step and passes its four text views to FingertipsStepBinding,
 * whose fields callers use. It takes no variables and watches no fields, so each pass only resets
 * mDirtyFlags to 0.
 */
package app.loyalty.onboarding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.FingertipsStepBinding;

/**
 * Binding of loyalty_onboarding_step_fingertips. Callers reach it through FingertipsStepBinding.
 */
public final class LoyaltyOnboardingFingertipsBinding extends FingertipsStepBinding {
    public long mDirtyFlags;

    public LoyaltyOnboardingFingertipsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the constructor reads indices 1 to 4 and casts each one to TextView, so
        // those views must stay TextViews in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LoyaltyOnboardingFingertipsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Guarded by the binding's lock, like every read and write of mDirtyFlags here.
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
            // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
