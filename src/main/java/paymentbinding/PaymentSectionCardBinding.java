package paymentbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.binding.PaymentSectionBinding;
import payment.dropin2.DropinPaymentViewModel;

/**
 * Binding of payment_section_card: the saved-cards section of the payment screen. The layout holds
 * no card input includes, so firstSection and secondSection stay null.
 */
public final class PaymentSectionCardBinding extends PaymentSectionBinding {
    public long mDirtyFlags;

    public PaymentSectionCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private PaymentSectionCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], null, (RecyclerView) bindings[2], (View) bindings[3],
                (TextView) bindings[4], null);
        root.setTag(null);
        actionButton.setTag(null);
        list.setTag(null);
        divider.setTag(null);
        errorText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The section's pay button pays by card through Drop-in.
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.startDropin();
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(DropinPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
