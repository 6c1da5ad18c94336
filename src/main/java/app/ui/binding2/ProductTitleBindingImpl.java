package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import adapters.TextViewBindings;
import app.options.TitleOfOpts;

/**
 * Binds a single title from TitleOfOpts. Bit 0x1 is the item and 0x2 is a full rebind; mask 3
 * covers both.
 */
public final class ProductTitleBindingImpl extends TitleOnlyBinding {

    public long dirtyFlags;

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean E(int variableId, Object value) {
        // Only variable id 114 is accepted, and the value is stored directly without a setter.
        if(114 != variableId) {
            return false;
        }

        this.itemState = (TitleOfOpts) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.j(114);
        this.z();
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void k() {
        long dirtyFlags2;
        String optSelectionItemTitle = null;

        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleOfOpts optSelectionItem = this.itemState;
        // A null item leaves the title null, and null is still passed to setText.
        if((dirtyFlags2 & 3L) != 0L && optSelectionItem != null) {
            optSelectionItemTitle = optSelectionItem.title;
        }

        if((dirtyFlags2 & 3L) != 0L) {
            TextViewBindings.setText(this.titleText, optSelectionItemTitle);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean r() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void t() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.z();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean x(int arg1, int arg2, Object arg3) {
        return false;
    }

    public ProductTitleBindingImpl(Object bindingComponent, View view, TextView titleText) {
        super(bindingComponent, view, titleText);
    }
}
