/*
 * Keeps the paper row's check box in step with the view model through three dirty bits: 0x1 from
 * setViewModel, 0x2 from invalidateAll, and 0x4 when the watched paperSelected changes.
 * executeBindings rebinds the checked state and click handling on every pass but installs the
 * check listeners only when 0x2 is set, which the constructor's invalidateAll arranges for the
 * first pass. A user check runs onCheckedChanged, then writeChecked, whose write to paperSelected
 * returns through onFieldChange as a new pass.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.receipts.callback.ReceiptCheckedChangeCallbacks;
import app.receipts.callback.ReceiptPreferenceCallbacks;
import app.receipts.details.DigitalReceiptViewModel;
import app.ui.binding2.ViewBindingsKt;

/**
 * Binding of item_receipt_preference_second, the paper row, shaped as the first (digital only)
 * row's PreferenceBindingImpl: its check box is two-way bound to paperSelected, a tap sets
 * undecidedSelected, and checking it clears digitalOnlySelected. The receipt preference screen
 * holds it as PreferenceSecondBinding.
 */
public final class ItemReceiptPreferenceSecondBinding extends PreferenceSecondBinding
        implements ReceiptCheckedChangeCallbacks.Listener, ReceiptPreferenceCallbacks.Listener {
    public final CheckBox checkBox;
    public long mDirtyFlags;
    public final ReceiptCheckedChangeCallbacks checkedChangeCallback = new ReceiptCheckedChangeCallbacks(this);
    public final ReceiptPreferenceCallbacks clickCallback = new ReceiptPreferenceCallbacks(this);

    // Writes the check box state back to viewModel.paperSelected.
    public final InverseBindingListener checkedListener = this::writeChecked;

    /**
     * With no view model the new state is dropped, and any later pass sets the box back from
     * paperSelected.
     */
    private void writeChecked() {
        DigitalReceiptViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getPaperSelected().setValue(checkBox.isChecked());
        }
    }

    public ItemReceiptPreferenceSecondBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemReceiptPreferenceSecondBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 0 watches paperSelected.
        super(bindingComponent, root, 1);
        // The check box is read from index 1 of the two-slot array the public constructor asks
        // for.
        checkBox = (CheckBox) bindings[1];
        checkBox.setTag(null);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 223 is the id this class also notifies in setViewModel; any other id is left unhandled
        // and reported with false.
        if (223 == variableId) {
            setViewModel((DigitalReceiptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DigitalReceiptViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only slot 0 with field id 0 counts; returning true makes the base class schedule a
        // rebind, which rereads paperSelected.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DigitalReceiptViewModel viewModel = mViewModel;
        LiveData<Boolean> paperSelected = viewModel != null ? viewModel.getPaperSelected() : null;
        // Points slot 0 at the current model's paperSelected, or empties it when there is no
        // model, so after a view model swap the old LiveData no longer triggers passes.
        updateLiveDataRegistration(0, paperSelected);
        // A missing model or a null value unboxes to false, leaving the box unchecked.
        boolean paper = ViewDataBinding.safeUnbox(paperSelected != null ? paperSelected.getValue() : null);
        ViewBindingsKt.setCheckedImmediately(checkBox, paper);
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(checkBox, checkedChangeCallback, checkedListener);
        }
        // As on the first row, a chosen row is not tapped again.
        ViewBindingAdapter.setOnClick(checkBox, clickCallback, !paper);
    }

    @Override
    public void onClick(View view, int sourceId) {
        DigitalReceiptViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getUndecidedSelected().setValue(Boolean.TRUE);
        }
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        DigitalReceiptViewModel viewModel = mViewModel;
        // Unchecking leaves digitalOnlySelected as it is.
        if (viewModel != null && checked) {
            viewModel.getDigitalOnlySelected().setValue(Boolean.FALSE);
        }
    }
}
