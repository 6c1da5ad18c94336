/*
 * Data binding for a fragment layout that exposes only its MelnoLioView and binds no expressions.
 * A single dirty bit is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, each under the instance lock.
 */
package paymentbindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.checkout.melnolio.view.MelnoLioView;

/**
 * Binding of fragment_payment_3ds_verification.
 */
public final class FragmentMelnolioVerificationBinding extends ViewDataBinding {
    public final MelnoLioView melnolioView;
    public long dirtyFlags;

    public FragmentMelnolioVerificationBinding(
            Object bindingComponent,
            View root,
            MelnoLioView melnolioView) {
        // Zero local observable fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Set once. The constructor does not invalidate, so dirtyFlags stays 0 until invalidateAll
        // runs.
        this.melnolioView = melnolioView;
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
