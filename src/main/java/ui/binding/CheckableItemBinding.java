package ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import app.charity2.CharityDetailsCheckBoxSection;
import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import offers.databinding.ItemCharityDetailsShareUserInfoBinding;

/**
 * Binding for a layout resource representing a single checkable item.
 */
public final class CheckableItemBinding extends ItemCharityDetailsShareUserInfoBinding {

    /**
     * Passed as the inverse listener to the checkbox in executeBindings(), only when bit 0x2 is set.
     */
    public CheckableItemBinding.CheckedChangeListener checkChangeListener;
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 114 is the only variable id this layout takes. Any other id returns false, so the caller
        // can tell the variable does not belong here.
        if (114 == variableId) {
            setItem((CharityDetailsCheckBoxSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CharityDetailsCheckBoxSection item) {
        this.item = item;
        // The flags are read and cleared under the same lock in executeBindings(), so no bit set here is lost.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharityDetailsCheckBoxSection item = this.item;
        // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll(). Either one refreshes the checkbox. A
        // null item gives unchecked.
        final boolean checked = (dirtyFlags & 0x3L) != 0
            ? ((item != null)
                ? item.getChecked()
                : false)
            : false;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, checked);
        }
        // The listener is attached only on the full rebind (0x2), not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending 0x1 is replaced by the full-rebind bit, which executeBindings()
            // treats as covering both sections.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public CheckableItemBinding(Object bindingComponent, View root, CheckBox checkBox, ConstraintLayout root_1) {
        super(bindingComponent, root, checkBox, root_1);
    }

    public static final class CheckedChangeListener implements InverseBindingListener {

        public final CheckableItemBinding binding;

        public CheckedChangeListener(CheckableItemBinding binding) {
            this.binding = binding;
        }

        /**
         * Copies the checkbox state back into the current item. Nothing is written when the item
         * is null.
         */
        public final void onChange() {
            CheckableRowBinding binding = this.binding;
            boolean checked = binding.checkBox.isChecked();
            CharityDetailsCheckBoxSection item = binding.item;
            if (item != null) {
                item.setChecked(checked);
            }
        }
    }
}
