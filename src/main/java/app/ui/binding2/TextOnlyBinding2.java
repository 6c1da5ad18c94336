package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyBinding2 extends TextBinding {
    /**
     * Starts at -1 so r() reports pending work even before the constructor's t() sets the
     * full-rebind bit 1.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean x(int localFieldId, int variableId, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean E(int variableId, Object variable) {
        return true;
    }

    public TextOnlyBinding2(View root, DataBindingComponent bindingComponent) {
        // The layout maps exactly one view, and index 0 of that array is the TextView itself.
        super(bindingComponent, root, (TextView) ViewDataBinding.v(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        t();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean r() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        z();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
