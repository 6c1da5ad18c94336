/*
 * Binds a check-box preference row both ways to a DigitalReceiptViewModel. executeBindings pushes
 * digitalOnlySelected into the box's checked state and makes the box clickable only while that
 * value is false, and checkedListener writes user changes back into the same LiveData. Checking
 * the box also sets paperSelected to false, and a tap sets undecidedSelected to true. The same
 * LiveData is observed under two local field IDs, each with its own dirty bit, so the checked
 * state and clickability are recomputed separately.
 */
package app.receipts.cell;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.digital.receipts.R;

import app.receipts.callback.ReceiptCheckedChangeCallbacks;
import app.receipts.callback.ReceiptPreferenceCallbacks;
import app.receipts.details.DigitalReceiptViewModel;
import app.ui.binding2.ViewBindingsKt;

public final class PreferenceBindingImpl extends PreferenceBinding
        implements ReceiptCheckedChangeCallbacks.Listener, ReceiptPreferenceCallbacks.Listener {
    /**
     * Slots 2 and 3 hold the title and description views; slots 0 and 1 are the row layout and the
     * check box.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Writes the check box state back to viewModel.digitalOnlySelected.
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PreferenceBinding binding = PreferenceBindingImpl.this;
            // If the view model or its LiveData is null, the new state is not stored anywhere.
            // Otherwise, writing the value fires both registrations of this LiveData, which
            // rebinds the checked state and clickability from the new value.
            boolean checkedTemp = binding.checkBox.isChecked();
            DigitalReceiptViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> ViewModelDigitalOnlySelected = viewModel.getDigitalOnlySelected();
                if (ViewModelDigitalOnlySelected != null) {
                    ViewModelDigitalOnlySelected.setValue(checkedTemp);
                }
            }
        }
    };
    /**
     * Bits: 0x1 digitalOnlySelected through local field 0, 0x2 the same LiveData through local
     * field 1, 0x4 view model replaced, 0x8 full rebind.
     */
    public long dirtyFlags = -1L;
    public final ReceiptCheckedChangeCallbacks checkedChangeCallback;
    public final ReceiptPreferenceCallbacks clickCallback;

    static {
        viewsWithIds.put(R.id.item_receipt_preference_first_title, 2);
        viewsWithIds.put(R.id.item_receipt_preference_first_description, 3);
    }

    public PreferenceBindingImpl(final View root, final DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, mapBindings(dataBindingComponent, root, 4, null, viewsWithIds));
    }

    private PreferenceBindingImpl(final View root, final DataBindingComponent dataBindingComponent,
            final Object[] bindings) {
        super(dataBindingComponent, root, (CheckBox) bindings[1]);

        // initialize components
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.checkedChangeCallback = new ReceiptCheckedChangeCallbacks(this);
        this.clickCallback = new ReceiptPreferenceCallbacks(this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L;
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
        if (217 == variableId) {
            setViewModel((DigitalReceiptViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalOnlySelected(fieldId);
            case 1 :
                // Local field 1 is the second registration of digitalOnlySelected; its change sets
                // 0x2, so only clickability is recomputed.
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    /**
     * Local field 0 sets 0x1, so only the checked state is re-applied.
     */
    public final boolean onChangeDigitalOnlySelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DigitalReceiptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so both registrations are refreshed from the new
            // model.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DigitalReceiptViewModel viewModel = this.viewModel;
        // boolean:ViewModel.digitalOnlySelected
        boolean viewModelDigitalOnlySelected = false;
        // !ViewModel.digitalOnlySelected
        boolean checkBoxClickable = false;

        // 0xf covers every bit. The two inner masks split the work: 0xd (full, view model, local
        // 0) for the checked state and 0xe (full, view model, local 1) for clickability.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> ViewModelDigitalOnlySelected;
                if (viewModel != null) {
                    ViewModelDigitalOnlySelected = viewModel.getDigitalOnlySelected();
                } else {
                    ViewModelDigitalOnlySelected = null;
                }
                // A null view model or LiveData drops the local field 0 registration and unboxes
                // to false.
                updateLiveDataRegistration(0, ViewModelDigitalOnlySelected);
                viewModelDigitalOnlySelected = ViewDataBinding.safeUnbox(
                        ViewModelDigitalOnlySelected != null ? ViewModelDigitalOnlySelected.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> ViewModelDigitalOnlySelected1;
                if (viewModel != null) {
                    ViewModelDigitalOnlySelected1 = viewModel.getDigitalOnlySelected();
                } else {
                    ViewModelDigitalOnlySelected1 = null;
                }
                // Example: digitalOnlySelected true gives a checked box that is not clickable, so
                // a tap cannot uncheck it. False or null gives an unchecked box that is clickable.
                updateLiveDataRegistration(1, ViewModelDigitalOnlySelected1);
                // read !ViewModel.digitalOnlySelected
                checkBoxClickable = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        ViewModelDigitalOnlySelected1 != null ? ViewModelDigitalOnlySelected1.getValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, viewModelDigitalOnlySelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind; checkedListener is the one that stores
            // the checked state.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeCallback, checkedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Sets the click callback and, in the same call, whether the box is clickable.
            ViewBindingAdapter.setOnClick(this.checkBox, clickCallback, checkBoxClickable);
        }
    }

    @Override
    public final void onClick(final View callbackArg_0, final int callbackArg_1) {
        DigitalReceiptViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Taps reach here only while the box is clickable, that is, while digitalOnlySelected
            // is false or unset.
            viewModel.getUndecidedSelected().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onCheckedChanged(final boolean callbackArg_0) {
        DigitalReceiptViewModel viewModel = this.viewModel;
        // Only checking reacts; unchecking leaves paperSelected as it is.
        if (viewModel != null && callbackArg_0) {
            viewModel.getPaperSelected().setValue(Boolean.FALSE);
        }
    }
}
