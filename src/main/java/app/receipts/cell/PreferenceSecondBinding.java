package app.receipts.cell;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.receipts.details.DigitalReceiptViewModel;

/**
 * Base of the second receipt preference row (item_receipt_preference_second), which the receipt
 * preference screen includes and hands its view model.
 */
public abstract class PreferenceSecondBinding extends ViewDataBinding {
    protected DigitalReceiptViewModel mViewModel;

    protected PreferenceSecondBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(DigitalReceiptViewModel viewModel);

    public DigitalReceiptViewModel getViewModel() {
        return mViewModel;
    }
}
