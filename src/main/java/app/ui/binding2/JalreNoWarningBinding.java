/*
 * Binds the error message of an ErrorOfOptsBackoffice model to a text view inside a constraint
 * layout. setVariable with id 114 stores the model, sets bit 1 and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock and writes
 * the message when either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.options.ErrorOfOptsBackoffice;

import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class JalreNoWarningBinding extends ConstraintBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, then is replaced by bit 4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final TextView messageView;

    static {
        // Slot 2 is located by id. The root (slot 0) and the message view (slot 1) are located by
        // their layout tags.
        viewsWithIds.put(R.id.comm_pref_warning_amend_message, 2);
    }

    public JalreNoWarningBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private JalreNoWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root constraint layout from slot 0 and exposes it as
        // rootLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        // The message view comes from slot 1 and has its lookup tag cleared, just as the root
        // does.
        messageView = (TextView) bindings[1];
        messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 114) {
            boostModel = (ErrorOfOptsBackoffice) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(114);
            super.requestRebind();
        } else if (153 == variableId) {
            AdapterView.OnItemClickListener onItemClickListener = (AdapterView.OnItemClickListener) variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String message = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ErrorOfOptsBackoffice boostModel = this.boostModel;
        // Mask 0x5 joins bit 1 (model set) and bit 4 (full invalidate). For example, after
        // setVariable alone the flags are 1, 1 & 5 is 1, and the message is rewritten. A null
        // model writes null text.
        long errorFlag = dirtyFlags & 0x5L;
        if (errorFlag != 0L) {
            if (boostModel != null) {
                message = boostModel.getError();
            }
        }

        if (errorFlag != 0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
