/*
 * Data binding for a constraint section with no bound expressions. The public constructor maps a
 * one-slot bindings array and passes its first entry up as the section's ConstraintLayout. It then
 * registers itself on the root and marks everything dirty, so a rebind is requested at once. Flags
 * are read and written only under the instance lock.
 */
package paymentbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.binding.ConstraintSectionBinding;
import payment.dropin2.DropinPaymentViewModel;

/**
 * Binding of payment_section_dropin.
 */
public final class PaymentSectionDropinBinding extends ConstraintSectionBinding {
    public long mDirtyFlags;

    public PaymentSectionDropinBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PaymentSectionDropinBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], bindingComponent);
        root.setTag(null);
        // Tagging the root with the binding lets DataBindingUtil.getBinding find this instance
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DropinPaymentViewModel viewModel) {
        // This only stores the model: no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so the model can be set only through setViewModel.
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
