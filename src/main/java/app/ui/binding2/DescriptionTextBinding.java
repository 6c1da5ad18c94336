/*
 * Shows the title of an OrderSectionTitle in a TextView. setVariable stores the object and raises
 * bit 0x1, and executeBindings later reads getTitle() once and writes it. A null object writes
 * null to the text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import order.sections.OrderSectionTitle;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an OrderSectionTitle under id 114 and shows its title. Bit 0x1 marks a new title object
 * and bit 0x2 is set by invalidateAll().
 */
public final class DescriptionTextBinding extends DescriptionBindingBase {

    public long mDirtyFlags;

    public DescriptionTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1; the pass still reads the current
                // object, so nothing is lost.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (114 == variableId) {
                // The object goes straight into the inherited field; its title is read later in
                // executeBindings, not here.
                this.viewModel = (OrderSectionTitle) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(114);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setVariable during the pass raise a new bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderSectionTitle viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // Both checks use the same mask 0x3, so the title is read and written together; with
        // neither bit set the text is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
    }
}
