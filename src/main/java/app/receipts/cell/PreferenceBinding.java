/*
 * Abstract base for a preference row with one check box bound to a DigitalReceiptViewModel; it
 * declares two observed local fields for a subclass to use.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.receipts.details.DigitalReceiptViewModel;

public abstract class PreferenceBinding extends ViewDataBinding {
    public DigitalReceiptViewModel viewModel;
    public final CheckBox checkBox;

    public PreferenceBinding(final Object _bindingComponent, final View _root,
            final CheckBox checkBox) {
        super(_bindingComponent, _root, 2);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(final DigitalReceiptViewModel viewModel);
}
