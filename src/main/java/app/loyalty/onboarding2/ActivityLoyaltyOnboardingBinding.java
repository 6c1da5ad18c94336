/*
 * Binds the onboarding activity's layout. Its only mapped view is the root FrameLayout handed in
 * by the caller. It keeps no variables or observed fields, so a binding pass only clears its dirty
 * flag.
 */
package app.loyalty.onboarding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_loyalty_onboarding. Callers reach it through LoyaltyOnboardingBinding.
 */
public final class ActivityLoyaltyOnboardingBinding extends LoyaltyOnboardingBinding {
    public long dirtyFlags;

    /**
     * Unlike the other bindings here, the constructor does not map views, does not tag the root
     * and does not call invalidateAll. So dirtyFlags stays 0, and no pass is pending until
     * invalidateAll runs.
     */
    public ActivityLoyaltyOnboardingBinding(
            Object bindingComponent,
            View root,
            FrameLayout rootLayout) {
        super(bindingComponent, root, 0, rootLayout);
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
