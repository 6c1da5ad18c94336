/*
 * Writes the name of a Country2 into a single TextView. setLabel stores the value, sets bit 0x1
 * and requests a rebind; invalidateAll sets the full-refresh bit 0x2. executeBindings consumes
 * both bits, reads the name and sets the label text. The constructor finds the two views through
 * mapBindings and ends by calling invalidateAll, so the first pass always writes the text.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import country.Country2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelBindingImpl extends LabelBinding  {

    public LabelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id table: slot 0 is the root FrameLayout and slot 1 is the label.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private LabelBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.label.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit; 0x2 is inside the 0x3 mask, so
                // the label is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id sets the label; any other id returns false.
        if (98 == variableId) {
            setLabel((Country2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(Country2 Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setLabel call during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Country2 label = mLabel;
        String labelName = null;

        // 0x3 is a label change or a full refresh. With a null mLabel, labelName stays null and
        // that null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {


            if (label != null) {
                // read label.name
                labelName = label.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, labelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
