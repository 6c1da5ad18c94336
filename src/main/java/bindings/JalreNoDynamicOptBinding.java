/*
 * Binds one opt-in option to a check box. setModel, reached directly or through setVariable id
 * 114, stores the option and marks bit 0x1. executeBindings copies the option's description and
 * checked state into the box. The inverse listener, attached on a full rebind, writes each change
 * of the box back into the option. Flags are read and cleared under the binding's lock.
 */
package bindings;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.options.DynamicOpt;
import app.ui.binding2.CheckBoxBinding;
import app.databinding.ItemLoyaltyJalreNoDynamicOptBinding;

/**
 * Binding of item_loyalty_comm_pref_dynamic_opt: one communication preference option as a check
 * box with its description and state.
 */
public class JalreNoDynamicOptBinding extends ItemLoyaltyJalreNoDynamicOptBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2. After that, bit 0x1 marks a
     * new option and bit 0x2 a full rebind.
     */
    public long dirtyFlags = -1L;

    // A tick on the box goes back into the option, whose checked flag the request reads (as
    // ItemCommPrefDynamicOptBindingImpl's CheckedChangeListener does for the other newsletter row).
    private final InverseBindingListener checkedListener = () -> {
        if (model != null) model.setChecked(checkBox.isChecked());
    };

    public JalreNoDynamicOptBinding(View root, DataBindingComponent bindingComponent) {
        // One slot: the root is the check box itself, so slot 0 holds the box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private JalreNoDynamicOptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[0]);
        checkBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 114:
                // Only id 114 is taken and routed through setModel; any other id returns false.
                setModel((DynamicOpt) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(DynamicOpt model) {
        this.model = model;
        synchronized (this) {
            // The option bit is added to any pending full rebind, so the listener is still
            // attached on the next pass.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // A null option leaves the box's text and checked state as they were.
        DynamicOpt option = model;
        if (option != null) {
            checkBox.setText(option.getDescription());
            // When this changes the state, the listener attached below writes the same value back
            // into the option.
            checkBox.setChecked(option.getChecked());
        }
        // The listener is attached only on a full rebind, after construction or invalidateAll, and
        // not on each new option; it stays on the box and reads whichever option is current.
        if ((flags & 0x2L) != 0) CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
    }
}
