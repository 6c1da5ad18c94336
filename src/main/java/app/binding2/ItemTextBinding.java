/*
 * Binds a title item's value into a single TextView inside a FrameLayout root. setTextModel stores
 * the model and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags and
 * writes the text when either bit was set.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import parcel.title.TitleItem2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTextBinding extends ItemTitleDropdownBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() call narrows it to 2.
     */
    public long dirtyFlags = -1;

    public ItemTextBinding(View view, DataBindingComponent dataBindingComponent) {
        // Two slots: 0 is the FrameLayout root and 1 is the TextView.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ItemTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts only variable id 98; a value that is not a TitleItem2 throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (98 == variableId) {
            setTextModel((TitleItem2) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model before marking it dirty, so the next pass reads it.
     */
    @Override // app.binding2.ItemTitleDropdownBinding
    public final void setTextModel(TitleItem2 titleItem) {
        this.textModel = titleItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitleItem2 titleItem = this.textModel;
        String text = null;
        // Mask 3 covers both a new model and a full invalidation. A null model leaves text null,
        // so the TextView is set with null text.
        if ((dirty & 3) != 0 && titleItem != null) {
            text = titleItem.getValue();
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * There are no observed fields, so field changes never trigger a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
