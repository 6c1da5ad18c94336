package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.orders2.SectionHeaderRow;
import app.databinding.ItemEmptyStatusOrdersBinding;

/**
 * Binding of item_empty_status_orders: the single text shown when an order status section has no
 * orders. The row is taken under 114 and only held.
 */
public class EmptyStatusOrdersBinding extends ItemEmptyStatusOrdersBinding {
    public long dirtyFlags = -1L;

    public EmptyStatusOrdersBinding(DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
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
                setViewModel((SectionHeaderRow) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SectionHeaderRow mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
