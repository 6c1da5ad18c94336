/*
 * Binds a header row's label to the title of a DigitalReceiptHeader. Nothing is observed, so the
 * text changes only when setViewModel or invalidateAll marks the binding dirty and executeBindings
 * runs.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.receipts2.DigitalReceiptHeader;

public final class ReceiptLabelBindingImpl extends ReceiptLabelBinding  {
    /**
     * Bits: 0x1 view model replaced, 0x2 full rebind. The value starts at 0 and the constructor
     * does not call invalidateAll, so hasPendingBindings reports false until one of those runs.
     */
    public long dirtyFlags;

    public ReceiptLabelBindingImpl(final Object dataBindingComponent, final View root, final ConstraintLayout layout, final TextView title) {
        super(dataBindingComponent, root, layout, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 58 is this layout's variable ID for the view model, unlike the 217 used by the other
        // bindings here.
        if (58 == variableId) {
            setViewModel((DigitalReceiptHeader)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public final void setViewModel(DigitalReceiptHeader ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DigitalReceiptHeader ViewModel = viewModel;
        long viewModelFlags = dirtyFlags & 0x3L;

        // With no view model, the title is null, and that null is still passed to the label.
        String ViewModelTitle = viewModelFlags != 0L && ViewModel != null ? ViewModel.getTitle() : null;
        // batch finished
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, ViewModelTitle);
        }
    }
}
