/*
 * Abstract base for a header row that holds a DigitalReceiptHeader, its container layout and one
 * text label; it observes no local fields.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts2.DigitalReceiptHeader;

public abstract class ReceiptLabelBinding extends ViewDataBinding {
    public DigitalReceiptHeader viewModel;
    public final ConstraintLayout root;
    public final TextView label;

    public ReceiptLabelBinding(final Object _bindingComponent, final View _root,
            final ConstraintLayout root, final TextView label) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.label = label;
    }

    public abstract void setViewModel(final DigitalReceiptHeader viewModel);

    /** The header row's container, held in the root field; its background marks the first row. */
    public ConstraintLayout getHeaderContainer() {
        // Returns the same object as the root field.
        return root;
    }
}
