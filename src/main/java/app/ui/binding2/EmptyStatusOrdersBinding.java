package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.localization.SydalioViews;
import app.orders2.SectionHeaderRow;
import app.databinding.ItemEmptyStatusOrdersBinding;

/**
 * Binding of item_empty_status_orders: the single text shown when an order status section has no
 * orders. The row is taken under 114.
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

    // The row's text and its icon above it come from the section's row: sortOrder holds the text
    // ("You have no open orders.") and sectionIndex the icon (a clock, a tick).
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SectionHeaderRow viewModel = this.mViewModel;
        if ((flags & 0x3L) != 0 && viewModel != null) {
            SydalioViews.setText(viewModel.getSortOrder(), titleView);
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, viewModel.getSectionIndex(), 0, 0);
        }
    }
}
