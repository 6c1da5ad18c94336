/*
 * Holds the root of activity_ibiza_digital_wallet and its wallet container frame, with no layout
 * variables or observed fields, so the bookkeeping methods track a single dirty bit that a rebind
 * pass sets and then clears.
 */
package walletbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_ibiza_digital_wallet.
 */
public final class ActivityIbizaDigitalWalletBinding extends ViewDataBinding {
    public final FrameLayout walletContainer;
    public long dirtyFlags;

    public ActivityIbizaDigitalWalletBinding(
            Object bindingComponent,
            View root,
            FrameLayout walletContainer) {
        // Zero local field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.walletContainer = walletContainer;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id is refused with false.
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
