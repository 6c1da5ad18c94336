/*
 * Binds an OrderStatusLabel to the inherited status text view, setting both its text and its text
 * color. setVariable stores the label and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock and updates the view when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import order.sections.OrderStatusLabel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ColoredTextBinding extends TextBinding {
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            textModel = (OrderStatusLabel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(114);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // With a null label the view gets null text and color 0, which is the fully transparent
        // color int.
        int orderStatusTextColor = 0;
        String title = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderStatusLabel textModel = this.textModel;
        // Mask 0x3 joins bit 1 from setVariable and bit 2 from invalidateAll.
        long titleFlags = dirtyFlags & 0x3L;
        if (titleFlags != 0L) {
            if (textModel != null) {
                orderStatusTextColor = textModel.getOrderStatusTextColor();
                title = textModel.getTitle();
            }
        }

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.statusText, title);
            this.statusText.setTextColor(orderStatusTextColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    /**
     * dirtyFlags starts at 0 and this constructor requests no rebind, so the view stays unbound
     * until setVariable or invalidateAll is called.
     */
    public ColoredTextBinding(Object bindingComponent, View view, TextView titleView) {
        super(bindingComponent, view, titleView);
    }
}
